/*
 * Queues events from any thread and delivers them on one lazily started thread; stop() ends that
 * thread and drops the singleton, so the next getInstance() makes a fresh dispatcher.
 */
package unnamed;

import java.util.Vector;

/**
 * Runs events on a thread of its own, one after the other, in the order they were sent.
 * A null target means the application.
 */
public class EventDispatcher implements Runnable
{
	private static EventDispatcher instance;
	private static Application application;

	private Vector queue = new Vector();
	private Thread thread;

	public static synchronized EventDispatcher getInstance()
	{
		if (instance == null)
		{
			instance = new EventDispatcher();
		}
		return instance;
	}

	public static void setApplication(Application app)
	{
		application = app;
	}

	public synchronized void sendEvent(EventSource target, Object argument, String methodName)
	{
		queue.addElement(new PendingEvent(target, argument, methodName));
		// The first event starts the thread, and after stop() the next event on this instance
		// starts another.
		if (thread == null)
		{
			thread = new Thread(this, "EventDispatcher");
			thread.start();
		}
		notifyAll();
	}

	public void run()
	{
		while (true)
		{
			PendingEvent event;
			synchronized (this)
			{
				// Both checks matter: the loop sleeps while the queue is empty, and it wakes up
				// and leaves once stop() has cleared thread.
				while (queue.isEmpty() && thread == Thread.currentThread())
				{
					try { wait(); }
					catch (InterruptedException e) { return; }
				}
				if (thread != Thread.currentThread()) return;
				event = (PendingEvent)queue.remove(0);
			}
			// The handler runs outside the lock, so handlers may send new events without blocking.
			EventSource target = event.target == null ? application : event.target;
			if (target instanceof EventSender)
			{
				((EventSender)target).sendEvent(target, event.argument, event.methodName);
			}
		}
	}

	public void stop()
	{
		Thread t;
		synchronized (EventDispatcher.class)
		{
			// The class lock and the instance lock are taken one after the other, never nested.
			if (instance == this) instance = null;
		}
		synchronized (this)
		{
			t = thread;
			thread = null;
			queue.removeAllElements();
			notifyAll();
		}
		// When stop() runs from a handler on the dispatcher thread it does not join itself;
		// otherwise it waits up to 2 seconds.
		if (t != null && t != Thread.currentThread())
		{
			try { t.join(2000); }
			catch (InterruptedException e) {}
		}
	}
}
