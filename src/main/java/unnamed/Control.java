package unnamed;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;

/**
 * Something drawn on a presentation: an id, a position inside its parent, a size, an opacity (percent),
 * a z-index and a visibility.
 */
public class Control extends EventSender implements EventSource
{
	protected String id;
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	protected int opacity = 100;
	protected int index;
	protected boolean visible = true;
	protected Control parent;

	public Control(String id, int width, int height)
	{
		this.id = id;
		this.width = width;
		this.height = height;
	}

	public String getId()
	{
		return id;
	}

	public void setPosition(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setX(int x)
	{
		this.x = x;
	}

	public int getRelativeX()
	{
		return x;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public void setOpacity(int opacity)
	{
		this.opacity = opacity;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public int getIndex()
	{
		return index;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public boolean isVisible()
	{
		return visible;
	}

	/**
	 * Paints this control at its parent's origin plus its own position, at its opacity.
	 */
	public void paint(Graphics2D g, int originX, int originY)
	{
		if (!visible) return;
		Composite old = g.getComposite();
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity / 100f));
		draw(g, originX + x, originY + y);
		g.setComposite(old);
	}

	/**
	 * Draws this control's own content with its top left corner at (x, y).
	 */
	protected void draw(Graphics2D g, int x, int y)
	{
	}
}
