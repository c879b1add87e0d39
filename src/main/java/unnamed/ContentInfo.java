/*
 * Holds the descriptive and access data of one content item as a mutable bean: playback figures
 * such as duration, bitrate, rate and start time, text such as title, URL and path, credentials,
 * plus quality, index and enabled and visible flags. Nothing here checks or links the fields; each
 * setter just replaces its value.
 */
package unnamed;

public class ContentInfo
{ 
	private long    duration;
	private int     bitrate;
	private float   rate;
	/**
	 * Starts at -1, not 0, for objects built with the no-argument constructor; the full
	 * constructor overwrites it.
	 */
	private float   startTime = -1;
	private String  title;
	private String  username;
	private String  password;
	private String  url;
	private String  path;
	/**
	 * enabled and visible both default to true; the full constructor sets enabled from its
	 * argument but leaves visible true.
	 */
	private boolean enabled = true;
	private int		quality;
	private int		index;
    private boolean visible = true; 

	public static final int VALUE_0 = 0;
	public static final int VALUE_1 = 1;
	public static final int VALUE_2 = 2;
	
	public ContentInfo() {
	}	

	/**
	 * Fills ten of the fields; quality and index stay 0 and visible stays true.
	 */
	public ContentInfo(long duration, int bitrate, float rate, float startTime, String title, String username, String password, String url, String path, boolean enabled)
	{
		this.duration = duration;
		this.bitrate = bitrate;
		this.rate = rate;
		this.startTime = startTime;
		this.title = title;
		this.username = username;
		this.password = password;
		this.url = url;
		this.path = path;
		this.enabled = enabled;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public int getBitrate() {
		return bitrate;
	}

	public void setBitrate(int bitrate) {
		this.bitrate = bitrate;
	}

	public float getRate() {
		return rate;
	}

	public void setRate(float rate) {
		this.rate = rate;
	}

	public float getStartTime() {
		return startTime;
	}

	public void setStartTime(float startTime) {
		this.startTime = startTime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getQuality()
	{
		return quality;
	}

	public void setQuality(int quality)
	{
		this.quality = quality;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
	
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
