/*
 * Builds the scene list menu: a background strip, a scrolling list of sixteen thumbnail buttons,
 * and a left and a right arrow. Each button is built from four 240-wide layers that all show one
 * ss_ image, and the second and fourth layers also draw the shared ch_sel overlay on top. Buttons
 * 11, 12 and 14 are one pixel shorter, 168 instead of 169, and their layers match. The whole body
 * sits in one try block, so a failed image load stops construction and only the controls added
 * before it stay in the menu.
 */
package unnamed;

public class SceneListMenu extends BaseMenu {

	public void init() {

		try {

			// The background is 1920 by 279, the same size as the special features background.
			Bitmap bg = ResourceLoader.load("bg_03");

			addControl(new DrawableControl("drawablecontrol_6", 1920, 279, bg));

			// The list is exactly one button high at 169 and 1262 wide. The sixteen 240-wide
			// buttons total 3840 px, far more than that width, so the list is given scroll
			// settings.
			ListContainer sceneList = new ListContainer("scene_list", 1262,
					169, new ListItemLayout(16),
					new ScrollSettings(0.3f, true));

			// Button 1 draws ss_01 in all four layers; only the second and fourth add ch_sel, so
			// the overlay appears in two of the four looks.
			Layer temp0_0 = new Layer(240, 169);
			temp0_0.addImage("layer_79", ResourceLoader.load("ss_01"));

			Layer temp0_1 = new Layer(240, 169);
			temp0_1.addImage("layer_80", ResourceLoader.load("ss_01"));
			temp0_1.addImage("layer_151", ResourceLoader.load("ch_sel"));

			Layer temp0_2 = new Layer(240, 169);
			temp0_2.addImage("layer_81", ResourceLoader.load("ss_01"));

			Layer temp0_3 = new Layer(240, 169);
			temp0_3.addImage("layer_82", ResourceLoader.load("ss_01"));
			temp0_3.addImage("layer_152", ResourceLoader.load("ch_sel"));

			sceneList.addControl(new ArrowButton("scenes_Button_1", 240, 169,
					temp0_0, temp0_1, temp0_2, temp0_3));


			// Button 2 repeats the pattern with ss_02; its thumbnail keys run 83, 84, 85, 88 and
			// its overlay keys are 153 and 154.
			Layer temp1_0 = new Layer(240, 169);
			temp1_0.addImage("layer_83", ResourceLoader.load("ss_02"));

			Layer temp1_1 = new Layer(240, 169);
			temp1_1.addImage("layer_84", ResourceLoader.load("ss_02"));
			temp1_1.addImage("layer_153", ResourceLoader.load("ch_sel"));

			Layer temp1_2 = new Layer(240, 169);
			temp1_2.addImage("layer_85", ResourceLoader.load("ss_02"));


			Layer temp1_3 = new Layer(240, 169);
			temp1_3.addImage("layer_88", ResourceLoader.load("ss_02"));
			temp1_3.addImage("layer_154", ResourceLoader.load("ch_sel"));


			sceneList.addControl(new ArrowButton("scenes_Button_2", 240, 169,
					temp1_0, temp1_1, temp1_2, temp1_3));


			// Button 3 uses ss_03, with thumbnail keys layer_89 to layer_93 skipping 92 and
			// overlay keys 155 and 156.
			Layer temp2_0 = new Layer(240, 169);
			temp2_0.addImage("layer_89", ResourceLoader.load("ss_03"));

			Layer temp2_1 = new Layer(240, 169);
			temp2_1.addImage("layer_90", ResourceLoader.load("ss_03"));
			temp2_1.addImage("layer_155", ResourceLoader.load("ch_sel"));

			Layer temp2_2 = new Layer(240, 169);
			temp2_2.addImage("layer_91", ResourceLoader.load("ss_03"));

			Layer temp2_3 = new Layer(240, 169);
			temp2_3.addImage("layer_93", ResourceLoader.load("ss_03"));
			temp2_3.addImage("layer_156", ResourceLoader.load("ch_sel"));

			sceneList.addControl(new ArrowButton("scenes_Button_3", 240, 169,
					temp2_0, temp2_1, temp2_2, temp2_3));


			// Button 4 uses ss_04. Every Layer here is created with new, so no layer object is
			// shared between buttons, and ch_sel is loaded again for each one.
			Layer temp3_0 = new Layer(240, 169);
			temp3_0.addImage("layer_94", ResourceLoader.load("ss_04"));

			Layer temp3_1 = new Layer(240, 169);
			temp3_1.addImage("layer_95", ResourceLoader.load("ss_04"));
			temp3_1.addImage("layer_157", ResourceLoader.load("ch_sel"));

			Layer temp3_2 = new Layer(240, 169);
			temp3_2.addImage("layer_96", ResourceLoader.load("ss_04"));

			Layer temp3_3 = new Layer(240, 169);
			temp3_3.addImage("layer_97", ResourceLoader.load("ss_04"));
			temp3_3.addImage("layer_158", ResourceLoader.load("ch_sel"));

			sceneList.addControl(new ArrowButton("scenes_Button_4", 240, 169,
					temp3_0, temp3_1, temp3_2, temp3_3));


			// Button 5 uses ss_05, with thumbnail keys 98 to 101 and overlay keys 159 and 160.
			Layer temp4_0 = new Layer(240, 169);
			temp4_0.addImage("layer_98", ResourceLoader.load("ss_05"));

			Layer temp4_1 = new Layer(240, 169);
			temp4_1.addImage("layer_99", ResourceLoader.load("ss_05"));
			temp4_1.addImage("layer_159", ResourceLoader.load("ch_sel"));

			Layer temp4_2 = new Layer(240, 169);
			temp4_2.addImage("layer_100", ResourceLoader.load("ss_05"));

			Layer temp4_3 = new Layer(240, 169);
			temp4_3.addImage("layer_101", ResourceLoader.load("ss_05"));
			temp4_3.addImage("layer_160", ResourceLoader.load("ch_sel"));

			sceneList.addControl(new ArrowButton("scenes_Button_5", 240, 169,
					temp4_0, temp4_1, temp4_2, temp4_3));


			// Button 6 uses ss_06; its thumbnail keys jump from layer_102 to layer_106, then run
			// to 108.
			Layer temp5_0 = new Layer(240, 169);
			temp5_0.addImage("layer_102", ResourceLoader.load("ss_06"));

			Layer temp5_1 = new Layer(240, 169);
			temp5_1.addImage("layer_106", ResourceLoader.load("ss_06"));
			temp5_1.addImage("layer_161", ResourceLoader.load("ch_sel"));

			Layer temp5_2 = new Layer(240, 169);
			temp5_2.addImage("layer_107", ResourceLoader.load("ss_06"));

			Layer temp5_3 = new Layer(240, 169);
			temp5_3.addImage("layer_108", ResourceLoader.load("ss_06"));
			temp5_3.addImage("layer_162", ResourceLoader.load("ch_sel"));

			sceneList.addControl(new ArrowButton("scenes_Button_6", 240, 169,
					temp5_0, temp5_1, temp5_2, temp5_3));


			// Button 7 uses ss_07, with thumbnail keys 109, 110, 111, 113 and overlays 163 and
			// 164.
			Layer temp6_0 = new Layer(240, 169);
			temp6_0.addImage("layer_109", ResourceLoader.load("ss_07"));

			Layer temp6_1 = new Layer(240, 169);
			temp6_1.addImage("layer_110", ResourceLoader.load("ss_07"));
			temp6_1.addImage("layer_163", ResourceLoader.load("ch_sel"));

			Layer temp6_2 = new Layer(240, 169);
			temp6_2.addImage("layer_111", ResourceLoader.load("ss_07"));


			Layer temp6_3 = new Layer(240, 169);
			temp6_3.addImage("layer_113", ResourceLoader.load("ss_07"));
			temp6_3.addImage("layer_164", ResourceLoader.load("ch_sel"));


			sceneList.addControl(new ArrowButton("scenes_Button_7", 240, 169,
					temp6_0, temp6_1, temp6_2, temp6_3));



			// Button 8 uses ss_08; its overlay keys are 165 and 167, with 166 not used.
			Layer temp7_0 = new Layer(240, 169);
			temp7_0.addImage("layer_114", ResourceLoader.load("ss_08"));

			Layer temp7_1 = new Layer(240, 169);
			temp7_1.addImage("layer_115", ResourceLoader.load("ss_08"));
			temp7_1.addImage("layer_165", ResourceLoader.load("ch_sel"));

			Layer temp7_2 = new Layer(240, 169);
			temp7_2.addImage("layer_116", ResourceLoader.load("ss_08"));

			Layer temp7_3 = new Layer(240, 169);
			temp7_3.addImage("layer_117", ResourceLoader.load("ss_08"));
			temp7_3.addImage("layer_167", ResourceLoader.load("ch_sel"));

			sceneList.addControl(new ArrowButton("scenes_Button_8", 240, 169,
					temp7_0, temp7_1, temp7_2, temp7_3));


			// Button 9 uses ss_09 and thumbnail keys layer_118 to layer_122, skipping 119.
			Layer temp8_0 = new Layer(240, 169);
			temp8_0.addImage("layer_118", ResourceLoader.load("ss_09"));

			Layer temp8_1 = new Layer(240, 169);
			temp8_1.addImage("layer_120", ResourceLoader.load("ss_09"));
			temp8_1.addImage("layer_168", ResourceLoader.load("ch_sel"));

			Layer temp8_2 = new Layer(240, 169);
			temp8_2.addImage("layer_121", ResourceLoader.load("ss_09"));

			Layer temp8_3 = new Layer(240, 169);
			temp8_3.addImage("layer_122", ResourceLoader.load("ss_09"));
			temp8_3.addImage("layer_169", ResourceLoader.load("ch_sel"));

			sceneList.addControl(new ArrowButton("scenes_Button_9", 240, 169,
					temp8_0, temp8_1, temp8_2, temp8_3));


			// Button 10 uses ss_10, with overlay keys layer_170 and layer_174.
			Layer temp9_0 = new Layer(240, 169);
			temp9_0.addImage("layer_123", ResourceLoader.load("ss_10"));

			Layer temp9_1 = new Layer(240, 169);
			temp9_1.addImage("layer_124", ResourceLoader.load("ss_10"));
			temp9_1.addImage("layer_170", ResourceLoader.load("ch_sel"));

			Layer temp9_2 = new Layer(240, 169);
			temp9_2.addImage("layer_125", ResourceLoader.load("ss_10"));


			Layer temp9_3 = new Layer(240, 169);
			temp9_3.addImage("layer_126", ResourceLoader.load("ss_10"));
			temp9_3.addImage("layer_174", ResourceLoader.load("ch_sel"));

			sceneList.addControl(new ArrowButton("scenes_Button_10", 240, 169,
					temp9_0, temp9_1, temp9_2, temp9_3));

			// Button 11 uses ss_11 at 168 high instead of 169, both in its layers and in the
			// button itself.
			Layer temp10_0 = new Layer(240, 168);
			temp10_0.addImage("layer_127", ResourceLoader.load("ss_11"));


			Layer temp10_1 = new Layer(240, 168);
			temp10_1.addImage("layer_128", ResourceLoader.load("ss_11"));
			temp10_1.addImage("layer_175", ResourceLoader.load("ch_sel"));

			Layer temp10_2 = new Layer(240, 168);
			temp10_2.addImage("layer_129", ResourceLoader.load("ss_11"));

			Layer temp10_3 = new Layer(240, 168);
			temp10_3.addImage("layer_130", ResourceLoader.load("ss_11"));
			temp10_3.addImage("layer_176", ResourceLoader.load("ch_sel"));

			sceneList.addControl(new ArrowButton("scenes_Button_11", 240, 168,
					temp10_0, temp10_1, temp10_2, temp10_3));


			// Button 12 uses ss_12 and is also 168 high, in its layers and in the button.
			Layer temp11_0 = new Layer(240, 168);
			temp11_0.addImage("layer_131", ResourceLoader.load("ss_12"));


			Layer temp11_1 = new Layer(240, 168);
			temp11_1.addImage("layer_132", ResourceLoader.load("ss_12"));
			temp11_1.addImage("layer_177", ResourceLoader.load("ch_sel"));

			Layer temp11_2 = new Layer(240, 168);
			temp11_2.addImage("layer_133", ResourceLoader.load("ss_12"));


			Layer temp11_3 = new Layer(240, 168);
			temp11_3.addImage("layer_134", ResourceLoader.load("ss_12"));
			temp11_3.addImage("layer_178", ResourceLoader.load("ch_sel"));

			sceneList.addControl(new ArrowButton("scenes_Button_12", 240, 168,
					temp11_0, temp11_1, temp11_2, temp11_3));


			// Button 13 uses ss_13 and returns to 169 high.
			Layer temp12_0 = new Layer(240, 169);
			temp12_0.addImage("layer_135", ResourceLoader.load("ss_13"));

			Layer temp12_1 = new Layer(240, 169);
			temp12_1.addImage("layer_136", ResourceLoader.load("ss_13"));
			temp12_1.addImage("layer_179", ResourceLoader.load("ch_sel"));


			Layer temp12_2 = new Layer(240, 169);
			temp12_2.addImage("layer_137", ResourceLoader.load("ss_13"));

			Layer temp12_3 = new Layer(240, 169);
			temp12_3.addImage("layer_138", ResourceLoader.load("ss_13"));
			temp12_3.addImage("layer_180", ResourceLoader.load("ch_sel"));


			sceneList.addControl(new ArrowButton("scenes_Button_13", 240, 169,
					temp12_0, temp12_1, temp12_2, temp12_3));


			// Button 14 uses ss_14 at 168 high, which still fits inside the 169-high list.
			Layer temp13_0 = new Layer(240, 168);
			temp13_0.addImage("layer_139", ResourceLoader.load("ss_14"));

			Layer temp13_1 = new Layer(240, 168);
			temp13_1.addImage("layer_140", ResourceLoader.load("ss_14"));
			temp13_1.addImage("layer_181", ResourceLoader.load("ch_sel"));

			Layer temp13_2 = new Layer(240, 168);
			temp13_2.addImage("layer_141", ResourceLoader.load("ss_14"));


			Layer temp13_3 = new Layer(240, 168);
			temp13_3.addImage("layer_142", ResourceLoader.load("ss_14"));
			temp13_3.addImage("layer_182", ResourceLoader.load("ch_sel"));


			sceneList.addControl(new ArrowButton("scenes_Button_14", 240, 168,
					temp13_0, temp13_1, temp13_2, temp13_3));


			// Button 15 uses ss_15 at 169 high, with overlay keys 183 and 184.
			Layer temp14_0 = new Layer(240, 169);
			temp14_0.addImage("layer_143", ResourceLoader.load("ss_15"));


			Layer temp14_1 = new Layer(240, 169);
			temp14_1.addImage("layer_144", ResourceLoader.load("ss_15"));
			temp14_1.addImage("layer_183", ResourceLoader.load("ch_sel"));

			Layer temp14_2 = new Layer(240, 169);
			temp14_2.addImage("layer_145", ResourceLoader.load("ss_15"));


			Layer temp14_3 = new Layer(240, 169);
			temp14_3.addImage("layer_146", ResourceLoader.load("ss_15"));
			temp14_3.addImage("layer_184", ResourceLoader.load("ch_sel"));

			sceneList.addControl(new ArrowButton("scenes_Button_15", 240, 169,
					temp14_0, temp14_1, temp14_2, temp14_3));


			// Button 16 uses ss_16 and is the last list entry; its thumbnail keys are layer_147 to
			// layer_150 and its overlays 185 and 186.
			Layer temp15_0 = new Layer(240, 169);
			temp15_0.addImage("layer_147", ResourceLoader.load("ss_16"));


			Layer temp15_1 = new Layer(240, 169);
			temp15_1.addImage("layer_148", ResourceLoader.load("ss_16"));
			temp15_1.addImage("layer_185", ResourceLoader.load("ch_sel"));


			Layer temp15_2 = new Layer(240, 169);
			temp15_2.addImage("layer_149", ResourceLoader.load("ss_16"));


			Layer temp15_3 = new Layer(240, 169);
			temp15_3.addImage("layer_150", ResourceLoader.load("ss_16"));
			temp15_3.addImage("layer_186", ResourceLoader.load("ch_sel"));


			sceneList.addControl(new ArrowButton("scenes_Button_16", 240, 169,
					temp15_0, temp15_1, temp15_2, temp15_3));

			// The list is added only after all sixteen buttons are built, so it enters the menu
			// only if every thumbnail and overlay loaded.
			addControl(sceneList);


			// The normal and selected images are the same arrow_next bitmap loaded twice, so the
			// arrow looks the same in both states.
			Bitmap arrowNextNorm = ResourceLoader.load("arrow_next");

			Bitmap arrowNextSel = ResourceLoader.load("arrow_next");

			addControl(new ArrowButton("right_Arrow_Search", 13, 23,
					arrowNextNorm, arrowNextSel));

			// left_Arrow_Search mirrors the right arrow with arrow_back, and both are 13 by 23.
			Bitmap arrowBackNorm = ResourceLoader.load("arrow_back");

			Bitmap arrowBackSel = ResourceLoader.load("arrow_back");

			addControl(new ArrowButton("left_Arrow_Search", 13, 23,
					arrowBackNorm, arrowBackSel));

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	public String getId() {

		return MenuIds.SCENE_LIST;
	}

}
