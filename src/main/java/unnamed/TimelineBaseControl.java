package unnamed;

/**
 * The base of the timeline's controller.
 */
public abstract class TimelineBaseControl extends BaseAudioScreen
{
}
