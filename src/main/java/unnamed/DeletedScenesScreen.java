/*
 * Lays out a panel, two arrow buttons and a horizontal list of four entries at fixed pixel
 * coordinates, all at opacity 50. Each control is looked up by string id on the shared
 * presentation, and a lookup that returns null just skips that control. A missing list container
 * also skips its four entries.
 */
package unnamed;

/**
 * The layout of the special features menu (SpecialFeaturesMenu).
 */
public class DeletedScenesScreen extends LayoutScreen {
    
    public void layout(){
    	presentation.setIndex(0);
		// The cast throws ClassCastException if the id names a control of another type. A null
		// result passes the cast and is caught by the check below.
		DrawableControl special_feat_back = (DrawableControl)presentation.findControl("drawablecontrol_7");
		if (special_feat_back != null) {  
			special_feat_back.setOpacity(50);
			special_feat_back.setPosition(0,542);
		}
		
		ArrowButton arrowLeft_SF = (ArrowButton)presentation.findControl("left_Arrow_SF");
		if (arrowLeft_SF != null) {  
			arrowLeft_SF.setOpacity(50);
			arrowLeft_SF.setPosition(102,646);
		}

		ArrowButton arrowRight_SF = (ArrowButton)presentation.findControl("right_Arrow_SF");
		if (arrowRight_SF != null) {  
			arrowRight_SF.setOpacity(50);
			arrowRight_SF.setPosition(1762,646);
		}

		Container2 specialFeaturesList = (Container2)presentation.findControl("specialFeaturesList");
		if (specialFeaturesList != null){
			// Entries get y 0 and, from left to right, x 88, 450, 839 and 1199.
			Control eng_ACOM = presentation.findControl("eng_ACOM_");
			if (eng_ACOM != null) {  
				eng_ACOM.setPosition(88,0);
			}
			
			Control SF_01_What_If = presentation.findControl("SF_01_What_If");
			if (SF_01_What_If != null) {  
				SF_01_What_If.setPosition(450,0);
			}
			
			Control SF_02_16_MM = presentation.findControl("SF_02_16_MM");
			if (SF_02_16_MM != null) {  
				SF_02_16_MM.setPosition(839,0);
			}
			
			Control deleted_Scenes = presentation.findControl("deleted_Scenes");
			if (deleted_Scenes != null) {  
				deleted_Scenes.setPosition(1199,0);
			}
			
			// The list goes at (180, 552), ten pixels below the panel's y of 542.
			specialFeaturesList.setIndex(0);
			specialFeaturesList.setOpacity(50);
			specialFeaturesList.setPosition(180,552);
		}
    }
}
