package unnamed;

/**
 * Stand-in for the host game's tool materials: how many uses a tool of each one lasts.
 */
public enum ToolMaterial
{
    WOOD(60),
    STONE(130),
    IRON(250),
    GOLD(30),
    DIAMOND(1500);

    private final int maxUses;

    private ToolMaterial(int maxUses)
    {
        this.maxUses = maxUses;
    }

    public int getMaxUses()
    {
        return this.maxUses;
    }
}
