/*
 * Carries the number of the playlist mark that was reached, fixed when the event is made.
 */
package unnamed;

/**
 * A playlist mark reached.
 */
public class MarkEvent extends UserEvent
{
	private int markNumber;

	public MarkEvent(int markNumber)
	{
		this.markNumber = markNumber;
	}

	public int getMarkNumber()
	{
		return markNumber;
	}
}
