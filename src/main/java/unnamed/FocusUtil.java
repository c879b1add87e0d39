package unnamed;

/**
 * Whether a presentation takes the keys: the key routing gives them to the topmost visible one that does.
 */
public class FocusUtil
{
	public static void setFocusable(Object node, boolean focusable)
	{
		((BaseMenu)node).setActive(focusable);
	}
}
