package unnamed;

/**
 * One chapter mark of a playlist: its mark number and its time (ns).
 */
public class ChapterMark
{
	public final int number;
	public final long time;

	public ChapterMark(int number, long time)
	{
		this.number = number;
		this.time = time;
	}
}
