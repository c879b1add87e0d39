/*
 * Adds no controls: init returns at once when Config.resourceLoaded is set and otherwise does
 * nothing either.
 */
package unnamed;

public class ResourceReadyScreen extends BaseMenu {

	@Override
	public void init() {
		try {
			
			if(Config.resourceLoaded)
				return;
					
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public String getId() {
		return MenuIds.RESOURCE_READY;
	}

}
