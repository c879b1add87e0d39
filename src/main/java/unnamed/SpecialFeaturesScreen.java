/*
 * Positions a panel, two arrow buttons and a list of two entries, all at opacity 40. It reuses the
 * arrow and list ids of DeletedScenesScreen but places them higher on screen. Any control whose id
 * is not found is skipped.
 */
package unnamed;

/**
 * The layout of the deleted scenes menu (SpecialFeaturesMenuScreen).
 */
public class SpecialFeaturesScreen extends LayoutScreen {
    
    public void layout(){
    	presentation.setIndex(0);
		DrawableControl deleted_scene_back = (DrawableControl)presentation.findControl("drawablecontrol_8");
		if (deleted_scene_back != null) {  
			deleted_scene_back.setOpacity(40);
			deleted_scene_back.setPosition(0,311);
		}
		
		ArrowButton arrowLeft_SF = (ArrowButton)presentation.findControl("left_Arrow_SF");
		if (arrowLeft_SF != null) {  
			arrowLeft_SF.setOpacity(40);
			arrowLeft_SF.setPosition(102,418);
		}
			
		ArrowButton arrowRight_SF = (ArrowButton)presentation.findControl("right_Arrow_SF");
		if (arrowRight_SF != null) {  
			arrowRight_SF.setOpacity(40);
			arrowRight_SF.setPosition(1762,418);
		}

		// The list is found under 'specialFeaturesList', and its entries go at x 489 and 824 with
		// y 0.
		Container2 deletedScenesList = (Container2)presentation.findControl("specialFeaturesList");
		if (deletedScenesList != null){
			Control SF_DS_03_Bobs = presentation.findControl("SF_DS_03_Bobs");
			if (SF_DS_03_Bobs != null) {  
				SF_DS_03_Bobs.setPosition(489,0);
			}
			
			Control SF_DS_04_Buddhist = presentation.findControl("SF_DS_04_Buddhist");
			if (SF_DS_04_Buddhist != null) {  
				SF_DS_04_Buddhist.setPosition(824,0);
			}
			
			// The list goes at (180, 345), 34 pixels below the panel's y of 311. The arrows sit at
			// y 418.
			deletedScenesList.setIndex(0);
			deletedScenesList.setOpacity(40);
			deletedScenesList.setPosition(180,345);
		}
    }
}
