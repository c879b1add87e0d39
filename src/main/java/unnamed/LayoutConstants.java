/*
 * Shared integer constants for screen layouts. Of these, MainMenuScreen2 reads BUTTON_ROW_Y.
 */
package unnamed;

public class LayoutConstants {
    
    /**
     * 63 is binary 111111, the low six bits.
     */
    public static final int SIX_BIT_MASK = 63;
    
    /**
     * Every button row in MainMenuScreen2's three containers uses this y of 64.
     */
    public static final int BUTTON_ROW_Y = 64;
    public static final int ITEM_SPACING_X = 88;
    
    public static final int ALIGN_LEFT = 2;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_RIGHT = 2;
    public static final int ZERO_OFFSET = 0;
    public static final int UNIT_STEP = 1;
    public static final int UNIT_INDEX = 1;
    public static final int TWO_STEP = 2;
    public static final int THREE_STEP = 3;
    /**
     * 65535 is 0xFFFF, the low sixteen bits.
     */
    public static final int MAX_SHORT_MASK = 65535;
    public static final int SIXTY_FIVE = 65;       
    public static final int MAX_SHORT_MASK_ALT = 65535;
    
}
