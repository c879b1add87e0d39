/*
 * Places the subtitle panel, two arrows and a list of three language entries. Any id that is not
 * found is skipped.
 */
package unnamed;

public class SubtitleScreen extends LayoutScreen {
    
    public void layout(){
		
    	presentation.setIndex(0);

		Control subtitle_bg = presentation.findControl("drawablecontrol_10");
		if (subtitle_bg != null) {
			subtitle_bg.setPosition(0, 670);
		}

		Control arrow_back_Sub = presentation.findControl("left_Arrow_Sub");
		if (arrow_back_Sub != null) {
			arrow_back_Sub.setPosition(712,734);
		}

		Control arrow_forward_Sub = presentation.findControl("right_Arrow_Sub");
		if (arrow_forward_Sub != null) {
			arrow_forward_Sub.setPosition(1198,734);
		}

		ListContainer subList = (ListContainer)presentation.findControl("subtitle_List");
		if (subList != null){
			Control eng_SDH_ = presentation.findControl("eng_SDH_");
			if (eng_SDH_ != null) {  
				eng_SDH_.setPosition(95,0);
			}
			
			Control spa_SDLG_ = presentation.findControl("spa_SDLG_");
			if (spa_SDLG_ != null) {  
				spa_SDLG_.setPosition(87,0);
			}
			
			// This id is 'none', without the trailing underscore that the other two entry ids
			// have.
			Control none_ = presentation.findControl("none");
			if (none_ != null) {  
				none_.setPosition(72,0);
			}
			subList.setIndex(0);
			subList.setVisible(true);
			// The list shares y 734 with both arrows. It sits at x 750, between the left arrow at
			// 712 and the right arrow at 1198.
			subList.setPosition(750, 734);
		}

    }
}
