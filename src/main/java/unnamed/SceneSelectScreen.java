/*
 * Places a panel, a list of scene buttons and two arrows. List buttons are set in three groups of
 * four: ids 2–5, 7–10 and 12–15. Each group repeats x 256, 511, 766 and 1022 at y 0, so buttons in
 * different groups share coordinates. Ids 1, 6 and 11 are not looked up here and keep whatever
 * position they had. Every lookup is null-checked, and a missing list skips all button placement.
 */
package unnamed;

public class SceneSelectScreen extends LayoutScreen {
    
    public void layout(){

		presentation.setIndex(0);
		Control scene_back = presentation.findControl("drawablecontrol_6");
		if (scene_back != null) {  
			scene_back.setPosition(0, 542);
		}

		// The cast to ListContainer throws ClassCastException if 'scene_list' is another control
		// type.
		ListContainer scenesList = (ListContainer)presentation.findControl("scene_list");
		if (scenesList != null){
			Control scenes_Button_2 = presentation.findControl("scenes_Button_2");
			if (scenes_Button_2 != null) {  
				scenes_Button_2.setPosition(256,0);
			}

			Control scenes_Button_3 = presentation.findControl("scenes_Button_3");
			if (scenes_Button_3 != null) {  
				scenes_Button_3.setPosition(511,0);
			}

			Control scenes_Button_4 = presentation.findControl("scenes_Button_4");
			if (scenes_Button_4 != null) {  
				scenes_Button_4.setPosition(766,0);
			}

			Control scenes_Button_5 = presentation.findControl("scenes_Button_5");
			if (scenes_Button_5 != null) {  
				scenes_Button_5.setPosition(1022,0);
			}

			// The x values restart at 256, so this group reuses the first group's four x values.
			Control scenes_Button_7 = presentation.findControl("scenes_Button_7");
			if (scenes_Button_7 != null) {  
				scenes_Button_7.setPosition(256,0);
			}

			Control scenes_Button_8 = presentation.findControl("scenes_Button_8");
			if (scenes_Button_8 != null) {  
				scenes_Button_8.setPosition(511,0);
			}

			Control scenes_Button_9 = presentation.findControl("scenes_Button_9");
			if (scenes_Button_9 != null) {  
				scenes_Button_9.setPosition(766,0);
			}

			Control scenes_Button_10 = presentation.findControl("scenes_Button_10");
			if (scenes_Button_10 != null) {  
				scenes_Button_10.setPosition(1022,0);
			}

			Control scenes_Button_12 = presentation.findControl("scenes_Button_12");
			if (scenes_Button_12 != null) {  
				scenes_Button_12.setPosition(256,0);
			}

			Control scenes_Button_13 = presentation.findControl("scenes_Button_13");
			if (scenes_Button_13 != null) {  
				scenes_Button_13.setPosition(511,0);
			}

			Control scenes_Button_14 = presentation.findControl("scenes_Button_14");
			if (scenes_Button_14 != null) {  
				scenes_Button_14.setPosition(766,0);
			}

			
			Control scenes_Button_15 = presentation.findControl("scenes_Button_15");
			if (scenes_Button_15 != null) {  
				scenes_Button_15.setPosition(1022,0);
			}
			
			// The list goes at (329, 606), 64 pixels below the panel's y of 542.
			scenesList.setIndex(0);
			scenesList.setVisible(true);
			scenesList.setPosition(329, 606);
		}
		
		// The arrows are placed whether or not the list exists. Both share y 662, at x 196 and x
		// 1711.
		Control arrowRight_Search = presentation.findControl("right_Arrow_Search");
		if (arrowRight_Search != null) {  
			arrowRight_Search.setPosition(1711,662);
		}

		Control arrowLeft_Search = presentation.findControl("left_Arrow_Search");
		if (arrowLeft_Search != null) {  
			arrowLeft_Search.setPosition(196,662);
		}
		
    }
}
