/*
 * Singleton FileStorage for persistent data; on PC the root is /tmp/bluraydisc on macOS and
 * c:\bluraydisc otherwise, and free-space figures are fixed.
 */
package unnamed;

import org.bluray.storage.DataAreaInfo;

public class PersistentStorage extends FileStorage
{
	protected static PersistentStorage instance = null;
	
	protected PersistentStorage()
	{
		if (Platform.isOnPC)
		{
			String os = System.getProperty("os.name");
			// Case-insensitive check, so an os.name of "Mac OS X" picks the /tmp root.
			if (os != null && os.toLowerCase().indexOf("mac") > -1) {
				rootDir = "/tmp/bluraydisc";
			} else {
				rootDir = "c:\\bluraydisc";
			}	
		}
		else
		{
			rootDir = System.getProperty("dvb.persistent.root");
		}
		Logger.ensureDirectory(rootDir);
	}

	public static PersistentStorage getInstance()
	{
		if (instance == null)
		{
			instance = new PersistentStorage();
			instance.orgId = Platform.ORG_ID;			
		}
		return instance;
	}
	
	public DataAreaInfo getDataAreaInfo() 
	{		
		if (Platform.isOnPC) {
			return new FixedDataAreaInfo();
		}
		return storageManager.getPersistentDataAreaInfo();		
	}
}
