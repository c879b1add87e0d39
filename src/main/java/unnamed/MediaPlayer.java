package unnamed;

import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Player;

/**
 * One JMF player of the disc (a sound or a playlist), with its MediaEndListener.
 */
public class MediaPlayer
{
	private Player player;
	private int startMark;

	public MediaPlayer(String locator, boolean loop, int startMark) throws Exception
	{
		this.startMark = startMark;
		player = Manager.createPlayer(new MediaLocator(locator));
		player.addControllerListener(new MediaEndListener(this, loop));
		ResourceManager.getInstance().add(this);
	}

	public static Player getPlayer(MediaPlayer mediaPlayer)
	{
		return mediaPlayer.player;
	}

	/** Nanoseconds. */
	public long getPlaylistMediaTime()
	{
		return player.getMediaNanoseconds();
	}

	/** The mark the playback started at. */
	public int getStartMark()
	{
		return startMark;
	}

	public void close()
	{
		player.close();
		ResourceManager.getInstance().remove(this);
	}
}
