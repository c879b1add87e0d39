package unnamed;

public class SpecialFeaturesMenuScreen extends BaseMenu {

	@Override
	public void init() {
		try {
			Bitmap back_01 = (Bitmap) ResourceLoader.loadBitmap("bg_05");
			addControl(new DrawableControl("drawablecontrol_8", 1920, 231,back_01));

			Container2 av = new Container2("specialFeaturesList", 1568, 169);


			Layer layer1 = new Layer((int)(80 * 3),169);
			layer1.addLayer("layer_191", (Bitmap) ResourceLoader.loadBitmap("en_ds_01"));


			Layer layer2 = new Layer((int)(80 * 3),169);
			layer2.addLayer("layer_192", (Bitmap) ResourceLoader.loadBitmap("en_ds_01"));
			layer2.addLayer("layer_200", (Bitmap) ResourceLoader.loadBitmap("SF_sel"));

			Layer layer3 = new Layer((80 * 3),169);
			layer3.addLayer("layer_193", (Bitmap) ResourceLoader.loadBitmap("en_ds_01"));

			Layer layer4 = new Layer((80 * 3),169);
			layer4.addLayer("layer_195", (Bitmap) ResourceLoader.loadBitmap("en_ds_01"));
			layer4.addLayer("layer_201", (Bitmap) ResourceLoader.loadBitmap("SF_sel"));

			ArrowButton tmAudioButton = new ArrowButton("SF_DS_03_Bobs", 240, 169, layer1, layer2, layer3, layer4);
			av.addControl(tmAudioButton);

			Layer layer11 = new Layer((80 * 3),169);
			layer11.addLayer("layer_196", (Bitmap) ResourceLoader.loadBitmap("en_ds_02"));

			Layer layer21 = new Layer((80 * 3),169);
			layer21.addLayer("layer_197", (Bitmap) ResourceLoader.loadBitmap("en_ds_02"));
			layer21.addLayer("layer_202", (Bitmap) ResourceLoader.loadBitmap("SF_sel"));

			Layer layer31 = new Layer((80 * 3),169);
			layer31.addLayer("layer_198", (Bitmap) ResourceLoader.loadBitmap("en_ds_02"));

			Layer layer41 = new Layer((80 * 3),169);
			layer41.addLayer("layer_199", (Bitmap) ResourceLoader.loadBitmap("en_ds_02"));
			layer41.addLayer("layer_203", (Bitmap) ResourceLoader.loadBitmap("SF_sel"));

			ArrowButton tmAudioButton1 = new ArrowButton("SF_DS_04_Buddhist", 240, 169, layer11, layer21, layer31, layer41);
			av.addControl(tmAudioButton1);

			addControl(av);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getId() {
		return MenuIds.DELETED_SCENES;
	}

}
