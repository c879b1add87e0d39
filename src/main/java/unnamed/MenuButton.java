package unnamed;

/**
 * A control that a presentation finds by its id. It can be focused, activated and enabled;
 * once attached to a display, its state changes refresh that display.
 */
public class MenuButton extends Control
{
	protected boolean activated;
	protected boolean focused;
	protected boolean enabled = true;
	protected DisplayManager display;

	public MenuButton(String id, int width, int height)
	{
		super(id, width, height);
	}

	public void setActivated(boolean activated)
	{
		this.activated = activated;
		changed();
	}

	public boolean isActivated()
	{
		return activated;
	}

	public void setFocused(boolean focused)
	{
		this.focused = focused;
		changed();
	}

	public boolean isFocused()
	{
		return focused;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
		changed();
	}

	public void attach(DisplayManager display)
	{
		this.display = display;
	}

	/**
	 * Before attach() a state change is only stored. Afterwards every setter redraws the display.
	 */
	protected void changed()
	{
		if (display != null) display.refresh();
	}
}
