/*
 * Checks that ContentManager parses a titles line into a Title with its playlist and marks, that
 * TimelineController's private chapter lookup changes chapter at a fixed instant, and that the
 * timeline's visibility follows the play rate. The last test swaps shared statics (the image
 * cache, the selected feature, PlaybackController's current player) and restores them in its
 * finally block.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import org.junit.Test;

// ContentManager's titles file, and the timeline's rules: its chapter, its showing by play rate.
public class ContentTest
{
	static final long S = 1000000000L;

	@Test
	public void readsTitles() throws Exception
	{
		ContentManager c = new ContentManager();
		// T has playlist 7, 90.5 s and chapters at 0, 1.5 and 60 s; the asserts expect nanoseconds
		// and one mark per chapter, numbered from 0, at that chapter's time.
		c.read(new StringReader("# id playlist\n\nT 7 90.5 0,1.5,60 eng,eng eng,spa\n"));
		Title t = c.getTitle("T");
		assertEquals(90 * S + S / 2, t.getDuration());
		assertArrayEquals(new long[]{ 0, S + S / 2, 60 * S }, t.getChapterTimes());
		assertEquals(7, t.getPlaylist().getNumber());
		ChapterMark[] marks = t.getPlaylist().getMarkInfo();
		assertEquals(3, marks.length);
		for (int i = 0; i < marks.length; i++)
		{
			assertEquals(i, marks[i].number);
			assertEquals(t.getChapterTimes()[i], marks[i].time);
		}
	}

	@Test
	public void chapterReachedFromOneSecondBefore() throws Exception
	{
		TimelineController t = new TimelineController();
		long[] times = { 0, 15 * S, 30 * S };
		t.feature = new Title("T", 40 * S, times, new Playlist(1, new ChapterMark[0]));
		Method m = TimelineController.class.getDeclaredMethod("getChapterFromMediaTime", long.class);
		m.setAccessible(true);
		// The second and third times are one nanosecond apart and straddle the change to chapter
		// 1.
		long[] at = { 0, 15 * S - 1001000065L, 15 * S - 1001000064L, 20 * S, 35 * S };
		int[] want = { 0, 0, 1, 1, 2 };
		for (int i = 0; i < at.length; i++)
		{
			assertEquals(want[i], m.invoke(t, at[i]));
		}
	}

	@Test
	public void timelineShownByRate() throws Exception
	{
		// Cached first, so ResourceLoader.load in init finds the marker image without reading the
		// jar.
		CacheManager.put("timeline_arrow", new java.awt.image.BufferedImage(120, 40, java.awt.image.BufferedImage.TYPE_INT_ARGB));
		BaseMenu m = new TimelineScreen();
		m.init();
		TimelineController t = new TimelineController();
		t.presentation = m;
		m.setController(t);
		MenuState.setSelectedFeatureId(ScreenIds.mainFeature);
		// Makes PlaybackController.getCurrentPlayer return a fake player while the timeline is
		// loaded.
		Field f = PlaybackController.class.getDeclaredField("current");
		f.setAccessible(true);
		f.set(PlaybackController.getInstance(), Rec.fakePlayer(new Vector()));
		try
		{
			t.timeline_onLoad(m, new PlaybackEvent(false));
			float[] rates = { 0f, 1.2f, 2f, 1f, -1f, -4f };
			boolean[] shown = { true, false, true, true, false, true };
			for (int i = 0; i < rates.length; i++)
			{
				t.playbackListener_onRateChangeEvent(null, new Float(rates[i]));
				assertEquals("rate " + rates[i], shown[i], m.isVisible());
			}
			// first loaded at the film's end
			Rec.mediaTime = 240 * S;
			TimelineController end = new TimelineController();
			end.presentation = m;
			m.setController(end);
			end.timeline_onLoad(m, new PlaybackEvent(false));
			end.timeline_onUnload(m, null);
		}
		finally
		{
			// Unloads and resets the shared state even when an assert fails, so later tests start
			// clean.
			t.timeline_onUnload(m, null);
			f.set(PlaybackController.getInstance(), null);
			Rec.mediaTime = 0;
			Maintenance.cleanup();
			EventDispatcher.getInstance().stop();
		}
	}
}
