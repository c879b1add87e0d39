/*
 * Keeps loaded images in one static table keyed by name; destroy() flushes every stored image and
 * empties the table.
 */
package unnamed;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The images loaded so far, by name.
 */
public class CacheManager
{
	private static Hashtable images = new Hashtable();

	public static Image get(String name)
	{
		// Gives null for a name that was never put or after destroy().
		return (Image)images.get(name);
	}

	public static void put(String name, Image image)
	{
		// A second put under the same name replaces the old image without flushing it.
		images.put(name, image);
	}

	public static void destroy()
	{
		for (Enumeration e = images.elements(); e.hasMoreElements();)
		{
			ImageFactory.release((Image)e.nextElement());
		}
		images.clear();
	}
}
