package unnamed;

/**
 * Stand-in for the host game's grass colorizer: only the flag that GameOptions sets.
 */
public class ColorizerGrass
{
    public static boolean useOldGrassColor;
}
