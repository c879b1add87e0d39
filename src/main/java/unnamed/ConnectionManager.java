/*
 * Keeps one shared list of Closeable connections; close() closes each in turn and then empties the
 * list.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Vector;

/**
 * The connections the program has open; close() closes them all.
 */
public class ConnectionManager
{
	private static ConnectionManager instance;

	private Vector connections = new Vector();

	public static synchronized ConnectionManager getInstance()
	{
		if (instance == null)
		{
			instance = new ConnectionManager();
		}
		return instance;
	}

	public synchronized void close()
	{
		for (int i = 0; i < connections.size(); i++)
		{
			// An IOException from one connection is ignored, so the remaining connections are
			// still closed.
			try { ((Closeable)connections.elementAt(i)).close(); }
			catch (IOException e) {}
		}
		connections.removeAllElements();
	}
}
