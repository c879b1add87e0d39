/*
 * Builds the audio selection screen when init runs: a 1920x151 background, a pair of 13x23 arrow
 * buttons, then a list holding two language entries, each an ArrowButton drawn from four Layers.
 * getId reports the screen as MenuIds.AUDIO.
 */
package unnamed;

public class AudioMenuScreen extends BaseMenu {

	@Override
	public void init() {
		try {
			Bitmap back_01 = ResourceLoader.load("bg_02");
			addControl(new DrawableControl("drawablecontrol_4", 1920, 151,back_01));

			Bitmap back_Label = ResourceLoader.load("arrow_back");
			// The same resource is loaded for the normal and pressed images, so the arrow looks
			// the same in both states; the next arrow below does likewise.
			Bitmap back_Label_pressed = ResourceLoader.load("arrow_back");

			ArrowButton leftButton = new ArrowButton("left_Arrow_Audio", 13, 23,
					back_Label, back_Label_pressed);
			addControl(leftButton);

			Bitmap next_Arrow = ResourceLoader.load("arrow_next");
			Bitmap next_Arrow_Pressed = ResourceLoader.load("arrow_next");
			ArrowButton nextButton = new ArrowButton("right_Arrow_Audio", 13, 23,
					next_Arrow, next_Arrow_Pressed);
			addControl(nextButton);

			// Item height is (int)(50 * 6.5) = 325; the list itself is 627x43 and takes scroll
			// settings 0.3f and true.
			ListContainer audioList = new ListContainer("audio_List", 627, 43 , new ListItemLayout( (int)(50 * 6.5) ),new ScrollSettings(0.3f, true));

			Layer layer1 = new Layer(372,43);
			layer1.addImage("layer", ResourceLoader.load("en_aud_01_sel"));
			layer1.setPosition(72, 0);

			Layer layer2 = new Layer(372,43);
			layer2.addImage("layer_7", ResourceLoader.load("en_aud_01_sel"));
			layer2.setPosition(72, 0);


			// Layers 1 and 2 shift the whole layer to x = 72, while layers 3 and 4 are 538 wide
			// and shift only the image inside them.
			Layer layer3 = new Layer(538,43);
			Control image= ResourceLoader.load("en_aud_01_ind");
			image.setPosition(72, 0);
			layer3.addImage("layer_11",image );


			Layer layer4 = new Layer(538,43);
			image= ResourceLoader.load("en_aud_01_ind");
			image.setPosition(72, 0);
			layer4.addImage("layer_12", image);
			ArrowButton engMlpButton = new ArrowButton("eng_MLP_", 538 , 43, layer1, layer2, layer3, layer4);
			audioList.addControl(engMlpButton);

			Layer layer5 = new Layer(538,43);
			layer5.addImage("layer_13", ResourceLoader.load("en_aud_02_sel"));

			Layer layer6 = new Layer(538,43);
			layer6.addImage("layer_14", ResourceLoader.load("en_aud_02_sel"));


			Layer layer7 = new Layer(538,43);
			layer7.addImage("layer_26", ResourceLoader.load("en_aud_02_ind"));

			Layer layer8 = new Layer(538,43);
			layer8.addImage("layer_27", ResourceLoader.load("en_aud_02_ind"));

			ArrowButton engAdesButton = new ArrowButton("eng_ADES_", 550, 43,  layer5, layer6, layer7, layer8);
			audioList.addControl(engAdesButton);
			// The list joins the screen only after both entries are built, so an exception before
			// this line leaves it out entirely.
			addControl(audioList);


		} catch (Exception e) {
			// The failure is printed and swallowed; init returns normally with whatever controls
			// were already added.
			e.printStackTrace();
		}

	}

	@Override
	public String getId() {
		return MenuIds.AUDIO;
	}

	

}
