package unnamed;

/**
 * Sent to the timeline when the playback it follows starts: whether the media is on screen already.
 */
public class PlaybackEvent
{
	public final boolean mediaPresented;

	public PlaybackEvent(boolean mediaPresented)
	{
		this.mediaPresented = mediaPresented;
	}
}
