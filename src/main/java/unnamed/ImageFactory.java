package unnamed;

import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Transparency;

/**
 * Makes the off-screen images (ARGB, as the scene's), and waits for loaded ones with the help of the scene.
 */
public class ImageFactory
{
	private static Container container;

	public static void setContainer(Container c)
	{
		container = c;
	}

	public static Image createImage(int width, int height)
	{
		return container.getGraphicsConfiguration().createCompatibleImage(width, height, Transparency.TRANSLUCENT);
	}

	/**
	 * Waits until the image is loaded.
	 */
	public static void waitFor(Image image) throws InterruptedException
	{
		MediaTracker tracker = new MediaTracker(container);
		tracker.addImage(image, 0);
		tracker.waitForAll();
		tracker.removeImage(image);
	}

	public static void release(Image image)
	{
		image.flush();
	}
}
