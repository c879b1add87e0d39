package unnamed;

import java.io.File;

/**
 * The program's log, on System.out (the player shows it in its log).
 */
public class Logger
{
	public static void log(String message)
	{
		System.out.println(message);
	}

	/**
	 * Logs a message of a numbered channel.
	 */
	public static void log(String message, int channel)
	{
		System.out.println("[" + channel + "] " + message);
	}

	/**
	 * Makes the folder if it is missing.
	 */
	public static void ensureDirectory(String path)
	{
		File dir = new File(path);
		if (!dir.exists() && !dir.mkdirs())
		{
			log("Cannot make the folder " + path);
		}
	}
}
