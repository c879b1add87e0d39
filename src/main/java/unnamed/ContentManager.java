/*
 * Loads the title table once, on the first getInstance(), from the jar resource titles.txt read as
 * UTF-8; read() turns each line into a Title with its Playlist and chapter marks, keyed by the
 * title id.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * The disc's titles, read from the titles data file of the jar: a line a title with its id, playlist
 * number, duration and chapter start times (seconds); one chapter mark a chapter, in order.
 */
public class ContentManager
{
	/**
	 * Nanoseconds per second; every time in the file is in seconds and is multiplied by this.
	 */
	private static final long SECOND = 1000L * 1000 * 1000;
	private static ContentManager instance;

	private Hashtable titles = new Hashtable();

	public static synchronized ContentManager getInstance()
	{
		if (instance == null)
		{
			instance = new ContentManager();
			try
			{
				instance.read(new InputStreamReader(ContentManager.class.getResourceAsStream("/titles.txt"), "UTF-8"));
			}
			catch (IOException e)
			{
				// A read error is only printed; the instance still comes back, holding the titles
				// read before the error.
				e.printStackTrace();
			}
		}
		return instance;
	}

	public Title getTitle(String id)
	{
		return (Title)titles.get(id);
	}

	void read(Reader reader) throws IOException
	{
		BufferedReader in = new BufferedReader(reader);
		String line;
		while ((line = in.readLine()) != null)
		{
			StringTokenizer fields = new StringTokenizer(line);
			// Skips blank lines and lines starting with #; other lines need all four fields
			// separated by whitespace.
			if (!fields.hasMoreTokens() || line.trim().startsWith("#")) continue;
			String id = fields.nextToken();
			int playlist = Integer.parseInt(fields.nextToken());
			// For example, 12.5 becomes 12,500,000,000 ns; the fraction below a nanosecond is
			// dropped by the cast.
			long duration = (long)(Double.parseDouble(fields.nextToken()) * SECOND);
			StringTokenizer starts = new StringTokenizer(fields.nextToken(), ",");
			long[] times = new long[starts.countTokens()];
			ChapterMark[] marks = new ChapterMark[times.length];
			for (int i = 0; i < times.length; i++)
			{
				times[i] = (long)(Double.parseDouble(starts.nextToken()) * SECOND);
				// Marks are numbered from 0 in file order, so "0,300.5" gives mark 0 at 0 ns and
				// mark 1 at 300,500,000,000 ns.
				marks[i] = new ChapterMark(i, times[i]);
			}
			// A later line with the same id replaces the earlier title.
			titles.put(id, new Title(id, duration, times, new Playlist(playlist, marks)));
		}
		in.close();
	}
}
