package unnamed;

/**
 * Stand-in for the host game's saved-data tag; entities here save nothing into it.
 */
public class NBTTagCompound
{
}
