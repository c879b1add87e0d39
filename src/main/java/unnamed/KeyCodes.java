package unnamed;

/**
 * The colour keys of the remote.
 */
public class KeyCodes
{
	public static final int KEY_OPTION_1 = 403;
	public static final int KEY_OPTION_2 = 404;
	public static final int KEY_OPTION_3 = 405;
	public static final int KEY_OPTION_4 = 406;
}
