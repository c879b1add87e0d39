/*
 * Turns an image name into a Bitmap over a PNG from the jar's /images folder. load looks in
 * CacheManager first, so each image is read and decoded once and then shared by every new Bitmap
 * made from it. read copies a resource's bytes, and loadBitmaps probes numbered names and loads
 * each one it finds through load.
 */
package unnamed;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Loads the images of the jar, /images/<name>.png: a new Bitmap at each call, the image itself once.
 */
public class ResourceLoader
{
	public static Bitmap load(String name)
	{
		Image image = CacheManager.get(name);
		if (image == null)
		{
			byte[] data = read("/images/" + name + ".png");
			if (data == null)
			{
				Logger.log("Missing image " + name);
				return null;
			}
			image = Toolkit.getDefaultToolkit().createImage(data);
			try
			{
				// Waits for the decode before caching; if interrupted it returns null and caches
				// nothing, so a later call tries again.
				ImageFactory.waitFor(image);
			}
			catch (InterruptedException e)
			{
				return null;
			}
			CacheManager.put(name, image);
		}
		return new Bitmap(name, image);
	}

	/**
	 * The numbered images of a group: <group>_00, <group>_01, ... as far as they go.
	 */
	public static Bitmap[] loadBitmaps(String group)
	{
		Vector bitmaps = new Vector();
		for (int i = 0; ; i++)
		{
			// i = 3 gives _03 and i = 12 gives _12; the first missing name ends the group, so a
			// gap hides every later image.
			String name = group + (i < 10 ? "_0" : "_") + i;
			if (ResourceLoader.class.getResource("/images/" + name + ".png") == null) break;
			bitmaps.addElement(load(name));
		}
		Bitmap[] result = new Bitmap[bitmaps.size()];
		bitmaps.copyInto(result);
		return result;
	}

	private static byte[] read(String path)
	{
		InputStream in = ResourceLoader.class.getResourceAsStream(path);
		if (in == null) return null;
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1)
			{
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toByteArray();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
