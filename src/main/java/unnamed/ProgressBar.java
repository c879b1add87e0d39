/*
 * Draws a bar as a dark gray rectangle of full size, with a white rectangle over it whose width
 * follows the progress.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A bar filled to its progress (0..1).
 */
public class ProgressBar extends MenuButton
{
	protected float progress;

	public ProgressBar(String id, int width, int height)
	{
		super(id, width, height);
	}

	public void setProgress(float progress)
	{
		// Clamps the value, so 1.5 becomes 1 and -0.2 becomes 0.
		this.progress = Math.max(0f, Math.min(1f, progress));
		changed();
	}

	protected void draw(Graphics2D g, int x, int y)
	{
		g.setColor(Color.darkGray);
		g.fillRect(x, y, width, height);
		g.setColor(Color.white);
		// For example, a width of 1400 at 0.25 fills 350 pixels; the cast rounds down.
		g.fillRect(x, y, (int)(progress * width), height);
	}
}
