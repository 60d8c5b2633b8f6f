package unnamed;

/**
 * Stand-in for the host game's player: a score, and a respawn that brings a dead player back into
 * its world.
 */
public class EntityPlayer extends Entity
{
    public int score;

    public EntityPlayer(World world)
    {
        super(world);
    }

    public int getScore()
    {
        return this.score;
    }

    public void respawnPlayer()
    {
        this.isDead = false;

        if (!this.worldObj.loadedEntityList.contains(this))
        {
            this.worldObj.spawnEntity(this);
        }
    }

    protected void entityInit() {}

    protected void readEntityFromNBT(NBTTagCompound nbt) {}

    protected void writeEntityToNBT(NBTTagCompound nbt) {}
}
