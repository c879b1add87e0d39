/*
 * Places the yes and no buttons, then their container at (530, 729) with background 'bg_04'. Any
 * control whose id is not found is skipped, and a missing container skips both buttons.
 */
package unnamed;

public class ResumeScreen extends LayoutScreen {
    
    public void layout(){
    	presentation.setIndex(0);
		
		Container2 resumeContainer = (Container2)presentation.findControl("resumeContainer");
		if (resumeContainer != null) {
			
			Control yesButton = presentation.findControl("yesButton");
			if (yesButton != null) {  
				yesButton.setPosition(151,119);
			}

			Control noButton = presentation.findControl("noButton");
			if (noButton != null) {  
				noButton.setPosition(496,99);
			}

			resumeContainer.setIndex(0);
			resumeContainer.setPosition(530, 729);
			resumeContainer.setBackground("bg_04");
		}
    }
}
