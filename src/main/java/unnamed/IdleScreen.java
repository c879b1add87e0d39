/*
 * Empty layout: this screen positions no controls.
 */
package unnamed;

public class IdleScreen extends LayoutScreen {
    
    public void layout(){
    }
}
