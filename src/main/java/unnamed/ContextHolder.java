/*
 * Holds the Xlet context in a static field; each call replaces the earlier one.
 */
package unnamed;

import javax.tv.xlet.XletContext;

/**
 * Keeps the Xlet's context.
 */
public class ContextHolder
{
	private static XletContext context;

	public static void setContext(XletContext c)
	{
		context = c;
	}
}
