package unnamed;

/**
 * Marker of a class that receives the events of an {@link EventSender}.
 */
public interface EventController
{
}
