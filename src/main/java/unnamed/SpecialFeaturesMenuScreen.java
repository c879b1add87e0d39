/*
 * Builds a screen with a 1920x231 background and a 1568x169 container holding two 240x169
 * ArrowButtons, each drawn from four Layers of its own scene image. getId reports it as
 * MenuIds.DELETED_SCENES.
 */
package unnamed;

/**
 * The deleted scenes menu.
 */
public class SpecialFeaturesMenuScreen extends BaseMenu {

	@Override
	public void init() {
		try {
			Bitmap back_01 = ResourceLoader.load("bg_05");
			addControl(new DrawableControl("drawablecontrol_8", 1920, 231,back_01));

			Container2 deletedScenesList = new Container2("specialFeaturesList", 1568, 169);


			// 80 * 3 = 240, the same width the button below is given.
			Layer layer1 = new Layer((80 * 3),169);
			layer1.addImage("layer_191", ResourceLoader.load("en_ds_01"));


			// Layers 2 and 4 stack "SF_sel" over the scene image, while layers 1 and 3 show the
			// scene image alone; the second button repeats this pattern with its own ids.
			Layer layer2 = new Layer((80 * 3),169);
			layer2.addImage("layer_192", ResourceLoader.load("en_ds_01"));
			layer2.addImage("layer_200", ResourceLoader.load("SF_sel"));

			Layer layer3 = new Layer((80 * 3),169);
			layer3.addImage("layer_193", ResourceLoader.load("en_ds_01"));

			Layer layer4 = new Layer((80 * 3),169);
			layer4.addImage("layer_195", ResourceLoader.load("en_ds_01"));
			layer4.addImage("layer_201", ResourceLoader.load("SF_sel"));

			ArrowButton bobsButton = new ArrowButton("SF_DS_03_Bobs", 240, 169, layer1, layer2, layer3, layer4);
			deletedScenesList.addControl(bobsButton);

			Layer layer11 = new Layer((80 * 3),169);
			layer11.addImage("layer_196", ResourceLoader.load("en_ds_02"));

			Layer layer21 = new Layer((80 * 3),169);
			layer21.addImage("layer_197", ResourceLoader.load("en_ds_02"));
			layer21.addImage("layer_202", ResourceLoader.load("SF_sel"));

			Layer layer31 = new Layer((80 * 3),169);
			layer31.addImage("layer_198", ResourceLoader.load("en_ds_02"));

			Layer layer41 = new Layer((80 * 3),169);
			layer41.addImage("layer_199", ResourceLoader.load("en_ds_02"));
			layer41.addImage("layer_203", ResourceLoader.load("SF_sel"));

			ArrowButton buddhistButton = new ArrowButton("SF_DS_04_Buddhist", 240, 169, layer11, layer21, layer31, layer41);
			deletedScenesList.addControl(buddhistButton);

			addControl(deletedScenesList);


		} catch (Exception e) {
			// The failure is printed and init ends; because the container is added last, it is
			// then missing while the background stays on screen.
			e.printStackTrace();
		}
	}

	@Override
	public String getId() {
		return MenuIds.DELETED_SCENES;
	}

}
