package unnamed;

/**
 * Where the program runs, and the ids under which the player keeps this disc's storage.
 */
public class Platform
{
	/** A player names its persistent storage root; a PC doesn't. */
	public static final boolean isOnPC = System.getProperty("dvb.persistent.root") == null;

	/** The organisation and application ids of the disc's BDJO, in hex, as the storage folders are named. */
	public static final String ORG_ID = "1";
	public static final String APP_ID = "4000";

	/** The disc id: the disc has no CERTIFICATE/id.bdmv, so the player uses zeros. */
	public static final String DISC_ID = "00000000000000000000000000000000";
}
