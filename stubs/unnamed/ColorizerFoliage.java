package unnamed;

/**
 * Stand-in for the host game's foliage colorizer: only the flag that GameOptions sets.
 */
public class ColorizerFoliage
{
    public static boolean useOldGrassColor;
}
