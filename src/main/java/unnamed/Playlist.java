package unnamed;

/**
 * A playlist of the disc: its number and its chapter marks.
 */
public class Playlist
{
	private int number;
	private ChapterMark[] marks;

	public Playlist(int number, ChapterMark[] marks)
	{
		this.number = number;
		this.marks = marks;
	}

	public int getNumber()
	{
		return number;
	}

	public ChapterMark[] getMarkInfo()
	{
		return marks;
	}
}
