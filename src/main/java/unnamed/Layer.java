package unnamed;

import java.awt.Graphics2D;
import java.util.Vector;

/**
 * Draws its parts, one over the other, in the order they were added.
 */
public class Layer extends Control
{
	protected Vector parts = new Vector();

	public Layer(int width, int height)
	{
		super(null, width, height);
	}

	public void addImage(String id, Control part)
	{
		// The part's own id is overwritten with the one given.
		part.id = id;
		parts.addElement(part);
	}

	protected void draw(Graphics2D g, int x, int y)
	{
		// Every part is drawn at the layer's position; a later part covers an earlier one.
		for (int i = 0; i < parts.size(); i++)
		{
			((Control)parts.elementAt(i)).paint(g, x, y);
		}
	}
}
