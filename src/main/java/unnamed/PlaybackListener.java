/*
 * Bridges the current JMF player to a presentation: attach() registers for the player's controller
 * and Blu-ray playback events, and release() unregisters from the same player. Each event is
 * queued on the EventDispatcher, so handlers run on its thread rather than on the player's thread.
 */
package unnamed;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.Player;
import javax.media.RateChangeEvent;
import javax.media.StartEvent;

import org.bluray.media.PlaybackControl;
import org.bluray.media.PlaybackMarkEvent;
import org.bluray.media.PlaybackPlayItemEvent;

/**
 * Listens to the current player and sends its events to a presentation's controller: onMediaStart,
 * onRateChangeEvent (the rate, a Float) and onMarkReached; a mark also reaches the presentation as onUserEvent.
 */
public class PlaybackListener extends EventSender implements EventSource, ControllerListener, org.bluray.media.PlaybackListener
{
	private String id;
	private BaseMenu presentation;
	/**
	 * Set by attach(); release() uses it, so release() is only valid after attach().
	 */
	private Player player;

	public PlaybackListener(String id)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}

	public void attach(BaseMenu presentation)
	{
		this.presentation = presentation;
		setController(presentation.getController());
		// Takes whichever player is current at attach time; a later playback needs a new attach.
		player = MediaPlayer.getPlayer(PlayerManager.getInstance().getCurrentPlayer());
		player.addControllerListener(this);
		((PlaybackControl)player.getControl("org.bluray.media.PlaybackControl")).addPlaybackControlListener(this);
	}

	public void release()
	{
		player.removeControllerListener(this);
		((PlaybackControl)player.getControl("org.bluray.media.PlaybackControl")).removePlaybackControlListener(this);
	}

	public void controllerUpdate(ControllerEvent event)
	{
		if (event instanceof StartEvent)
		{
			// Other controller events, such as a stop, send nothing.
			EventDispatcher.getInstance().sendEvent(this, null, "onMediaStart");
		}
		else if (event instanceof RateChangeEvent)
		{
			// The rate goes out boxed, for example 2.0 for double-speed play.
			EventDispatcher.getInstance().sendEvent(this, new Float(((RateChangeEvent)event).getRate()), "onRateChangeEvent");
		}
	}

	public void markReached(PlaybackMarkEvent event)
	{
		MarkEvent mark = new MarkEvent(event.getMark());
		EventDispatcher.getInstance().sendEvent(this, mark, "onMarkReached");
		// The same MarkEvent goes to two targets: to this source, which names its handler, and to
		// the presentation.
		EventDispatcher.getInstance().sendEvent(presentation, mark, "onUserEvent");
	}

	public void playItemReached(PlaybackPlayItemEvent event)
	{
	}
}
