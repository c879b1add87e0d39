/*
 * Immutable record of one event to deliver: its target, argument and handler method name.
 */
package unnamed;

public class PendingEvent
{
	public final EventSource target;
	public final Object argument;
	public final String methodName;

	public PendingEvent(EventSource target, Object argument, String methodName)
	{
		this.target = target;
		this.argument = argument;
		this.methodName = methodName;
	}
}
