/*
 * Loads thirty frames and plays them once at 15 frames per second as an animation sized to the
 * first frame.
 */
package unnamed;

public class LoaderScreen extends BaseMenu {

	@Override
	public void init() {
		Bitmap[] b = new Bitmap[30];
		for (int i = 0; i < 30; i++)
		{
			// Pads single digits with a zero: i = 5 gives "load_05", i = 12 gives "load_12".
			b[i] = ResourceLoader.load("load_" + (i < 10 ? "0" : "") + i);
		}
		AnimatedImage animation = new AnimatedImage("fox_anim", b[0].getWidth(), b[0].getHeight(), b);
		animation.setFrameRate(15);
		animation.setRepeatCount(1);
		addControl(animation);

	}

	@Override
	public String getId() {
		return "loader";
	}

}
