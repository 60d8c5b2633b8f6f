package unnamed;

/**
 * Maps each GameOption ordinal to the case that GameOptions.getOptionBooleanValue switches on.
 * Options that are not booleans map to 0.
 */
public class OptionSwitchMap
{
    public static final int[] ordinalMap = new int[GameOption.values().length];

    static
    {
        ordinalMap[GameOption.INVERT_MOUSE.ordinal()] = 1;
        ordinalMap[GameOption.VIEW_BOBBING.ordinal()] = 2;
        ordinalMap[GameOption.ANAGLYPH.ordinal()] = 3;
        ordinalMap[GameOption.LIMIT_FRAMERATE.ordinal()] = 4;
        ordinalMap[GameOption.OLD_GRASS_COLOR.ordinal()] = 5;
        ordinalMap[GameOption.VIGNETTE.ordinal()] = 6;
    }
}
