package unnamed;

/**
 * The item size a list keeps.
 */
public class ListItemLayout
{
	public final int itemSize;

	public ListItemLayout(int itemSize)
	{
		this.itemSize = itemSize;
	}
}
