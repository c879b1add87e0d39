package unnamed;

public class LoaderScreen extends BaseMenu {

	@Override
	public void init() {
		Bitmap[] b = new Bitmap[30];
		for (int i = 0; i < 30; i++)
		{
			b[i] = ResourceLoader.load("load_" + (i < 10 ? "0" : "") + i);
		}
		AnimatedImage load_00 = new AnimatedImage("fox_anim", b[0].getWidth(), b[0].getHeight(), b);
		load_00.setFrameRate(15);
		load_00.setRepeatCount(1);
		addControl(load_00);

	}

	@Override
	public String getId() {
		return "loader";
	}

}
