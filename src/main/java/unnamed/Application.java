package unnamed;

public abstract class Application extends EventSender implements EventController, EventSource
{
	public Application()
	{
		// Makes events the application sends call its own handler methods.
		controller = this;
	}

	// to get Application's QualifyName for EventSender.sendEvent method
	public String getId()
	{
		return "app";
	}
}
