package unnamed;

public class MainMenuScreen extends BaseMenu {

	@Override
	public void init() {
		try {

			// Tittle Menu Layer /////////////////

			Container2 tmMenuContainer = new Container2("mainMenuContainer", 160 * 12,259);

			Bitmap play_normal = ResourceLoader.load("en_mm_play_nor"); // 212 43
			Bitmap play_Hightlighted = ResourceLoader.load("en_mm_play_sel");
			Bitmap  play_Preesed= ResourceLoader.load("en_mm_play_act");
			ArrowButton tmplayButton = new ArrowButton("tm_PlayButton", 53 * 4,43, play_normal, play_Hightlighted, play_Preesed);
			tmMenuContainer.addControl(tmplayButton);

			Bitmap search_normal = ResourceLoader.load("en_mm_ss_nor");	// 127 43	
			Bitmap search_Hightlighted = ResourceLoader.load("en_mm_ss_sel");
			Bitmap search_Pressed = ResourceLoader.load("en_mm_ss_act");
			ArrowButton tmSearchButton = new ArrowButton("tm_SearchButton", 127,43, search_normal, search_Hightlighted,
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
			ArrowButton tmMainMenuButton = new ArrowButton("tm_ExtrasButton", 343,43, sf_normal,
					sf_Highlighted, sf_Pressed);
			tmMenuContainer.addControl(tmMainMenuButton);

			addControl(tmMenuContainer);

			// Top Menu Layer /////////////////////

			Container2 topMenuContainer = new Container2("popupContainer", 160 * 12,259);


			Bitmap discMenu_Normal = ResourceLoader.load("en_mm_discmenu_nor");// 192 43
			Bitmap discMenu_Highlighted = ResourceLoader.load("en_mm_discmenu_sel");
			Bitmap discMenu_Pressed = ResourceLoader.load("en_mm_discmenu_act");		
			ArrowButton fpuTopMenuButton = new ArrowButton("fpu_TopMenuButton", 48 * 4, 43, discMenu_Normal,
					discMenu_Highlighted, discMenu_Pressed);
			topMenuContainer.addControl(fpuTopMenuButton);


			Bitmap search_fpu_Normal = ResourceLoader.load("en_mm_ss_nor");// 127 43				
			Bitmap search_fpu_Highlighted = ResourceLoader.load("en_mm_ss_sel");
			Bitmap search_fpu_Pressed = ResourceLoader.load("en_mm_ss_act");
			ArrowButton fpuSearchButton = new ArrowButton("fpu_SearchButton",  127, 43,
					search_fpu_Normal, search_fpu_Highlighted, search_fpu_Pressed);
			topMenuContainer.addControl(fpuSearchButton);

			Bitmap audio_fpu_Normal = ResourceLoader.load("en_mm_aud_nor");// 106 43
			Bitmap audio_fpu_Highlighted = ResourceLoader.load("en_mm_aud_sel");
			Bitmap audio_fpu_Pressed = ResourceLoader.load("en_mm_aud_act");
			ArrowButton fpuAudioButton = new ArrowButton("fpu_AudioButton", 106, 43,
					audio_fpu_Normal, audio_fpu_Highlighted, audio_fpu_Pressed);
			topMenuContainer.addControl(fpuAudioButton);

			Bitmap subtitle_fpu_Normal = ResourceLoader.load("en_mm_sub_nor");// 192 43
			Bitmap subtitle_fpu_Highlighted = ResourceLoader.load("en_mm_sub_sel");
			Bitmap subtitle_fpu_Pressed = ResourceLoader.load("en_mm_sub_act");
			ArrowButton fpuSubtitlesButton = new ArrowButton("fpu_SubtitlesButton", 192, 43,		
					subtitle_fpu_Normal, subtitle_fpu_Highlighted, subtitle_fpu_Pressed);
			topMenuContainer.addControl(fpuSubtitlesButton);

			Bitmap sf_fpu_Normal = ResourceLoader.load("en_mm_sf_nor");// 343 43
			Bitmap sf_fpu_Highlighted = ResourceLoader.load("en_mm_sf_sel");
			Bitmap sf_fpu_Pressed = ResourceLoader.load("en_mm_sf_act");
			ArrowButton fpuMainMenuButton = new ArrowButton("fpu_ExtrasButton", 343, 43,
					sf_fpu_Normal, sf_fpu_Highlighted, sf_fpu_Pressed);
			topMenuContainer.addControl(fpuMainMenuButton);

			addControl(topMenuContainer);

			// value added top menu////////////////////////

			Container2 addedValueContainer = new Container2("addedValueContainer", 160 * 12,259);

			Bitmap discMenu_SDR_Normal = ResourceLoader.load("en_mm_discmenu_nor_SDR");// 192 43						
			Bitmap discMenu_SDR_Highlighted = ResourceLoader.load("en_mm_discmenu_sel_SDR");
			Bitmap discMenu_SDR_Pressed = ResourceLoader.load("en_mm_discmenu_act_SDR");		
			ArrowButton vpuTopMenuButton = new ArrowButton("vpu_TopMenuButton", 48 * 4, 43, discMenu_SDR_Normal,
					discMenu_SDR_Highlighted, discMenu_SDR_Pressed);
			addedValueContainer.addControl(vpuTopMenuButton);

			Bitmap search_SDR_Normal = ResourceLoader.load("en_mm_play_nor_SDR"); // 212 43
			Bitmap search_SDR_Highlighted = ResourceLoader.load("en_mm_play_sel_SDR");
			Bitmap search_SDR_Pressed = ResourceLoader.load("en_mm_play_act_SDR");
			ArrowButton vpuReturnToFilmButton = new ArrowButton("vpu_ReturnToFilmButton", 212, 43,
					search_SDR_Normal, search_SDR_Highlighted, search_SDR_Pressed);

			addedValueContainer.addControl(vpuReturnToFilmButton);

			addControl(addedValueContainer);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public String getId() {
		return MenuIds.MAIN_MENU;
	}

	

}
