package unnamed;

import java.util.Vector;
import java.util.concurrent.Semaphore;

// A controller (and application) that records the handlers called.
class Rec extends Application
{
	Vector log = new Vector();
	Semaphore done = new Semaphore(0);
	Semaphore ticks = new Semaphore(0);

	public void b_onX(Object s, Object a)
	{
		log.add("b" + a);
	}

	public void app_onX(Object s, Object a)
	{
		log.add("app" + a);
	}

	public void app_onAudioFinished(Object s, Object a)
	{
		log.add(Thread.currentThread().getName());
		done.release();
	}

	public void t_onTimerTick(Object s, Object a)
	{
		log.add("tick");
		ticks.release();
	}

	public void c_onSelectionChange(Object s, Object a)
	{
		log.add("sel" + ((MenuButton)a).getId());
	}

	public void c_onOK(Object s, Object a)
	{
		log.add("ok");
	}

	public void c_onKeyPressed(Object s, Object a)
	{
		log.add("key");
	}

	void flush() throws InterruptedException
	{
		EventDispatcher.getInstance().sendEvent(null, null, "onAudioFinished");
		if (!done.tryAcquire(5, java.util.concurrent.TimeUnit.SECONDS)) throw new AssertionError("dispatcher stuck");
	}
}
