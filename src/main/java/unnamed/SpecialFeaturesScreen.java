package unnamed;

public class SpecialFeaturesScreen extends LayoutScreen {
    
    public void layout(){
    	presentation.setIndex(0);
		DrawableControl special_feat_back = (DrawableControl)presentation.findControl("drawablecontrol_8");
		if (special_feat_back != null) {  
			special_feat_back.setOpacity(40);
			special_feat_back.setPosition(0,311);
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

		Container2 specialFeatures = (Container2)presentation.findControl("specialFeaturesList");
		if (specialFeatures != null){
			Control SF_DS_03_Bobs = presentation.findControl("SF_DS_03_Bobs");
			if (SF_DS_03_Bobs != null) {  
				SF_DS_03_Bobs.setPosition(489,0);
			}
			
			Control SF_DS_04_Buddhist = presentation.findControl("SF_DS_04_Buddhist");
			if (SF_DS_04_Buddhist != null) {  
				SF_DS_04_Buddhist.setPosition(824,0);
			}
			
			specialFeatures.setIndex(0);
			specialFeatures.setOpacity(40);
			specialFeatures.setPosition(180,345);
		}
    }
}
