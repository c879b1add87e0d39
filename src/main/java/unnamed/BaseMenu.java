package unnamed;

/**
 * A presentation: a 1920x1080 screen that init() builds and its controller drives. Its events are
 * onInit (first open), onLoad (every open), onUnload, onKeyPressed and the broadcasts.
 */
public abstract class BaseMenu extends Container2
{
	protected boolean ready;
	protected boolean active;
	protected boolean loaded;
	private boolean initialized;

	public BaseMenu()
	{
		// Null id and full HD size. setTopOffset only moves it down.
		super(null, 1920, 1080);
	}

	public abstract void init();

	public abstract String getId();

	public void setTopOffset(int top)
	{
		y = top;
	}

	public void setReady(boolean ready)
	{
		this.ready = ready;
	}

	public boolean isReady()
	{
		return ready;
	}

	/**
	 * Whether it takes the keys while it is visible.
	 */
	public void setActive(boolean active)
	{
		this.active = active;
	}

	public boolean isActive()
	{
		return active;
	}

	public void invalidate()
	{
		DisplayManager.getInstance().refresh();
	}

	public Object getFocusNode()
	{
		return this;
	}

	/**
	 * Opens it: onInit the first time, then onLoad.
	 */
	public void load(Object argument)
	{
		if (!initialized)
		{
			// The flag is set before onInit, so a load from an onInit handler does not send onInit
			// twice.
			initialized = true;
			sendEvent(this, argument, "onInit");
		}
		// Handlers of onLoad already see isLoaded() true.
		loaded = true;
		sendEvent(this, argument, "onLoad");
	}

	public void unload()
	{
		// Handlers of onUnload already see isLoaded() false.
		loaded = false;
		sendEvent(this, null, "onUnload");
	}

	public boolean isLoaded()
	{
		return loaded;
	}
}
