package unnamed;

import java.util.Hashtable;

/**
 * Plays the menu sounds of the disc, and formats media times.
 */
public class SoundPlayer
{
	private static Hashtable players = new Hashtable();

	/**
	 * Plays the disc's sound of that id (none if negative).
	 */
	public static void play(int sound)
	{
		if (sound < 0) return;
		try
		{
			Integer key = new Integer(sound);
			MediaPlayer mediaPlayer = (MediaPlayer)players.get(key);
			if (mediaPlayer == null)
			{
				mediaPlayer = new MediaPlayer("bd://SOUND:" + (sound < 16 ? "0" : "") + Integer.toHexString(sound), false, 0);
				players.put(key, mediaPlayer);
			}
			MediaPlayer.getPlayer(mediaPlayer).start();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * A media time (ns) as HH:MM:SS, with .mmm when showMillis.
	 */
	public static String formatTime(Long nanoseconds, boolean showMillis)
	{
		long millis = nanoseconds.longValue() / 1000000;
		long seconds = millis / 1000;
		String time = two(seconds / 3600) + ":" + two(seconds / 60 % 60) + ":" + two(seconds % 60);
		return showMillis ? time + "." + (millis % 1000 + 1000 + "").substring(1) : time;
	}

	private static String two(long n)
	{
		return n < 10 ? "0" + n : "" + n;
	}
}
