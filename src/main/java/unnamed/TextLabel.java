/*
 * Draws one line of text from the label's left edge, vertically centered.
 */
package unnamed;

import java.awt.Graphics2D;

/**
 * A line of text.
 */
public class TextLabel extends MenuButton
{
	/**
	 * Starts empty, so draw never gets a null string before setText.
	 */
	protected String text = "";

	public TextLabel(String id, int width, int height)
	{
		super(id, width, height);
	}

	public void setText(String text)
	{
		this.text = text;
		changed();
	}

	protected void draw(Graphics2D g, int x, int y)
	{
		DrawableControl.drawText(g, text, x, y, width, height, false);
	}
}
