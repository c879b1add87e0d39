package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;

// Starts the disc in the host through the README's start command, stubs/play.sh, with front-end commands
// separated by ";" (the main menu is up after the loader); returns what the player printed.
class Disc
{
	/**
	 * Enough time for the loader to finish and the main menu to come up.
	 */
	static final String MENU = "wait 6000;";

	static String play(File state, String commands) throws Exception
	{
		File file = new File(state, "commands.txt");
		FileWriter writer = new FileWriter(file);
		// Each ";" becomes one command line, and a final quit makes the player exit.
		writer.write(commands.replace(';', '\n') + "\nquit\n");
		writer.close();
		ProcessBuilder builder = new ProcessBuilder("stubs/play.sh", file.getPath());
		builder.environment().put("NO_BUILD", "1");
		builder.environment().put("STATE_DIR", state.getPath());
		// Merging stderr puts everything in one log and leaves one pipe to drain.
		builder.redirectErrorStream(true);
		Process process = builder.start();
		InputStream in = process.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Reading to the end before waitFor keeps the player from blocking on a full pipe.
		for (int n; (n = in.read(buffer)) != -1;)
		{
			out.write(buffer, 0, n);
		}
		assertTrue("player exit code", process.waitFor() == 0);
		return out.toString("UTF-8");
	}

	// Each text appears in the log, after the one before it.
	static void expect(String log, String... texts)
	{
		int at = 0;
		for (int i = 0; i < texts.length; i++)
		{
			int found = log.indexOf(texts[i], at);
			assertTrue("missing, in order: " + texts[i] + "\n" + log, found >= 0);
			// The next search starts after this match, so a text given twice must occur twice.
			at = found + texts[i].length();
		}
	}
}
