package unnamed;

public class AudioMenuScreen extends BaseMenu {

	@Override
	public void init() {
		try {
			Bitmap back_01 = (Bitmap) ResourceLoader.loadBitmap("bg_02");
			addControl(new DrawableControl("drawablecontrol_4", 1920, 151,back_01));

			Bitmap back_Label = (Bitmap) ResourceLoader.loadBitmap("arrow_back");
			Bitmap back_Label_pressed = (Bitmap) ResourceLoader.loadBitmap("arrow_back");

			ArrowButton leftButton = new ArrowButton("left_Arrow_Audio", 13, 23,
					back_Label, back_Label_pressed);
			addControl(leftButton);

			Bitmap next_Arrow = (Bitmap) ResourceLoader.loadBitmap("arrow_next");
			Bitmap next_Arrow_Pressed = (Bitmap) ResourceLoader.loadBitmap("arrow_next");
			ArrowButton nextButton = new ArrowButton("right_Arrow_Audio", 13, 23,
					next_Arrow, next_Arrow_Pressed);
			addControl(nextButton);

			ListContainer av = new ListContainer("audio_List", 627, 43 , new ListItemLayout( (int)(50 * 6.5) ),new ScrollSettings(0.3f, true));

			Layer layer1 = new Layer((int)(372),43);
			layer1.addLayer("layer", (Bitmap) ResourceLoader.loadBitmap("en_aud_01_sel"));
			layer1.setPosition(72, 0);

			Layer layer2 = new Layer((int)(372),43);
			layer2.addLayer("layer_7", (Bitmap) ResourceLoader.loadBitmap("en_aud_01_sel"));
			layer2.setPosition(72, 0);


			Layer layer3 = new Layer((int)(538),43);
			Control image= (Bitmap) ResourceLoader.loadBitmap("en_aud_01_ind");
			image.setPosition(72, 0);
			layer3.addLayer("layer_11",image );


			Layer layer4 = new Layer((int)(538),43);
			image= (Bitmap) ResourceLoader.loadBitmap("en_aud_01_ind");
			image.setPosition(72, 0);
			layer4.addLayer("layer_12", image);
			ArrowButton engMlpButton = new ArrowButton("eng_MLP_", (int)(538) , 43, layer1, layer2, layer3, layer4);
			av.addControl(engMlpButton);

			Layer layer5 = new Layer((int)(538),43);
			layer5.addLayer("layer_13", (Bitmap) ResourceLoader.loadBitmap("en_aud_02_sel"));

			Layer layer6 = new Layer((int)(538),43);
			layer6.addLayer("layer_14", (Bitmap) ResourceLoader.loadBitmap("en_aud_02_sel"));


			Layer layer7 = new Layer((int)(538),43);
			layer7.addLayer("layer_26", (Bitmap) ResourceLoader.loadBitmap("en_aud_02_ind"));

			Layer layer8 = new Layer((int)(538),43);
			layer8.addLayer("layer_27", (Bitmap) ResourceLoader.loadBitmap("en_aud_02_ind"));

			ArrowButton engAdesButton = new ArrowButton("eng_ADES_", 550, 43,  layer5, layer6, layer7, layer8);
			av.addControl(engAdesButton);
			addControl(av);


		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public String getId() {
		return MenuIds.AUDIO;
	}

	

}
