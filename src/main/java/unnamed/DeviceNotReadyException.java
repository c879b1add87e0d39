/*
 * Checked IOException that FileStorage throws when its storage reports itself unavailable.
 */
package unnamed;

import java.io.IOException;

public class DeviceNotReadyException extends IOException
{
	private static final long serialVersionUID = -6235201889509807978L;

	public DeviceNotReadyException(String s)
	{
		super(s);
	}
}
