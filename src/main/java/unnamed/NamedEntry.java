/*
 * Event controller holding only a public name field, initially null.
 */
package unnamed;

public class NamedEntry implements EventController
{
	public String name;

	public NamedEntry()
	{
	}
}
