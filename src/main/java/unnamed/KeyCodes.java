/*
 * Names the four coloured remote keys in HAVi order, so key handlers can compare incoming key
 * codes against them.
 */
package unnamed;

import org.havi.ui.event.HRcEvent;

/**
 * The colour keys of the remote.
 */
public class KeyCodes
{
	public static final int KEY_OPTION_1 = HRcEvent.VK_COLORED_KEY_0;
	public static final int KEY_OPTION_2 = HRcEvent.VK_COLORED_KEY_1;
	public static final int KEY_OPTION_3 = HRcEvent.VK_COLORED_KEY_2;
	public static final int KEY_OPTION_4 = HRcEvent.VK_COLORED_KEY_3;
}
