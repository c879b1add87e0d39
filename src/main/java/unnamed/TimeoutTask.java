package unnamed;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a task once after a delay; stop() cancels what is pending.
 */
public class TimeoutTask
{
	private static TimeoutTask instance;

	private Timer timer;

	public static synchronized TimeoutTask getInstance()
	{
		if (instance == null)
		{
			instance = new TimeoutTask();
		}
		return instance;
	}

	public synchronized void schedule(TimerTask task, long delay)
	{
		if (timer == null) timer = new Timer();
		timer.schedule(task, delay);
	}

	public synchronized void stop()
	{
		if (timer != null)
		{
			timer.cancel();
			timer = null;
		}
	}
}
