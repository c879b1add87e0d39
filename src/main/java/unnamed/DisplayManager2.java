package unnamed;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.util.Vector;

/**
 * Paints every visible presentation, by z-index and then in the order they were added, into the
 * back buffer, and copies it to the screen. Nothing is painted while it is updating.
 */
public class DisplayManager2
{
	private static DisplayManager2 instance;

	private Vector presentations = new Vector();
	private boolean updating;

	public static synchronized DisplayManager2 getInstance()
	{
		if (instance == null)
		{
			instance = new DisplayManager2();
		}
		return instance;
	}

	public synchronized void add(BaseMenu presentation)
	{
		int i = 0;
		while (i < presentations.size() && ((BaseMenu)presentations.elementAt(i)).getIndex() <= presentation.getIndex()) i++;
		presentations.insertElementAt(presentation, i);
	}

	/**
	 * The topmost visible presentation that takes the keys, or null.
	 */
	public synchronized BaseMenu getFocused()
	{
		for (int i = presentations.size() - 1; i >= 0; i--)
		{
			BaseMenu menu = (BaseMenu)presentations.elementAt(i);
			if (menu.isVisible() && menu.isActive()) return menu;
		}
		return null;
	}

	/**
	 * Sends an event to every open presentation.
	 */
	public synchronized void broadcast(String methodName)
	{
		for (int i = 0; i < presentations.size(); i++)
		{
			BaseMenu menu = (BaseMenu)presentations.elementAt(i);
			if (menu.isLoaded()) EventDispatcher.getInstance().sendEvent(menu, null, methodName);
		}
	}

	public synchronized void setUpdating(boolean updating)
	{
		this.updating = updating;
	}

	public synchronized void refresh()
	{
		Graphics2D g = DisplayManager.backBuffer;
		if (updating || g == null || DisplayManager.screenGraphics == null) return;
		g.setComposite(AlphaComposite.Clear);
		g.fillRect(0, 0, DisplayManager.bounds.width, DisplayManager.bounds.height);
		for (int i = 0; i < presentations.size(); i++)
		{
			((BaseMenu)presentations.elementAt(i)).paint(g, 0, 0);
		}
		DisplayManager.screenGraphics.drawImage(DisplayManager.backImage, 0, 0, null);
	}
}
