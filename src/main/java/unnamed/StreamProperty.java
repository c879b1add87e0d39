package unnamed;

/**
 * The stream of one button of the audio or subtitle list, from its id: language_TYPE_REGION
 * (the region may be empty).
 */
public class StreamProperty
{
	public String id;
	public String language;
	public String streamType = "";
	public String streamLanguageRegion = "";

	public StreamProperty(String id, String language)
	{
		this.id = id;
		this.language = language;
		String[] parts = id.split("_", -1);
		if (parts.length > 1) streamType = parts[1];
		if (parts.length > 2) streamLanguageRegion = parts[2];
	}
}
