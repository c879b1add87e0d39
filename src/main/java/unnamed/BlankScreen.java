/*
 * Empty layout: this screen positions no controls.
 */
package unnamed;

public class BlankScreen extends LayoutScreen {
    
    public void layout(){
    }
}
