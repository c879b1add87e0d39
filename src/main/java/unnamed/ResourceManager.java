/*
 * Tracks every MediaPlayer while it is open: the MediaPlayer constructor adds it and its close()
 * removes it.
 */
package unnamed;

import java.util.Vector;

/**
 * The media players made; destroy() closes them all.
 */
public class ResourceManager
{
	private static ResourceManager instance;

	private Vector players = new Vector();

	public static synchronized ResourceManager getInstance()
	{
		if (instance == null)
		{
			instance = new ResourceManager();
		}
		return instance;
	}

	public synchronized void add(MediaPlayer player)
	{
		players.addElement(player);
	}

	public synchronized void remove(MediaPlayer player)
	{
		players.removeElement(player);
	}

	public synchronized void destroy()
	{
		for (int i = 0; i < players.size(); i++)
		{
			// Closes the JMF player directly rather than calling MediaPlayer.close(), so the list
			// is not shrunk during this loop.
			MediaPlayer.getPlayer((MediaPlayer)players.elementAt(i)).close();
		}
		// The list is emptied after closing, so a later destroy() finds nothing left.
		players.removeAllElements();
	}
}
