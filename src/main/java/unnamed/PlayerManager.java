package unnamed;

import java.util.EventObject;
import java.util.Hashtable;
import java.util.List;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.Player;
import javax.media.StartEvent;
import javax.tv.media.MediaSelectControl;
import javax.tv.media.MediaSelectEvent;
import javax.tv.media.MediaSelectListener;

import org.bluray.media.PrimaryAudioControl;
import org.bluray.media.SubtitlingControl;
import org.dvb.media.SubtitleListener;

/**
 * The player's audio and subtitle streams. It reads and sets them through the playing player; with
 * none it keeps the choice, and applies it when playback starts. A change that the remote makes
 * reaches the open presentations as onPrimaryAudioChange, onSubtitleChange or onSubtitleFlagChange.
 */
public class PlayerManager implements ControllerListener, MediaSelectListener, SubtitleListener
{
	private static PlayerManager instance;

	/**
	 * Stream numbers are 1-based. The kept fields hold the subtitle choice; the others hold what
	 * was last read from the player.
	 */
	private int audioStream = 1;
	private int keptSubtitleStream = 1;
	private boolean keptSubtitleOn;
	private String keptLanguage = "";
	private int subtitleStream = 1;
	private boolean subtitleOn;
	private String language = "";
	private Hashtable properties = new Hashtable();

	/**
	 * Created lazily. The lock stops two threads from each creating one.
	 */
	public static synchronized PlayerManager getInstance()
	{
		if (instance == null)
		{
			instance = new PlayerManager();
		}
		return instance;
	}

	public MediaPlayer getCurrentPlayer()
	{
		return PlaybackController.getInstance().getCurrentPlayer();
	}

	private Object getControl(String name)
	{
		MediaPlayer player = getCurrentPlayer();
		// Null when nothing plays; callers then fall back to the stored choice.
		return player == null ? null : MediaPlayer.getPlayer(player).getControl(name);
	}

	/**
	 * The entry of the list for the current primary audio stream: the n-th for stream n.
	 */
	public StreamProperty getCurrentStreamKey(List list)
	{
		PrimaryAudioControl control = (PrimaryAudioControl)getControl("org.bluray.media.PrimaryAudioControl");
		int stream = control != null ? control.getCurrentStreamNumber() : audioStream;
		// Stream n is entry n - 1: stream 2 gives list.get(1). 0 or a stream past the list gives
		// null.
		return stream >= 1 && stream <= list.size() ? (StreamProperty)list.get(stream - 1) : null;
	}

	/**
	 * The entry of the list for the current subtitle stream, or its "none" entry while subtitles are off.
	 */
	public StreamProperty findStreamProperty(List list)
	{
		for (int i = 0; i < list.size(); i++)
		{
			StreamProperty property = (StreamProperty)list.get(i);
			// While on, this picks the entry at the stream's position unless it is "none". While
			// off, it picks the first "none" entry.
			if (subtitleOn ? i + 1 == subtitleStream && !"none".equals(property.id) : "none".equals(property.id)) return property;
		}
		return null;
	}

	public boolean getSubtitleFlag()
	{
		return subtitleOn;
	}

	public String getLanguage()
	{
		return language;
	}

	/**
	 * "subType", "SREG": the type and region of the subtitle last chosen, "" before any.
	 */
	public Object getProperty(String key)
	{
		Object value = properties.get(key);
		// A missing key gives "" rather than null.
		return value == null ? "" : value;
	}

	/**
	 * Forgets the subtitle state read from the player: back to the one chosen.
	 */
	public void resetSubtitles()
	{
		subtitleStream = keptSubtitleStream;
		subtitleOn = keptSubtitleOn;
		language = keptLanguage;
	}

	/**
	 * Reads the subtitle state of the playing player.
	 */
	public void updateSubtitleState()
	{
		SubtitlingControl control = (SubtitlingControl)getControl("org.bluray.media.SubtitlingControl");
		if (control != null)
		{
			subtitleStream = control.getCurrentStreamNumber();
			subtitleOn = control.isSubtitlingOn();
			language = control.getCurrentLanguage();
		}
	}

	public void selectAudio(int stream)
	{
		audioStream = stream;
		applyAudio();
	}

	/**
	 * Turns the subtitles on with that stream, or off.
	 */
	public void selectSubtitles(StreamProperty property, int stream, boolean on)
	{
		// Turning off keeps the last stream and language, but type and region are overwritten.
		if (on)
		{
			subtitleStream = keptSubtitleStream = stream;
			language = keptLanguage = property.language;
		}
		subtitleOn = keptSubtitleOn = on;
		properties.put("subType", property.streamType);
		properties.put("SREG", property.streamLanguageRegion);
		applySubtitles();
	}

	private void applyAudio()
	{
		PrimaryAudioControl control = (PrimaryAudioControl)getControl("org.bluray.media.PrimaryAudioControl");
		// With no player the choice is only kept; controllerUpdate applies it at StartEvent.
		if (control == null) return;
		try
		{
			control.selectStreamNumber(audioStream);
		}
		catch (Exception e)
		{
			Logger.log("No audio stream " + audioStream + ": " + e);
		}
	}

	private void applySubtitles()
	{
		SubtitlingControl control = (SubtitlingControl)getControl("org.bluray.media.SubtitlingControl");
		if (control == null) return;
		try
		{
			// Subtitling is switched first. While off, no stream is selected.
			control.setSubtitling(keptSubtitleOn);
			if (keptSubtitleOn) control.selectStreamNumber(keptSubtitleStream);
		}
		catch (Exception e)
		{
			Logger.log("No subtitle stream " + keptSubtitleStream + ": " + e);
		}
	}

	/**
	 * Follows the streams of a player that starts.
	 */
	public void startPlayback(MediaPlayer mediaPlayer)
	{
		Player player = MediaPlayer.getPlayer(mediaPlayer);
		// Must be matched by stopPlayback with the same player, or the listeners stay registered.
		player.addControllerListener(this);
		((MediaSelectControl)player.getControl("org.dvb.media.DVBMediaSelectControl")).addMediaSelectListener(this);
		((SubtitlingControl)player.getControl("org.bluray.media.SubtitlingControl")).addSubtitleListener(this);
	}

	public void stopPlayback(MediaPlayer mediaPlayer)
	{
		Player player = MediaPlayer.getPlayer(mediaPlayer);
		player.removeControllerListener(this);
		((MediaSelectControl)player.getControl("org.dvb.media.DVBMediaSelectControl")).removeMediaSelectListener(this);
		((SubtitlingControl)player.getControl("org.bluray.media.SubtitlingControl")).removeSubtitleListener(this);
	}

	/**
	 * Once the playback runs, it takes the streams chosen.
	 */
	public void controllerUpdate(ControllerEvent event)
	{
		// Choices made before the player started found no controls, so they are applied once it
		// runs.
		if (event instanceof StartEvent)
		{
			applyAudio();
			applySubtitles();
		}
	}

	public void selectionComplete(MediaSelectEvent event)
	{
		PrimaryAudioControl control = (PrimaryAudioControl)getControl("org.bluray.media.PrimaryAudioControl");
		// Only a number differing from the one kept broadcasts, so applyAudio selecting the kept
		// stream sends nothing.
		if (control != null && control.getCurrentStreamNumber() != audioStream)
		{
			audioStream = control.getCurrentStreamNumber();
			DisplayManager.getInstance().broadcast("onPrimaryAudioChange");
		}
	}

	public void subtitleStatusChanged(EventObject event)
	{
		// The old values are taken before reading the player, to tell what changed.
		int stream = subtitleStream;
		boolean on = subtitleOn;
		updateSubtitleState();
		// A change made with the remote becomes the kept choice, so resetSubtitles does not undo
		// it.
		keptSubtitleStream = subtitleStream;
		keptSubtitleOn = subtitleOn;
		keptLanguage = language;
		if (on != subtitleOn) DisplayManager.getInstance().broadcast("onSubtitleFlagChange");
		if (stream != subtitleStream) DisplayManager.getInstance().broadcast("onSubtitleChange");
	}
}
