package unnamed;

/**
 * Something that sends events: its id names the handler methods, <id>_<event>.
 */
public interface EventSource
{
	public String getId();
}
