/*
 * Unchecked IllegalArgumentException that FileStorage raises for file names breaking its rules.
 */
package unnamed;

public class IllegalFilenameException extends IllegalArgumentException
{
	private static final long serialVersionUID = -5253073361243482680L;

	public IllegalFilenameException(String s)
	{
		super(s);
	}
}
