/*
 * Lays out three button bars: the main menu, a popup menu and a two-button popup. Each bar is a
 * container holding buttons on one shared row. For each container found on the shared
 * presentation, its buttons are looked up by id, set to opacity 5 and placed at fixed x on row y
 * BUTTON_ROW_Y (64). The container is then reset to index 0, made fully opaque with opacity 100,
 * and put at (0, 821) with a named background. A missing container skips its buttons too, while a
 * missing button leaves only itself unplaced.
 */
package unnamed;

public class MainMenuScreen2 extends LayoutScreen {
    
    public void layout(){
    	// Set index 0
		presentation.setIndex(0);
		
		// The container lookup gates the whole block, so buttons are placed only when their bar
		// exists.
		Container2 mMenuContainer = (Container2)presentation.findControl("mainMenuContainer");
		// Main menu container
		if (mMenuContainer != null) {
			
			// Main menu buttons
			ArrowButton tm_PlayButton = (ArrowButton)presentation.findControl("tm_PlayButton");
			if (tm_PlayButton != null) {  
				// Buttons get opacity 5, while their container is set to 100 below.
				tm_PlayButton.setOpacity(5);
				tm_PlayButton.setPosition(310,LayoutConstants.BUTTON_ROW_Y);
			}

			ArrowButton tm_SearchButton = (ArrowButton)presentation.findControl("tm_SearchButton");
			if (tm_SearchButton != null) {  
				tm_SearchButton.setOpacity(5);
				tm_SearchButton.setPosition(602,LayoutConstants.BUTTON_ROW_Y);
			}

			ArrowButton tm_AudioButton = (ArrowButton)presentation.findControl("tm_AudioButton");
			if (tm_AudioButton != null) {  
				tm_AudioButton.setOpacity(5);
				tm_AudioButton.setPosition(809,LayoutConstants.BUTTON_ROW_Y);
			}

			ArrowButton tm_SubtitleButton = (ArrowButton)presentation.findControl("tm_SubtitleButton");
			if (tm_SubtitleButton != null) {  
				tm_SubtitleButton.setOpacity(5);
				tm_SubtitleButton.setPosition(995,LayoutConstants.BUTTON_ROW_Y);
			}

			ArrowButton tm_ExtrasButton =(ArrowButton)presentation.findControl("tm_ExtrasButton");
			if (tm_ExtrasButton != null) {  
				tm_ExtrasButton.setOpacity(5);
				tm_ExtrasButton.setPosition(1267,LayoutConstants.BUTTON_ROW_Y);
			}
			// This bar gets the same index, position (0, 821) and 'bg_01' background as the popup
			// container, so the two occupy the same screen area.
			mMenuContainer.setIndex(0);
			mMenuContainer.setVisible(true);
			mMenuContainer.setOpacity(100);
			mMenuContainer.setPosition(0, 821);
			mMenuContainer.setBackground("bg_01");
		}
		
		
		Container2 popupContainer = (Container2)presentation.findControl("popupContainer");
		if (popupContainer != null) {
		//Popup Menu
			
			ArrowButton fpu_TopMenuButton = (ArrowButton)presentation.findControl("fpu_TopMenuButton");
			if (fpu_TopMenuButton != null) {
				fpu_TopMenuButton.setOpacity(5);
				// Popup buttons use x 320, 592, 798, 984 and 1256. These are close to, but not
				// equal to, the main menu's 310, 602, 809, 995 and 1267.
				fpu_TopMenuButton.setPosition(320,LayoutConstants.BUTTON_ROW_Y);
			}
			ArrowButton fpu_SearchButton = (ArrowButton)presentation.findControl("fpu_SearchButton");
			if (fpu_SearchButton != null) {
				fpu_SearchButton.setOpacity(5);
				fpu_SearchButton.setPosition(592,LayoutConstants.BUTTON_ROW_Y);
			}
			ArrowButton fpu_AudioButton = (ArrowButton)presentation.findControl("fpu_AudioButton");
			if (fpu_AudioButton != null) {
				fpu_AudioButton.setOpacity(5);
				fpu_AudioButton.setPosition(798,LayoutConstants.BUTTON_ROW_Y);
			}
			ArrowButton fpu_SubtitlesButton = (ArrowButton)presentation.findControl("fpu_SubtitlesButton");
			if (fpu_SubtitlesButton != null) {
				fpu_SubtitlesButton.setOpacity(5);
				fpu_SubtitlesButton.setPosition(984,LayoutConstants.BUTTON_ROW_Y);
			}
			ArrowButton fpu_ExtrasButton = (ArrowButton)presentation.findControl("fpu_ExtrasButton");
			if (fpu_ExtrasButton != null) {
				fpu_ExtrasButton.setOpacity(5);
				fpu_ExtrasButton.setPosition(1256,LayoutConstants.BUTTON_ROW_Y);
			}
			popupContainer.setIndex(0);
			popupContainer.setVisible(true);
			popupContainer.setOpacity(100);
			popupContainer.setPosition(0, 821);
			popupContainer.setBackground("bg_01");
		}
		
		
		Container2 addedValueContainer = (Container2)presentation.findControl("addedValueContainer");
		if (addedValueContainer != null) {
		//Added Value Popup Menu
			
			ArrowButton vpu_TopMenuButton =(ArrowButton)presentation.findControl("vpu_TopMenuButton");
			if (vpu_TopMenuButton != null) {
				vpu_TopMenuButton.setOpacity(5);
				// This bar has only two buttons, at x 643 and 1061 on the same row.
				vpu_TopMenuButton.setPosition(643,LayoutConstants.BUTTON_ROW_Y);
			}

			ArrowButton vpu_ReturnToFilmButton = (ArrowButton)presentation.findControl("vpu_ReturnToFilmButton");
			if (vpu_ReturnToFilmButton != null) {
				vpu_ReturnToFilmButton.setOpacity(5);
				vpu_ReturnToFilmButton.setPosition(1061,LayoutConstants.BUTTON_ROW_Y);
			}
			// No setVisible call is made here, so this container keeps its existing visibility. It
			// also uses 'bg_01_SDR' rather than 'bg_01'.
			addedValueContainer.setIndex(0);
			addedValueContainer.setOpacity(100);
			addedValueContainer.setPosition(0, 821);
			addedValueContainer.setBackground("bg_01_SDR");
		}

    }
}
