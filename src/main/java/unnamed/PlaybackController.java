package unnamed;

import javax.media.Controller;
import javax.media.Player;
import javax.media.Time;

/**
 * Starts and stops the playback of the disc's playlists; keeps the current player. It holds no lock
 * while it calls the player: the player's listeners ask for the current player.
 */
public class PlaybackController
{
	private static PlaybackController instance;

	private volatile MediaPlayer current;

	public static synchronized PlaybackController getInstance()
	{
		if (instance == null)
		{
			instance = new PlaybackController();
		}
		return instance;
	}

	public MediaPlayer getCurrentPlayer()
	{
		return current;
	}

	/**
	 * Plays a title from a chapter mark, or from a media time (ns) when it is not 0.
	 */
	public void play(Title title, int startMark, long startTime) throws Exception
	{
		stop();
		MenuState.setSelectedFeatureId(title.getId());
		String locator = "bd://PLAYLIST:" + (title.getPlaylist().getNumber() + 100000 + "").substring(1);
		if (startMark > 0)
		{
			locator += ".MARK:" + (startMark + 100000 + "").substring(1);
		}
		Logger.log("PLAY " + title.getId() + " " + locator + (startTime > 0 ? " at " + SoundPlayer.formatTime(new Long(startTime), false) : ""));
		current = new MediaPlayer(locator, false, startMark);
		Player player = MediaPlayer.getPlayer(current);
		PlayerManager.getInstance().startPlayback(current);
		if (startTime > 0)
		{
			player.realize();
			for (int i = 0; i < 200 && player.getState() < Controller.Realized; i++)
			{
				Thread.sleep(10);
			}
			player.setMediaTime(new Time(startTime));
		}
		player.start();
	}

	public void stop()
	{
		MediaPlayer player = current;
		current = null;
		if (player != null)
		{
			PlayerManager.getInstance().stopPlayback(player);
			MediaPlayer.getPlayer(player).stop();
			player.close();
		}
	}
}
