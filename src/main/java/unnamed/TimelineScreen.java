package unnamed;

/**
 * The timeline shown over the film: a progress bar with a marker that shows the chapter, the media
 * time and the time left, along the bottom of the screen.
 */
public class TimelineScreen extends BaseMenu
{
	public void init()
	{
		TextLabel currentTime = new TextLabel("current_media_time", 180, 36);
		currentTime.setPosition(60, 970);
		addControl(currentTime);

		ProgressBar progress = new ProgressBar("progress", 1400, 12);
		progress.setPosition(260, 982);
		addControl(progress);

		DrawableControl marker = new DrawableControl("timeline_arrow", 120, 40, ResourceLoader.load("timeline_arrow"));
		marker.setPosition(260, 930);
		addControl(marker);

		TextLabel duration = new TextLabel("duration", 200, 36);
		duration.setPosition(1700, 970);
		addControl(duration);
	}

	public String getId()
	{
		return "timeline";
	}
}
