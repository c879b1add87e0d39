/*
 * Records which handlers the dispatcher calls, named by sender id and event name, into a shared
 * log. It releases semaphores so tests can wait for handlers that run on another thread. Its
 * player helper builds a MediaPlayer whose player calls are logged by method name.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;
import java.util.concurrent.Semaphore;

// A controller (and application) that records the handlers called.
class Rec extends Application
{
	/**
	 * A Vector so the dispatcher thread can append while the test thread reads.
	 */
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
		// Logs the running thread's name, which tests expect to be EventDispatcher.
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

	/**
	 * The dispatcher handles events in order, so once this event's handler releases done, every
	 * event sent before it has been handled. Each call adds one log entry.
	 */
	void flush() throws InterruptedException
	{
		EventDispatcher.getInstance().sendEvent(null, null, "onAudioFinished");
		if (!done.tryAcquire(5, java.util.concurrent.TimeUnit.SECONDS)) throw new AssertionError("dispatcher stuck");
	}

	static long mediaTime;

	// A MediaPlayer over a stand-in javax.media.Player that records the calls (media time mediaTime, every control a stand-in too).
	static MediaPlayer fakePlayer(final Vector calls) throws Exception
	{
		InvocationHandler handler = new InvocationHandler()
		{
			public Object invoke(Object o, Method m, Object[] a) throws Exception
			{
				calls.add(m.getName());
				// Controls are proxies of the interface named by the first argument, sharing this
				// handler, so their calls are logged too.
				if (m.getName().equals("getControl")) return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ Class.forName((String)a[0]) }, this);
				return m.getReturnType() == long.class ? new Long(mediaTime) : null;
			}
		};
		Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		f.setAccessible(true);
		Object u = f.get(null);
		// allocateInstance creates the object without running any MediaPlayer constructor; only
		// the player field is set afterwards.
		MediaPlayer mp = (MediaPlayer)u.getClass().getMethod("allocateInstance", Class.class).invoke(u, MediaPlayer.class);
		f = MediaPlayer.class.getDeclaredField("player");
		f.setAccessible(true);
		f.set(mp, Proxy.newProxyInstance(Rec.class.getClassLoader(), new Class[]{ javax.media.Player.class }, handler));
		return mp;
	}
}
