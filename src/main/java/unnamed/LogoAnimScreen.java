/*
 * Pins the animation control to the top-left corner, (0, 0).
 */
package unnamed;

public class LogoAnimScreen extends LayoutScreen {
    
    public void layout(){
        presentation.findControl("fox_anim").setPosition(0, 0);
    }
}
