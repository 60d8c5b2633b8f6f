package unnamed;

/**
 * Stand-in for the host game's dropped item: the stack it carries and the ticks before it can be
 * picked up.
 */
public class EntityItem extends Entity
{
    public ItemStack item;
    public int pickupDelay;

    public EntityItem(World world, double x, double y, double z, ItemStack item)
    {
        super(world);
        this.setSize(0.25F, 0.25F);
        this.setPosition(x, y, z);
        this.item = item;
    }

    protected void entityInit() {}

    protected void readEntityFromNBT(NBTTagCompound nbt) {}

    protected void writeEntityToNBT(NBTTagCompound nbt) {}
}
