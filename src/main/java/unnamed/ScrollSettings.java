package unnamed;

/**
 * How a list scrolls: its scroll speed, and whether it scrolls a page at a time.
 */
public class ScrollSettings
{
	public final float speed;
	public final boolean paged;

	public ScrollSettings(float speed, boolean paged)
	{
		this.speed = speed;
		this.paged = paged;
	}
}
