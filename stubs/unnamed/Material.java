package unnamed;

/**
 * Stand-in for the host game's block materials: whether a material is solid.
 */
public class Material
{
    public static final Material air = new Material(false);
    public static final Material water = new Material(false);
    public static final Material rock = new Material(true);
    public static final Material ground = new Material(true);
    public static final Material leaves = new Material(true);
    private final boolean solid;

    public Material(boolean solid)
    {
        this.solid = solid;
    }

    public boolean isSolid()
    {
        return this.solid;
    }
}
