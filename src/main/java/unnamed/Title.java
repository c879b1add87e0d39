package unnamed;

/**
 * One title of the disc: the film or an extra.
 */
public class Title
{
	private String id;
	private long duration;
	private long[] chapterTimes;
	private Playlist playlist;

	public Title(String id, long duration, long[] chapterTimes, Playlist playlist)
	{
		this.id = id;
		this.duration = duration;
		this.chapterTimes = chapterTimes;
		this.playlist = playlist;
	}

	public String getId()
	{
		return id;
	}

	/** Nanoseconds. */
	public long getDuration()
	{
		return duration;
	}

	/** The start of each chapter, in nanoseconds. */
	public long[] getChapterTimes()
	{
		return chapterTimes;
	}

	public Playlist getPlaylist()
	{
		return playlist;
	}
}
