/*
 * Locates the binding-unit storage root and reports whether it can be used, as a lazily created
 * singleton over FileStorage; on PC the root and data-area figures are fixed.
 */
package unnamed;

import org.bluray.storage.DataAreaInfo;

public class BindingUnitStorage extends FileStorage
{
	protected static BindingUnitStorage instance = null;
	protected BindingUnitStorage()
	{

		if (Platform.isOnPC) {
			rootDir = "c:\\bluraydisc\\buda";
		} else {
			rootDir = System.getProperty("bluray.bindingunit.root");			
		}
	}
	
	public static BindingUnitStorage getInstance()
	{
		if (instance == null)
		{
			instance = new BindingUnitStorage();
			instance.orgId = Platform.ORG_ID;
		}
		return instance;
	}
	
	public DataAreaInfo getDataAreaInfo() 
	{
		if (Platform.isOnPC) {
			return new FixedDataAreaInfo();
		}
		return storageManager.getBindingunitDataAreaInfo();		
	}
	
	public boolean isAvailable()
	{		
		if(Platform.isOnPC){
			return true;
		}
 				
		// Only a null level, "-1" or "0" makes storage unavailable; any other value, such as "1",
		// counts as available.
		String available = System.getProperty("bluray.localstorage.level");
		Logger.log("Binding unit level is:" + available, 40);
		if(available == null) return false; 
		
		if("-1".equals(available))
			return false;
		
		if("0".equals(available))
			return false;
		
		return true;
	}
}
