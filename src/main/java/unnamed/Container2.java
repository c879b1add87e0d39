package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * Holds controls. Its buttons take the focus in turn: LEFT and RIGHT move it (onSelectionChange),
 * ENTER sends onOK, and every key it gets sends onKeyPressed. Its controller is also its controls'.
 */
public class Container2 extends MenuButton
{
	protected Vector controls = new Vector();
	protected Vector buttons = new Vector();
	protected int selectedIndex;
	protected boolean scrollable = true;
	protected boolean circular;
	protected Bitmap background;

	public Container2(String id, int width, int height)
	{
		super(id, width, height);
	}

	public void addControl(Control control)
	{
		// A control added before the container gets its controller still receives it later,
		// through setController.
		control.parent = this;
		control.setController(controller);
		controls.addElement(control);
		// Only ArrowButtons join the focus order. The first one is focused, matching selectedIndex
		// 0.
		if (control instanceof ArrowButton)
		{
			if (buttons.isEmpty()) ((MenuButton)control).setFocused(true);
			buttons.addElement(control);
		}
	}

	public void setController(EventController controller)
	{
		super.setController(controller);
		for (int i = 0; i < controls.size(); i++)
		{
			((Control)controls.elementAt(i)).setController(controller);
		}
	}

	/**
	 * The control with that id among all that this container holds, or null.
	 */
	public MenuButton findControl(String id)
	{
		for (int i = 0; i < controls.size(); i++)
		{
			Control control = (Control)controls.elementAt(i);
			// Direct children are tested before a nested container's, and the first match wins. A
			// null id never matches.
			if (control instanceof MenuButton && control.getId() != null && control.getId().equals(id))
			{
				return (MenuButton)control;
			}
			if (control instanceof Container2)
			{
				MenuButton found = ((Container2)control).findControl(id);
				if (found != null) return found;
			}
		}
		return null;
	}

	public void setBackground(String image)
	{
		background = ResourceLoader.load(image);
	}

	public Vector getButtons()
	{
		return buttons;
	}

	public MenuButton getButton(int i)
	{
		return (MenuButton)buttons.elementAt(i);
	}

	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	public MenuButton getSelectedButton()
	{
		return buttons.isEmpty() ? null : getButton(selectedIndex);
	}

	/**
	 * Moves the focus to that button and sends onSelectionChange.
	 */
	public void setSelectedButton(MenuButton button)
	{
		int i = buttons.indexOf(button);
		if (i < 0) return;
		// Here i >= 0, so buttons is not empty and a selected button exists. Unfocus it before
		// moving the index.
		getSelectedButton().setFocused(false);
		selectedIndex = i;
		button.setFocused(true);
		sendEvent(this, button, "onSelectionChange");
	}

	public void setScrollable(boolean scrollable)
	{
		this.scrollable = scrollable;
	}

	public boolean isScrollable()
	{
		return scrollable;
	}

	public int getPageCount()
	{
		return 1;
	}

	/**
	 * Handles a key of the remote.
	 */
	public void processKey(KeyEvent e)
	{
		// onKeyPressed is sent before the key moves the focus, so its handlers still see the old
		// selection.
		sendEvent(this, e, "onKeyPressed");
		switch (e.getKeyCode())
		{
			case KeyEvent.VK_LEFT:
				moveFocus(-1);
				break;
			case KeyEvent.VK_RIGHT:
				moveFocus(1);
				break;
			case KeyEvent.VK_ENTER:
				// With no buttons, ENTER sends no onOK, since getSelectedButton would be null.
				if (!buttons.isEmpty()) sendEvent(this, e, "onOK");
				break;
		}
		DisplayManager.getInstance().refresh();
	}

	protected void moveFocus(int step)
	{
		int i = selectedIndex + step;
		if (circular && !buttons.isEmpty())
		{
			// Circular wrap: with 4 buttons, LEFT from 0 gives (-1 + 4) % 4 = 3, and RIGHT from 3
			// gives 0.
			i = (i + buttons.size()) % buttons.size();
		}
		// Past either end of a non-circular list nothing happens. A single circular button wraps
		// onto itself and sends no event.
		if (i >= 0 && i < buttons.size() && i != selectedIndex)
		{
			setSelectedButton(getButton(i));
		}
	}

	protected void draw(Graphics2D g, int x, int y)
	{
		// The background goes under the controls, and later controls are drawn over earlier ones.
		if (background != null) background.paint(g, x, y);
		for (int i = 0; i < controls.size(); i++)
		{
			Control control = (Control)controls.elementAt(i);
			if (isShown(control)) control.paint(g, x, y);
		}
	}

	/**
	 * Whether that control of this container is drawn now.
	 */
	protected boolean isShown(Control control)
	{
		return true;
	}
}
