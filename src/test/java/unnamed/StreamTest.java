/*
 * Checks stream id parsing, time formatting and focus and activation marks. It also checks how the
 * shared PlayerManager maps selected stream numbers to list entries, and which subtitle button a
 * language and region pick, calling the private matcher by reflection.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

// StreamProperty, formatTime, MenuState marks, PlayerManager stream lookup, SubtitleMenu2 language match.
public class StreamTest
{
	@Test
	public void streamPropertyParsesId()
	{
		// Ids split at underscores into language, type and region; an id with no underscore leaves
		// type and region empty.
		String[][] cases = { { "eng_SDH_", "SDH", "" }, { "spa_SDLG_US", "SDLG", "US" }, { "none", "", "" } };
		for (int i = 0; i < cases.length; i++)
		{
			StreamProperty p = new StreamProperty(cases[i][0], "l");
			assertEquals(cases[i][1], p.streamType);
			assertEquals(cases[i][2], p.streamLanguageRegion);
		}
	}

	@Test
	public void formatTime()
	{
		// The input is in nanoseconds: 3723456789000 is 3723.456789 s, so 1 h 2 min 3 s with .456,
		// the extra digits cut, not rounded.
		assertEquals("01:02:03", SoundPlayer.formatTime(new Long(3723456789000L), false));
		assertEquals("01:02:03.456", SoundPlayer.formatTime(new Long(3723456789000L), true));
		// 5000000 ns is 5 ms.
		assertEquals("00:00:00.005", SoundPlayer.formatTime(new Long(5000000L), true));
	}

	@Test
	public void markSelectedAndCurrentStreams()
	{
		ArrowButton b = new ArrowButton("x", 1, 1, new Control[2]);
		b.setActivated(true);
		MenuState.markSelected(b);
		assertTrue(!b.isActivated() && b.isFocused());
		b.setActivated(true);
		MenuState.markDeselected(b);
		assertTrue(!b.isActivated() && !b.isFocused());
		PlayerManager pm = PlayerManager.getInstance();
		StreamProperty eng = new StreamProperty("eng_SDH_", "eng");
		StreamProperty spa = new StreamProperty("spa__", "spa");
		StreamProperty none = new StreamProperty("none", "none");
		ArrayList list = new ArrayList(Arrays.asList(eng, spa, none));
		try
		{
			pm.selectAudio(2);
			// Stream 2 is expected to map to the second list entry; stream 4 is past the end of
			// the list.
			assertSame(spa, pm.getCurrentStreamKey(list));
			pm.selectAudio(4);
			assertNull(pm.getCurrentStreamKey(list));
			pm.selectSubtitles(spa, 2, true);
			assertSame(spa, pm.findStreamProperty(list));
			pm.selectSubtitles(none, 3, false);
			// With the last flag false, the test expects the none entry for number 3.
			assertSame(none, pm.findStreamProperty(list));
		}
		finally
		{
			// PlayerManager is a singleton, so its selection is reset for later tests even when an
			// assertion fails.
			pm.selectAudio(1);
			pm.selectSubtitles(none, 1, false);
		}
	}

	@Test
	public void subtitleLanguageMatch() throws Exception
	{
		SubtitleMenu2 s = new SubtitleMenu2();
		s.streamProperties = new ArrayList();
		s.streamPropertiesMap = new HashMap();
		String[] ids = { "eng__", "eng_SDH_DM", "eng_SDH_GB", "spa_SDLG_US" };
		for (int i = 0; i < ids.length; i++)
		{
			StreamProperty p = new StreamProperty(ids[i], ids[i].substring(0, 3));
			s.streamProperties.add(p);
			s.streamPropertiesMap.put(p, "b" + i);
		}
		Method m = SubtitleMenu2.class.getDeclaredMethod("getCommSubMatchLangBtnID", String.class, String.class);
		m.setAccessible(true);
		// eng with GB finds the exact eng_SDH_GB entry, while with DM the plain eng entry b0 is
		// expected, not b1. spa falls back to its only entry, and fra gets none.
		String[][] cases = { { "eng", "GB", "b2" }, { "eng", "DM", "b0" }, { "spa", "GB", "b3" }, { "fra", "", "none" } };
		for (int i = 0; i < cases.length; i++)
		{
			assertEquals(cases[i][2], m.invoke(s, cases[i][0], cases[i][1]));
		}
	}
}
