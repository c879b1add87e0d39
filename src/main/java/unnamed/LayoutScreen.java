package unnamed;

/**
 * Places the controls of one presentation.
 */
public abstract class LayoutScreen
{
	public BaseMenu presentation;

	public abstract void layout();
}
