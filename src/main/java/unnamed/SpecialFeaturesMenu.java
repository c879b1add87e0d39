/*
 * Builds the special features menu: a background strip and a fixed Container2 row of four feature
 * buttons. Each button has four layers, and the second and fourth add an SF_sel overlay to the
 * feature image.
 */
package unnamed;

public class SpecialFeaturesMenu extends BaseMenu {

	public void init() {
		try {

			Bitmap bg = ResourceLoader.load("bg_03");

			addControl(new DrawableControl("drawablecontrol_7", 1920, 279, bg));

			// The container height of 211 equals the tallest button, SF_01_What_If. The four
			// widths sum to 303+301+240+240 = 1084, which is within 1568.
			Container2 specialFeaturesList = new Container2(
					"specialFeaturesList", 1568, 211);

			Layer temp0_0 = new Layer(303, 187);
			temp0_0.addImage("layer_55", ResourceLoader.load("en_sf_01"));

			Layer temp0_1 = new Layer(303, 187);
			temp0_1.addImage("layer_56", ResourceLoader.load("en_sf_01"));
			// SF_sel is held as a Control here so it can be moved: to x 32 in the first button and
			// x 30 in the second. The two 240-wide buttons add it at its default position.
			Control temp = ResourceLoader.load("SF_sel");
			temp.setPosition(32, 0);
			temp0_1.addImage("layer_103", temp);

			Layer temp0_2 = new Layer(303, 187);
			temp0_2.addImage("layer_58", ResourceLoader.load("en_sf_01"));

			Layer temp0_3 = new Layer(303, 187);
			temp0_3.addImage("layer_59", ResourceLoader.load("en_sf_01"));
			// SF_sel is loaded again before each move instead of reusing the control placed in the
			// second layer.
			temp = ResourceLoader.load("SF_sel");
			temp.setPosition(32, 0);
			temp0_3.addImage("layer_104", temp);

			// The button size of 303 by 187 matches its layers exactly.
			specialFeaturesList.addControl(new ArrowButton("eng_ACOM_", 303,
					187, temp0_0, temp0_1, temp0_2, temp0_3));


			Layer temp1_0 = new Layer(301, 211);
			temp1_0.addImage("layer_62", ResourceLoader.load("en_sf_02"));

			Layer temp1_1 = new Layer(301, 211);
			temp1_1.addImage("layer_65", ResourceLoader.load("en_sf_02"));
			temp = ResourceLoader.load("SF_sel");
			temp.setPosition(30, 0);
			temp1_1.addImage("layer_105", temp);

			Layer temp1_2 = new Layer(301, 211);
			temp1_2.addImage("layer_66", ResourceLoader.load("en_sf_02"));

			Layer temp1_3 = new Layer(301, 211);
			temp1_3.addImage("layer_68", ResourceLoader.load("en_sf_02"));
			temp = ResourceLoader.load("SF_sel");
			temp.setPosition(30, 0);
			temp1_3.addImage("layer_112", temp);


			specialFeaturesList.addControl(new ArrowButton("SF_01_What_If", 301,
					211, temp1_0, temp1_1, temp1_2, temp1_3));


			Layer temp2_0 = new Layer(240, 163);
			temp2_0.addImage("layer_69", ResourceLoader.load("en_sf_03"));


			Layer temp2_1 = new Layer(240, 163);
			temp2_1.addImage("layer_72", ResourceLoader.load("en_sf_03"));
			temp2_1.addImage("layer_187", ResourceLoader.load("SF_sel"));

			Layer temp2_2 = new Layer(240, 163);
			temp2_2.addImage("layer_73", ResourceLoader.load("en_sf_03"));

			Layer temp2_3 = new Layer(240, 163);
			temp2_3.addImage("layer_74", ResourceLoader.load("en_sf_03"));
			temp2_3.addImage("layer_188", ResourceLoader.load("SF_sel"));

			specialFeaturesList.addControl(new ArrowButton("SF_02_16_MM", 240, 163,
					temp2_0, temp2_1, temp2_2, temp2_3));


			Layer temp3_0 = new Layer(240, 163);
			temp3_0.addImage("layer_75", ResourceLoader.load("en_sf_04"));


			Layer temp3_1 = new Layer(240, 163);
			temp3_1.addImage("layer_76", ResourceLoader.load("en_sf_04"));
			temp3_1.addImage("layer_189", ResourceLoader.load("SF_sel"));

			Layer temp3_2 = new Layer(240, 163);
			temp3_2.addImage("layer_77", ResourceLoader.load("en_sf_04"));

			Layer temp3_3 = new Layer(240, 163);
			temp3_3.addImage("layer_78", ResourceLoader.load("en_sf_04"));
			temp3_3.addImage("layer_190", ResourceLoader.load("SF_sel"));


			specialFeaturesList.addControl(new ArrowButton("deleted_Scenes", 240, 163,
					temp3_0, temp3_1, temp3_2, temp3_3));

			// The row is added only after all four buttons are built; a failed load is printed and
			// leaves out the whole row.
			addControl(specialFeaturesList);

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	public String getId() {

		return MenuIds.SPECIAL_FEATURES;
	}

}
