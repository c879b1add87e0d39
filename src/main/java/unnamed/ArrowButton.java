package unnamed;

import java.awt.Graphics2D;

/**
 * A button drawn with one of its state images: with 4 images (activated ? 2 : 0) + (focused ? 1 : 0);
 * with 3 normal, focused, activated; with 2 normal, focused. A disabled button is not drawn.
 */
public class ArrowButton extends MenuButton
{
	protected Control[] states;

	public ArrowButton(String id, int width, int height, Control... states)
	{
		super(id, width, height);
		this.states = states;
	}

	public int getStateIndex()
	{
		if (states.length >= 4) return (activated ? 2 : 0) + (focused ? 1 : 0);
		if (states.length == 3 && activated) return 2;
		return focused ? 1 : 0;
	}

	protected void draw(Graphics2D g, int x, int y)
	{
		if (enabled) states[getStateIndex()].paint(g, x, y);
	}
}
