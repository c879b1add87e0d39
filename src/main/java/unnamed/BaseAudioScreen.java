package unnamed;

import java.awt.event.KeyEvent;

/**
 * The common controller of a submenu: a list of streams (its main container) between two arrows.
 */
public abstract class BaseAudioScreen implements EventController
{
	public BaseMenu presentation;
	protected ArrowButton leftArrow;
	protected ArrowButton rightArrow;
	protected boolean playButtonSounds = true;

	protected abstract Container2 getMainContainer();

	protected abstract void GenerateControlsInfo();

	protected void onInit(Object sender, Object args)
	{
		GenerateControlsInfo();
	}

	/**
	 * Hands the key to the main container; a choice made with ENTER closes the submenu.
	 */
	protected void onKeyPressed(Object sender, Object args)
	{
		KeyEvent event = (KeyEvent)args;
		getMainContainer().processKey(event);
		// The container handles the key first, so its onOK runs while the submenu is still open.
		if (event.getKeyCode() == KeyEvent.VK_ENTER && MenuState.isSubmenuOpen())
		{
			// closeSubmenu unloads the presentation, which sends onUnload.
			MenuState.closeSubmenu();
		}
	}

	protected void onUnload(Object sender, Object args)
	{
		// Not ready, hidden and unfocusable, so a closed submenu takes no keys.
		presentation.setReady(false);
		presentation.setVisible(false);
		FocusUtil.setFocusable(presentation.getFocusNode(), false);
		DisplayManager.getInstance().refresh();
	}

	/**
	 * The arrows show only while the main container scrolls and has more than one page.
	 */
	protected void updateList()
	{
		Container2 list = getMainContainer();
		// With one page, or a list that does not scroll, both arrows stay disabled. Either arrow
		// may be absent.
		boolean arrows = list.isScrollable() && list.getPageCount() > 1;
		if (leftArrow != null) leftArrow.setEnabled(arrows);
		if (rightArrow != null) rightArrow.setEnabled(arrows);
	}

	/**
	 * The keys go to the main container.
	 */
	protected void initMenuParameters()
	{
		FocusUtil.setFocusable(presentation.getFocusNode(), true);
	}

	/**
	 * Shows the presentation as the submenu open over the menu that opened it.
	 */
	protected void openFromParent(Object sender, Object args)
	{
		MenuState.openSubmenu(presentation, (BaseMenu)args);
		presentation.setVisible(true);
		DisplayManager.getInstance().refresh();
	}

	protected void disableExitSoundForParentMenu()
	{
		// With pending cleared, the key that chose does not close the popup. Suppressed keeps its
		// close silent until resetMenuState.
		MenuState.exitSoundPending = false;
		MenuState.exitSoundSuppressed = true;
	}
}
