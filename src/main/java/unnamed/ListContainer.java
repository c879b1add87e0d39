package unnamed;

/**
 * A container that shows one page of its buttons: a button placed at an x not greater than the one
 * before it starts a new page. The page follows the focus; a circular list wraps at its ends.
 */
public class ListContainer extends Container2
{
	protected ListItemLayout itemLayout;
	protected ScrollSettings scrollSettings;
	protected int scrollOffset;

	public ListContainer(String id, int width, int height, ListItemLayout itemLayout, ScrollSettings scrollSettings)
	{
		super(id, width, height);
		this.itemLayout = itemLayout;
		this.scrollSettings = scrollSettings;
	}

	public void setCircular(boolean circular)
	{
		this.circular = circular;
	}

	public void setScrollOffset(int scrollOffset)
	{
		this.scrollOffset = scrollOffset;
	}

	/**
	 * Back to the first page, its first button focused and none activated.
	 */
	public void initScrolling()
	{
		for (int i = 0; i < buttons.size(); i++)
		{
			getButton(i).setActivated(false);
			getButton(i).setFocused(i == 0);
		}
		selectedIndex = 0;
	}

	/**
	 * The page that the i-th button is on.
	 */
	public int getPage(int i)
	{
		int page = 0;
		for (int k = 1; k <= i; k++)
		{
			if (getButton(k).getRelativeX() <= getButton(k - 1).getRelativeX()) page++;
		}
		return page;
	}

	public int getPageCount()
	{
		return buttons.isEmpty() ? 0 : getPage(buttons.size() - 1) + 1;
	}

	protected boolean isShown(Control control)
	{
		int i = buttons.indexOf(control);
		return i < 0 || getPage(i) == getPage(selectedIndex);
	}
}
