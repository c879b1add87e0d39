/*
 * Fixed figures for PC runs: 512 MiB free (536870912 bytes) of 1 GiB total.
 */
package unnamed;

import org.bluray.storage.DataAreaInfo;

/**
 * For PC
 */
public class FixedDataAreaInfo implements DataAreaInfo
{

	public long getFreeSpace()
	{
		return (1024 * 1024 * 512);
	}

	public long getTotalSpace()
	{
		return (1024 * 1024 * 1024);
	}
	
}
