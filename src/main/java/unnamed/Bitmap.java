/*
 * Wraps one AWT image as a control sized to that image; drawing puts the image's top left corner
 * at the given point, and a clone shares the same image.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Image;

/**
 * One image; its size is the image's.
 */
public class Bitmap extends Control implements Cloneable
{
	protected Image image;

	public Bitmap(String id, Image image)
	{
		// getWidth(null) and getHeight(null) give -1 while the size is not yet known, so the image
		// must be loaded before this runs.
		super(id, image.getWidth(null), image.getHeight(null));
		this.image = image;
	}

	protected void draw(Graphics2D g, int x, int y)
	{
		g.drawImage(image, x, y, null);
	}

	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}
