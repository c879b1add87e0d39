package unnamed;

/**
 * The state of the menus: the submenu open, the menu sounds, the exit sound, the title last started,
 * and the stream chosen in a list.
 */
public class MenuState
{
	/** The disc's menu sounds. */
	public static final int CLICK_SOUND = 0;
	public static final int SELECT_SOUND = 1;
	public static final int SELECTION_CHANGE_SOUND = 2;
	public static final int SOUND_POPUP_OPEN = 3;
	public static final int SOUND_POPUP_CLOSE = 4;
	public static final int NO_SOUND = -1;

	/** A menu is on screen. */
	public static boolean menuActive;
	/** The sound that the next key input plays. */
	public static int pendingSound = NO_SOUND;
	/** After a choice in a submenu, the menu under it closes too, with its sound unless suppressed. */
	public static boolean exitSoundPending;
	public static boolean exitSoundSuppressed;

	private static BaseMenu submenu;
	private static BaseMenu parentMenu;
	private static String selectedFeatureId;

	public static void playSound(int sound)
	{
		SoundPlayer.play(sound);
	}

	public static void resetSelection()
	{
		// The next key input will play the selection-change sound.
		pendingSound = SELECTION_CHANGE_SOUND;
	}

	public static void clearPending()
	{
		pendingSound = NO_SOUND;
	}

	/**
	 * A submenu opens over a menu (null: over the film).
	 */
	public static void openSubmenu(BaseMenu menu, BaseMenu parent)
	{
		submenu = menu;
		parentMenu = parent;
	}

	public static boolean isSubmenuOpen()
	{
		// A submenu that has been hidden counts as closed even while it is still recorded.
		return submenu != null && submenu.isVisible();
	}

	/**
	 * Hides the open submenu: the keys go back to the menu under it.
	 */
	public static void closeSubmenu()
	{
		BaseMenu menu = submenu;
		// The submenu is cleared before unload, so onUnload handlers see isSubmenuOpen() false. A
		// nested closeSubmenu then does nothing.
		submenu = null;
		if (menu != null) menu.unload();
	}

	public static void resetMenuState()
	{
		// Clears both exit flags and the pending sound, ready for the next popup.
		exitSoundPending = false;
		exitSoundSuppressed = false;
		clearPending();
	}

	/**
	 * Whether the submenu was opened from the top menu, which stays when the submenu closes.
	 */
	public static boolean isParentMenu()
	{
		// Also false while a player is running, since the menu under it is then the popup.
		return parentMenu != null && parentMenu.isVisible() && PlaybackController.getInstance().getCurrentPlayer() == null;
	}

	/**
	 * The button no longer shows activated, but focused.
	 */
	public static void markSelected(ArrowButton button)
	{
		button.setActivated(false);
		button.setFocused(true);
	}

	/**
	 * The button no longer shows activated, but normal.
	 */
	public static void markDeselected(ArrowButton button)
	{
		button.setActivated(false);
		button.setFocused(false);
	}

	/**
	 * Hands the stream of the button chosen in a list to the player: the n-th button is stream n;
	 * the subtitle button "none" turns the subtitles off.
	 */
	public static void applySelection(MenuButton chosen, MenuButton previous, boolean subtitle)
	{
		// Choosing the button already chosen changes no stream.
		if (chosen == previous) return;
		// Streams are 1-based positions among the parent's buttons: the third button is stream 3.
		// The parent must be a Container2.
		int stream = ((Container2)chosen.parent).getButtons().indexOf(chosen) + 1;
		if (subtitle)
		{
			// The second argument is the id up to its first underscore, or the whole id if it has
			// none.
			StreamProperty property = new StreamProperty(chosen.getId(), chosen.getId().split("_")[0]);
			// The "none" button turns subtitles off, and the player keeps the subtitle stream it
			// had.
			PlayerManager.getInstance().selectSubtitles(property, stream, !"none".equals(chosen.getId()));
		}
		else
		{
			PlayerManager.getInstance().selectAudio(stream);
		}
	}

	/**
	 * Redraws the presentation after a change of its streams.
	 */
	public static void applySelection(Object presentation, Object argument)
	{
		DisplayManager.getInstance().refresh();
	}

	public static String getSelectedFeatureId()
	{
		return selectedFeatureId;
	}

	public static void setSelectedFeatureId(String id)
	{
		selectedFeatureId = id;
	}
}
