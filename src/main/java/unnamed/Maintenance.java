package unnamed;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A timer that sends <id>_onTimerTick to a presentation's controller, repeat times (-1: until stopped).
 * A media-time timer counts its interval in media nanoseconds and sends the media time (a Long);
 * the others count milliseconds.
 */
public class Maintenance extends EventSender implements EventSource
{
	private static Timer timer;

	private String id;
	private long interval;
	private int repeat;
	private boolean mediaTime;
	private TimerTask task;

	public Maintenance(String id, long interval, int repeat, boolean mediaTime)
	{
		this.id = id;
		this.interval = interval;
		this.repeat = repeat;
		this.mediaTime = mediaTime;
	}

	public String getId()
	{
		return id;
	}

	public synchronized void start(BaseMenu presentation)
	{
		stop();
		setController(presentation.getController());
		long period = Math.max(1, mediaTime ? interval / 1000000 : interval);
		task = new TimerTask()
		{
			private int ticks;

			public void run()
			{
				if (repeat >= 0 && ++ticks >= repeat) cancel();
				tick();
			}
		};
		synchronized (Maintenance.class)
		{
			if (timer == null) timer = new Timer(true);
			timer.schedule(task, period, period);
		}
	}

	private void tick()
	{
		Object argument = null;
		if (mediaTime)
		{
			MediaPlayer player = PlayerManager.getInstance().getCurrentPlayer();
			if (player == null) return;
			argument = new Long(player.getPlaylistMediaTime());
		}
		EventDispatcher.getInstance().sendEvent(this, argument, "onTimerTick");
	}

	public synchronized void stop()
	{
		if (task != null)
		{
			task.cancel();
			task = null;
		}
	}

	/**
	 * Stops every timer.
	 */
	public static synchronized void cleanup()
	{
		if (timer != null)
		{
			timer.cancel();
			timer = null;
		}
	}
}
