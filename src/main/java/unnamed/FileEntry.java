package unnamed;

/**
 * Describes one file or directory. The constructor does not set size, so it stays 0 until setSize.
 */
public class FileEntry
{
	public static final int TYPE_FILE = 0;
	public static final int TYPE_DIRECTORY = 1;
	
	private String path;
	private long size;
	private String name;
	/**
	 * Expected to be TYPE_FILE or TYPE_DIRECTORY, but setType accepts any int.
	 */
	private int type;
	private boolean readOnly;

	public FileEntry(String path, String name, int type, boolean readOnly)
	{
		this.path = path;
		this.name = name;
		this.type = type;
		this.readOnly = readOnly;
	}

	/**
	 * @return the readOnly
	 */
	public boolean isReadOnly()
	{
		return readOnly;
	}

	/**
	 * @param readOnly the readOnly to set
	 */
	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}

	/**
	 * @return the type
	 */
	public int getType()
	{
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(int type)
	{
		this.type = type;
	}

	/**
	 * @return the path
	 */
	public String getPath()
	{
		return path;
	}

	/**
	 * @param path the path to set
	 */
	public void setPath(String path)
	{
		this.path = path;
	}

	/**
	 * @return the size
	 */
	public long getSize()
	{
		return size;
	}

	/**
	 * @param size the size to set
	 */
	public void setSize(long size)
	{
		this.size = size;
	}

	/**
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name)
	{
		this.name = name;
	}	
}
