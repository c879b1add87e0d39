package unnamed;

/**
 * Something that happened in the playback that a presentation gets as onUserEvent.
 */
public class UserEvent
{
}
