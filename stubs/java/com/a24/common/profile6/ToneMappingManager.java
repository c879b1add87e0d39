// Stand-in for the maker's UHD tone-mapping library (com.a24.common.profile6), which is not to be had:
// it keeps the mode asked for and logs it; a real UHD player would switch its HDR tone mapping.
package com.a24.common.profile6;

public class ToneMappingManager
{
	public static final int CONSTANT_TONE_MAPPING_MODE = 0;
	public static final int DYNAMIC_TONE_MAPPING_MODE = 1;

	private static ToneMappingManager instance;

	private int mode = DYNAMIC_TONE_MAPPING_MODE;

	public static synchronized ToneMappingManager getInstance()
	{
		if (instance == null)
		{
			instance = new ToneMappingManager();
		}
		return instance;
	}

	public void setToneMappingMode(int mode, int transitionDuration)
	{
		this.mode = mode;
		System.out.println("TONE MAPPING: " + (mode == CONSTANT_TONE_MAPPING_MODE ? "constant" : "dynamic") + " in " + transitionDuration + " ms");
	}
}
