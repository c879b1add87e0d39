package unnamed;

/**
 * This class sends event to target (its controller).
 *
 * @see EventController
 */
public class EventSender
{
	protected EventController controller;

	/**
	 * Send an event to a controller.
	 *
	 * @param handler the handler.
	 * @param methodName the method's name.
	 */
	public void sendEvent(EventSource handler, Object event, String methodName)
	{
		// The handler also serves as the target argument.
		sendEvent(handler, handler, event, methodName);
	}

	/**
	 * Send an event to a controller.
	 *
	 * @param handler the handler.
	 * @param target the target.
	 * @param methodName the method's name.
	 */
	public void sendEvent(EventSource handler, Object target, Object event, String methodName)
	{
		// With no controller the event is dropped.
		if (controller != null)
		{
			try
			{
				Class clazz;
				Object[] args;

				clazz = controller.getClass();

				args = new Object[2];
				args[0] = target;
				args[1] = event;

				// Calls a public method named <handler id>_<methodName>(Object, Object) on the
				// controller. For example, id "app" and "onLoad" call app_onLoad(target, event).
				// If no such method exists, nothing happens.
				clazz.getMethod(handler.getId() + "_" + methodName, new Class[]{ Object.class, Object.class }).invoke(controller, args);
			}
			catch (NoSuchMethodException nsme) {}
			catch (Exception e)
			{
				// Any other failure, including one thrown inside the handler, is printed and not
				// rethrown.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Set the controller.
	 *
	 * @param controller the controller.
	 */
	public void setController(EventController controller)
	{
		this.controller = controller;
	}

	/**
	 * Get the controller.
	 *
	 * @return the controller.
	 */
	public EventController getController()
	{
		return controller;
	}
}
