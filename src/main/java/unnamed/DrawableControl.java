package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * Its bitmap, with a text drawn over it.
 */
public class DrawableControl extends MenuButton
{
	protected Bitmap bitmap;
	protected String text;

	public DrawableControl(String id, int width, int height, Bitmap bitmap)
	{
		super(id, width, height);
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
		changed();
	}

	public void setText(String text)
	{
		this.text = text;
		changed();
	}

	protected void draw(Graphics2D g, int x, int y)
	{
		if (bitmap == null) return;
		bitmap.paint(g, x, y);
		if (text != null)
		{
			drawText(g, text, x + bitmap.x, y + bitmap.y, bitmap.getWidth(), bitmap.getHeight(), true);
		}
	}

	/**
	 * Draws a line of white text in the box, centered or from its left edge, vertically centered.
	 */
	static void drawText(Graphics2D g, String text, int x, int y, int width, int height, boolean centered)
	{
		g.setFont(new Font("SansSerif", Font.PLAIN, Math.max(12, height * 2 / 3)));
		g.setColor(Color.white);
		FontMetrics metrics = g.getFontMetrics();
		int left = centered ? x + (width - metrics.stringWidth(text)) / 2 : x;
		g.drawString(text, left, y + (height + metrics.getAscent() - metrics.getDescent()) / 2);
	}
}
