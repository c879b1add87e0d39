/*
 * Builds the subtitle menu: a background strip, a left and a right arrow, and a scrolling list of
 * three buttons. In each button the first two layers use a _sel image and the last two an _ind
 * image.
 */
package unnamed;

public class SubtitleMenu extends BaseMenu {

	public void init() {

		try {

			Bitmap bg = ResourceLoader.load("bg_02");

			// This background is 1920 by 151, shorter than the 279-high strips of the scene and
			// feature menus.
			addControl(new DrawableControl("drawablecontrol_10", 1920, 151, bg));

			Bitmap leftArrowNorm = ResourceLoader
					.load("arrow_back");

			Bitmap leftArrowSel = ResourceLoader
					.load("arrow_back");

			// Both arrows use the same bitmap for their two states, loaded once per state.
			addControl(new ArrowButton("left_Arrow_Sub", 13, 23, leftArrowNorm, leftArrowSel));

			Bitmap rightArrowNorm = ResourceLoader
					.load("arrow_next");

			Bitmap rightArrowSel = ResourceLoader
					.load("arrow_next");

			addControl(new ArrowButton("right_Arrow_Sub", 13, 23, rightArrowNorm, rightArrowSel));


			// The list is 423 wide and 43 high, as high as every button. ListItemLayout gets 225,
			// while the button widths are 233, 278 and 293.
			ListContainer subtitleList = new ListContainer(
					"subtitle_List", 423, 43, new ListItemLayout(225), new ScrollSettings(0.3f, true));

			Layer temp0_0 = new Layer(233, 43);
			temp0_0.addImage("layer_17", ResourceLoader.load("en_sub_01_sel"));

			Layer temp0_1 = new Layer(233, 43);
			temp0_1.addImage("layer_19", ResourceLoader.load("en_sub_01_sel"));

			Layer temp0_2 = new Layer(233, 43);
			temp0_2.addImage("layer_20", ResourceLoader.load("en_sub_01_ind"));

			Layer temp0_3 = new Layer(233, 43);
			temp0_3.addImage("layer_22", ResourceLoader.load("en_sub_01_ind"));

			subtitleList.addControl(new ArrowButton(
							"eng_SDH_", 233, 43, temp0_0, temp0_1, temp0_2, temp0_3));


			/////////////////////////1///////////////////////////

			Layer temp1_0 = new Layer(148, 43);
			// These layers are 148 wide on a 278-wide button and each is moved to x 50, so the
			// image ends at 198 and leaves 80 px free on the right.
			temp1_0.addImage("layer_28", ResourceLoader.load("en_sub_02_sel"));
			temp1_0.setPosition(50, 0);

			Layer temp1_1 = new Layer(148, 43);
			temp1_1.addImage("layer_37", ResourceLoader.load("en_sub_02_sel"));
			temp1_1.setPosition(50, 0);

			Layer temp1_2 = new Layer(148, 43);
			temp1_2.addImage("layer_38", ResourceLoader.load("en_sub_02_ind"));
			temp1_2.setPosition(50, 0);

			Layer temp1_3 = new Layer(148, 43);
			temp1_3.addImage("layer_39", ResourceLoader.load("en_sub_02_ind"));
			temp1_3.setPosition(50, 0);

			subtitleList.addControl(new ArrowButton(
							"spa_SDLG_", 278, 43, temp1_0, temp1_1, temp1_2, temp1_3));



			/////////////////2/////////////////////

			Layer temp2_0 = new Layer(278, 43);
			// Layers for the none button are 278 wide, 15 px narrower than the 293-wide button
			// that holds them.
			temp2_0
					.addImage("layer_40", ResourceLoader
							.load("en_sub_off_sel"));

			Layer temp2_1 = new Layer(278, 43);
			temp2_1
					.addImage("layer_43", ResourceLoader
							.load("en_sub_off_sel"));

			Layer temp2_2 = new Layer(278, 43);
			temp2_2
					.addImage("layer_45", ResourceLoader
							.load("en_sub_off_ind"));

			Layer temp2_3 = new Layer(278, 43);
			temp2_3
					.addImage("layer_54", ResourceLoader
							.load("en_sub_off_ind"));

			subtitleList.addControl(new ArrowButton(
							"none", 293, 43, temp2_0, temp2_1, temp2_2, temp2_3));


			// Added only if every image loaded; any exception is printed and the list is left out.
			addControl(subtitleList);

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	public String getId() {

		return MenuIds.SUBTITLE;
	}

}
