/*
 * Drives the event pipeline with a Rec as application and checks, through its log, three things:
 * events are handled in sending order, a timer ticks a set number of times or until stopped, and
 * media end either restarts the player or notifies the application on the dispatcher thread.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import javax.media.EndOfMediaEvent;
import javax.media.Player;
import javax.media.Time;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// EventSender, EventDispatcher, Maintenance timers and MediaEndListener.
public class EventTest
{
	/**
	 * JUnit builds a new instance per test, so each test starts with an empty log and no semaphore
	 * permits.
	 */
	Rec r = new Rec();

	@Before
	public void setUp()
	{
		EventDispatcher.setApplication(r);
	}

	@After
	public void tearDown()
	{
		Maintenance.cleanup();
		// Stops leftover timers and the dispatcher so nothing late lands in the next test's Rec.
		EventDispatcher.getInstance().stop();
	}

	@Test
	public void dispatchesInOrderToHandlerOrApplication() throws Exception
	{
		Control b = new Control("b", 1, 1);
		b.setController(r);
		// No b_onMissing handler exists, so the test expects this event to log nothing.
		b.sendEvent(b, "0", "onMissing");
		b.sendEvent(b, "0", "onX");
		EventDispatcher d = EventDispatcher.getInstance();
		d.sendEvent(b, "1", "onX");
		d.sendEvent(null, "2", "onX");
		d.sendEvent(b, "3", "onX");
		r.flush();
		// The last entry is the thread name logged by flush's own event.
		assertEquals(Arrays.asList("b0", "b1", "app2", "b3", "EventDispatcher"), r.log);
	}

	@Test
	public void timerTicksRepeatTimesOrUntilStopped() throws Exception
	{
		BaseMenu m = new BaseMenu()
		{
			public void init()
			{
			}

			public String getId()
			{
				return "m";
			}
		};
		m.setController(r);
		new Maintenance("t", 5, 3, false).start(m);
		assertTrue(r.ticks.tryAcquire(3, 5, TimeUnit.SECONDS));
		Thread.sleep(50);
		r.flush();
		// Three ticks plus flush's entry give four; a stray fourth tick during the sleep would
		// give five.
		assertEquals(4, r.log.size());
		Maintenance t = new Maintenance("t", 20, -1, false);
		t.start(m);
		assertTrue(r.ticks.tryAcquire(4, 5, TimeUnit.SECONDS));
		t.stop();
		r.flush();
		int n = r.log.size();
		Thread.sleep(60);
		r.flush();
		// Only the second flush's entry is added, so no tick arrived after stop.
		assertEquals(n + 1, r.log.size());
	}

	@Test
	public void mediaEndLoopsOrTellsApplication() throws Exception
	{
		Vector calls = new Vector();
		MediaPlayer mp = Rec.fakePlayer(calls);
		Player p = MediaPlayer.getPlayer(mp);
		EndOfMediaEvent e = new EndOfMediaEvent(p, 600, 500, 500, new Time(0));
		new MediaEndListener(mp, true).controllerUpdate(e);
		assertEquals(Arrays.asList("setMediaTime", "start"), calls);
		new MediaEndListener(mp, false).controllerUpdate(e);
		assertTrue(r.done.tryAcquire(5, TimeUnit.SECONDS));
		assertEquals(2, calls.size());
		assertEquals(Arrays.asList("EventDispatcher"), r.log);
	}
}
