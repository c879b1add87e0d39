/*
 * Lays out three button groups for the main menu, each a Container2 of 160 * 12 = 1920 by 259: the
 * title menu, the pop-up menu and a value-added top menu. Every button is an ArrowButton given a
 * normal, highlighted and pressed bitmap, with a width that matches the size noted in the trailing
 * comment on its first load. Each group is added to the screen only after all of its buttons are
 * built, and getId reports the screen as MenuIds.MAIN_MENU.
 */
package unnamed;

public class MainMenuScreen extends BaseMenu {

	@Override
	public void init() {
		try {

			// Title Menu Layer /////////////////

			Container2 tmMenuContainer = new Container2("mainMenuContainer", 160 * 12,259);

			Bitmap play_normal = ResourceLoader.load("en_mm_play_nor"); // 212 43
			Bitmap play_Highlighted = ResourceLoader.load("en_mm_play_sel");
			Bitmap  play_Pressed= ResourceLoader.load("en_mm_play_act");
			// 53 * 4 = 212 by 43, matching the play images; the later buttons give their widths as
			// plain numbers or as similar products, such as 53 * 2 = 106 for audio.
			ArrowButton tmPlayButton = new ArrowButton("tm_PlayButton", 53 * 4,43, play_normal, play_Highlighted, play_Pressed);
			tmMenuContainer.addControl(tmPlayButton);

			Bitmap search_normal = ResourceLoader.load("en_mm_ss_nor");	// 127 43	
			Bitmap search_Highlighted = ResourceLoader.load("en_mm_ss_sel");
			Bitmap search_Pressed = ResourceLoader.load("en_mm_ss_act");
			ArrowButton tmSearchButton = new ArrowButton("tm_SearchButton", 127,43, search_normal, search_Highlighted,
					search_Pressed);
			tmMenuContainer.addControl(tmSearchButton);


			Bitmap audio_normal = ResourceLoader.load("en_mm_aud_nor"); // 106 43
			Bitmap audio_Highlighted = ResourceLoader.load("en_mm_aud_sel");
			Bitmap audio_Pressed = ResourceLoader.load("en_mm_aud_act");
			ArrowButton tmAudioButton = new ArrowButton("tm_AudioButton", 53 * 2,43, audio_normal, audio_Highlighted,
					audio_Pressed);
			tmMenuContainer.addControl(tmAudioButton);

			Bitmap subtitle_normal = ResourceLoader.load("en_mm_sub_nor");// 192 43			 
			Bitmap subtitle_Highlighted = ResourceLoader.load("en_mm_sub_sel");
			Bitmap subtitle_Pressed = ResourceLoader.load("en_mm_sub_act");
			ArrowButton tmSubtitleButton = new ArrowButton("tm_SubtitleButton", 192,43, subtitle_normal, subtitle_Highlighted,
					subtitle_Pressed);
			tmMenuContainer.addControl(tmSubtitleButton);

			Bitmap sf_normal = ResourceLoader.load("en_mm_sf_nor");// 343 43
			Bitmap sf_Highlighted = ResourceLoader.load("en_mm_sf_sel");
			Bitmap sf_Pressed = ResourceLoader.load("en_mm_sf_act");
			ArrowButton tmExtrasButton = new ArrowButton("tm_ExtrasButton", 343,43, sf_normal,
					sf_Highlighted, sf_Pressed);
			tmMenuContainer.addControl(tmExtrasButton);

			// Added only after its five buttons exist; if a later load throws, the catch below
			// ends init and the groups not yet added never reach the screen.
			addControl(tmMenuContainer);

			// Pop-up Menu Layer /////////////////////

			Container2 popupContainer = new Container2("popupContainer", 160 * 12,259);


			// This group differs from the title menu only in its first button, a 48 * 4 = 192 wide
			// disc-menu button in place of play; the other four use the title menu's resource
			// names but load them again into their own variables.
			Bitmap discMenu_Normal = ResourceLoader.load("en_mm_discmenu_nor");// 192 43
			Bitmap discMenu_Highlighted = ResourceLoader.load("en_mm_discmenu_sel");
			Bitmap discMenu_Pressed = ResourceLoader.load("en_mm_discmenu_act");		
			ArrowButton fpuTopMenuButton = new ArrowButton("fpu_TopMenuButton", 48 * 4, 43, discMenu_Normal,
					discMenu_Highlighted, discMenu_Pressed);
			popupContainer.addControl(fpuTopMenuButton);


			Bitmap search_fpu_Normal = ResourceLoader.load("en_mm_ss_nor");// 127 43				
			Bitmap search_fpu_Highlighted = ResourceLoader.load("en_mm_ss_sel");
			Bitmap search_fpu_Pressed = ResourceLoader.load("en_mm_ss_act");
			ArrowButton fpuSearchButton = new ArrowButton("fpu_SearchButton",  127, 43,
					search_fpu_Normal, search_fpu_Highlighted, search_fpu_Pressed);
			popupContainer.addControl(fpuSearchButton);

			Bitmap audio_fpu_Normal = ResourceLoader.load("en_mm_aud_nor");// 106 43
			Bitmap audio_fpu_Highlighted = ResourceLoader.load("en_mm_aud_sel");
			Bitmap audio_fpu_Pressed = ResourceLoader.load("en_mm_aud_act");
			ArrowButton fpuAudioButton = new ArrowButton("fpu_AudioButton", 106, 43,
					audio_fpu_Normal, audio_fpu_Highlighted, audio_fpu_Pressed);
			popupContainer.addControl(fpuAudioButton);

			Bitmap subtitle_fpu_Normal = ResourceLoader.load("en_mm_sub_nor");// 192 43
			Bitmap subtitle_fpu_Highlighted = ResourceLoader.load("en_mm_sub_sel");
			Bitmap subtitle_fpu_Pressed = ResourceLoader.load("en_mm_sub_act");
			ArrowButton fpuSubtitlesButton = new ArrowButton("fpu_SubtitlesButton", 192, 43,		
					subtitle_fpu_Normal, subtitle_fpu_Highlighted, subtitle_fpu_Pressed);
			popupContainer.addControl(fpuSubtitlesButton);

			Bitmap sf_fpu_Normal = ResourceLoader.load("en_mm_sf_nor");// 343 43
			Bitmap sf_fpu_Highlighted = ResourceLoader.load("en_mm_sf_sel");
			Bitmap sf_fpu_Pressed = ResourceLoader.load("en_mm_sf_act");
			ArrowButton fpuExtrasButton = new ArrowButton("fpu_ExtrasButton", 343, 43,
					sf_fpu_Normal, sf_fpu_Highlighted, sf_fpu_Pressed);
			popupContainer.addControl(fpuExtrasButton);

			addControl(popupContainer);

			// value added top menu////////////////////////

			Container2 addedValueContainer = new Container2("addedValueContainer", 160 * 12,259);

			// This group has just two buttons, loaded from the "_SDR" forms of the disc-menu and
			// play resource names used above, at the same widths of 192 and 212.
			Bitmap discMenu_SDR_Normal = ResourceLoader.load("en_mm_discmenu_nor_SDR");// 192 43						
			Bitmap discMenu_SDR_Highlighted = ResourceLoader.load("en_mm_discmenu_sel_SDR");
			Bitmap discMenu_SDR_Pressed = ResourceLoader.load("en_mm_discmenu_act_SDR");		
			ArrowButton vpuTopMenuButton = new ArrowButton("vpu_TopMenuButton", 48 * 4, 43, discMenu_SDR_Normal,
					discMenu_SDR_Highlighted, discMenu_SDR_Pressed);
			addedValueContainer.addControl(vpuTopMenuButton);

			Bitmap play_SDR_Normal = ResourceLoader.load("en_mm_play_nor_SDR"); // 212 43
			Bitmap play_SDR_Highlighted = ResourceLoader.load("en_mm_play_sel_SDR");
			Bitmap play_SDR_Pressed = ResourceLoader.load("en_mm_play_act_SDR");
			ArrowButton vpuReturnToFilmButton = new ArrowButton("vpu_ReturnToFilmButton", 212, 43,
					play_SDR_Normal, play_SDR_Highlighted, play_SDR_Pressed);

			addedValueContainer.addControl(vpuReturnToFilmButton);

			addControl(addedValueContainer);

		} catch (Exception e) {
			// Any exception, such as a failed load, is printed and swallowed, so init returns
			// normally with whichever groups were already added.
			e.printStackTrace();
		}

	}

	@Override
	public String getId() {
		return MenuIds.MAIN_MENU;
	}

	

}
