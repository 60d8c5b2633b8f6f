package unnamed;

/**
 * Stand-in for the host game's item table: its seeds, its boat, and its tool item of each
 * material, which is a ShearsItem. Item ids follow the 256 block ids.
 */
public class Item
{
    public static final Item[] itemsList = new Item[32000];
    public static final Item shearsWood = new ShearsItem(34, ToolMaterial.WOOD);
    public static final Item shearsStone = new ShearsItem(35, ToolMaterial.STONE);
    public static final Item shearsIron = new ShearsItem(36, ToolMaterial.IRON);
    public static final Item shearsDiamond = new ShearsItem(37, ToolMaterial.DIAMOND);
    public static final Item shearsGold = new ShearsItem(38, ToolMaterial.GOLD);
    public static final Item seeds = new Item(39);
    public static final Item boat = new Item(77);
    public final int itemId;
    protected int maxStackSize = 64;
    protected int maxDamage;

    protected Item(int id)
    {
        this.itemId = 256 + id;
        itemsList[this.itemId] = this;
    }

    public boolean isFull3D()
    {
        return false;
    }

    public boolean onItemUse(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side)
    {
        return false;
    }
}
