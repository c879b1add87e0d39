/*
 * Plays the disc end to end through Disc.play, each run a script of waits, remote keys, rate
 * changes and screenshots, and checks the player's log with Disc.expect, which only demands the
 * given texts in order. Two tests also read pixels from screenshots. The TemporaryFolder rule
 * gives each test an empty state folder holding the command file, the screenshots and the
 * persistent storage.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashSet;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// The jobs, played in the host: the disc in libbluray, driven by the stand-in player's remote.
public class DiscTest
{
	@Rule
	public TemporaryFolder state = new TemporaryFolder();

	@Test
	public void mainMenuOpensAudioMenu() throws Exception
	{
		// the loader's frames are shot while it plays: more than one frame shows
		String shots = "";
		// Fifteen shots 200 ms apart, each to its own numbered file in the state folder.
		for (int i = 0; i < 15; i++) shots += "wait 200;shot " + new File(state.getRoot(), i + ".png") + ";";
		String log = Disc.play(state.getRoot(), shots + "wait 3000;key RIGHT;key RIGHT;key ENTER;wait 500");
		Disc.expect(log, "MENU: mainMenuContainer", "BUTTON: tm_AudioButton", "OPEN: audioMenu");
		HashSet shades = new HashSet();
		// Only pixel (100, 100) of each shot is compared; more than two distinct colours must
		// occur.
		for (int i = 0; i < 15; i++) shades.add(ImageIO.read(new File(state.getRoot(), i + ".png")).getRGB(100, 100));
		assertTrue(shades.toString(), shades.size() > 2);
	}

	@Test
	public void audioChosenBeforeAndDuringTheFilm() throws Exception
	{
		String log = Disc.play(state.getRoot(), Disc.MENU + "key RIGHT;key RIGHT;key ENTER;wait 300;key RIGHT;key ENTER;wait 300;"
				+ "key LEFT;key LEFT;key ENTER;wait 1500;key POPUP;wait 300;key RIGHT;key RIGHT;key ENTER;wait 300;key LEFT;key ENTER;wait 500");
		Disc.expect(log, "AUDIO BUTTON: eng_ADES_", "PLAY MAIN_FEATURE", "EVENT AUDIO_STREAM 2", "AUDIO BUTTON: eng_MLP_", "EVENT AUDIO_STREAM 1");
	}

	@Test
	public void subtitlesChosenThenTurnedOff() throws Exception
	{
		String log = Disc.play(state.getRoot(), Disc.MENU + "key ENTER;wait 1500;key POPUP;wait 300;key RIGHT;key RIGHT;key RIGHT;key ENTER;wait 300;"
				+ "key LEFT;key ENTER;wait 500;key POPUP;wait 300;key ENTER;wait 300;key RIGHT;key ENTER;wait 500");
		Disc.expect(log, "OPEN: subtitleMenu", "EVENT PG_TEXTST 1", "EVENT PG_TEXTST_STREAM 2", "OPEN: subtitleMenu", "EVENT PG_TEXTST 0");
	}

	@Test
	public void sceneListPlaysTheChapter() throws Exception
	{
		String log = Disc.play(state.getRoot(), Disc.MENU + "key RIGHT;key ENTER;wait 300;key RIGHT;key RIGHT;key RIGHT;key RIGHT;key ENTER;wait 1500");
		// PlaybackController pads by adding 100000 and dropping the first digit: playlist 1 gives
		// 00001 and mark 4 gives 00004, and the log must then show CHAPTER 5.
		Disc.expect(log, "BUTTON: scenes_Button_5", "PLAY MAIN_FEATURE bd://PLAYLIST:00001.MARK:00004", "EVENT PLAYLIST 1", "EVENT CHAPTER 5");
	}

	@Test
	public void resumePointKeptInPersistentStorage() throws Exception
	{
		String log = Disc.play(state.getRoot(), Disc.MENU + "key ENTER;wait 3000;key POPUP;wait 300;key ENTER;wait 500");
		Disc.expect(log, "PLAY MAIN_FEATURE", "BUTTON: fpu_TopMenuButton", "RESUME POINT SAVED: 00:00:03", "MENU: mainMenuContainer");
		// The folders 1 and 4000 are Platform.ORG_ID and APP_ID.
		assertTrue(new File(state.getRoot(), "persistent/1/4000/resume.txt").exists());
		// resumed, then left for an extra: Return to Film plays it from where it was left
		log = Disc.play(state.getRoot(), Disc.MENU + "key ENTER;wait 500;key ENTER;wait 1500;key POPUP;wait 300;key RIGHT;key RIGHT;key RIGHT;key RIGHT;"
				+ "key ENTER;wait 500;key RIGHT;key ENTER;wait 1500;key POPUP;wait 300;key RIGHT;key ENTER;wait 1500");
		// The second run reuses the state folder, so the saved point is found; "at 00:00:03" is
		// SoundPlayer.formatTime of the start time, and "00:00:0" accepts any time under ten
		// seconds.
		Disc.expect(log, "OPEN: resume", "BUTTON: yesButton", "PLAY MAIN_FEATURE bd://PLAYLIST:00001 at 00:00:03", "EVENT SEEK",
				"BUTTON: SF_01_What_If", "RESUME POINT SAVED: 00:00:0", "BUTTON: vpu_ReturnToFilmButton", "PLAY MAIN_FEATURE bd://PLAYLIST:00001 at 00:00:0", "EVENT SEEK");
	}

	@Test
	public void timelineShownWhilePaused() throws Exception
	{
		File paused = new File(state.getRoot(), "paused.png");
		File resumed = new File(state.getRoot(), "resumed.png");
		Disc.play(state.getRoot(), Disc.MENU + "key RIGHT;key ENTER;wait 300;key RIGHT;key RIGHT;key RIGHT;key RIGHT;key ENTER;wait 2000;"
				+ "rate pause;wait 500;shot " + paused + ";rate normal;wait 4000;shot " + resumed);
		// at about 62 s of 240 s: the bar filled to there, the marker over that point
		BufferedImage image = ImageIO.read(paused);
		// The bar starts at x 260 and is 1400 wide: 1400 * 62 / 240 is 361 in integer arithmetic,
		// so x is 621; y 988 lies in the bar's 982 to 994 and y 950 in the marker's 930 to 970.
		int x = 260 + 1400 * 62 / 240;
		assertEquals(0xffffff, image.getRGB(x - 70, 988) & 0xffffff);
		assertEquals(0x404040, image.getRGB(x + 70, 988) & 0xffffff);
		assertEquals(0xc83c3c, image.getRGB(x, 950) & 0xffffff);
		// Four seconds after the normal rate returns, that point of the bar must be black.
		assertEquals(0, ImageIO.read(resumed).getRGB(x, 988) & 0xffffff);
	}

	@Test
	public void menuSoundsAndCleanStop() throws Exception
	{
		String log = Disc.play(state.getRoot(), Disc.MENU + "key RIGHT;wait 300;key ENTER;wait 2000");
		Disc.expect(log, "CMD key RIGHT", "EVENT SOUND_EFFECT 2", "CMD key ENTER", "EVENT SOUND_EFFECT 0", "CMD quit", "Unmounting all JARs");
		String stop = log.substring(log.indexOf("CMD quit"));
		// Nothing after the quit command may mention a shutdown wait, ThreadDeath or an exception,
		// or show a stack frame in the unnamed package; (?s) lets the dots cross line breaks.
		assertFalse(stop, stop.matches("(?s).*(waitForShutdown|ThreadDeath|Exception|at unnamed\\.).*"));
	}
}
