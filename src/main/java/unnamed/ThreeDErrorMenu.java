/*
 * Menu with no controls, identified by the literal string threeDErrorMenu.
 */
package unnamed;

public class ThreeDErrorMenu extends BaseMenu {

	public void init() {

		//empty
	}

	public String getId() {

		return "threeDErrorMenu";
	}

}
