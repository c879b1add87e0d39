package unnamed;

/**
 * The disc's settings.
 */
public class Config
{
	/** Set once the images are loaded. */
	public static boolean resourceLoaded;

	/** The player is a UHD (profile 6) player. */
	public static final boolean IS_PROFILE_6 = "YES".equals(System.getProperty("bluray.profile.6"));

	/** This disc holds the whole film (not one part of a two-disc set). */
	public static final boolean IS_PART1_AND_PART2 = false;
	public static final int MULTI_DISC_OFFSET = 0;
	/**
	 * Only the exact value "YES" marks profile 6; an unset property reads false.
	 */
	public static final int TOTAL_CHAPTER_NUM = 16;

	/** Milliseconds. */
	public static final int TONE_MAPPING_TRANSITION_DURATION = 500;
}
