package unnamed;

import java.util.Random;

/**
 * Stand-in for the host game's entity: position, motion, rotation and a bounding box kept in
 * step with the position, riding, and the hooks that its world calls. moveEntity moves the
 * entity by the given motion.
 */
public abstract class Entity
{
    public World worldObj;
    public double posX;
    public double posY;
    public double posZ;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public double motionX;
    public double motionY;
    public double motionZ;
    public float rotationYaw;
    public float rotationPitch;
    public float width = 0.6F;
    public float height = 1.8F;
    public float yOffset;
    public AxisAlignedBB boundingBox;
    public boolean isDead;
    public boolean inWater;
    public boolean preventEntitySpawning;
    public boolean immuneToFire;
    public boolean velocityChanged;
    public Entity riddenByEntity;
    public Entity ridingEntity;
    public Random rand = new Random();

    public Entity(World world)
    {
        this.worldObj = world;
        this.setPosition(0.0D, 0.0D, 0.0D);
        this.entityInit();
    }

    protected void setSize(float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    public void setPosition(double x, double y, double z)
    {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        double half = this.width / 2.0F;
        double bottom = y - this.yOffset;
        this.boundingBox = AxisAlignedBB.getBoundingBox(x - half, bottom, z - half, x + half, bottom + this.height, z + half);
    }

    protected void setRotation(float yaw, float pitch)
    {
        this.rotationYaw = yaw;
        this.rotationPitch = pitch;
    }

    public void onUpdate()
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // The game's entity update also handles fire, water pushing and more; this stub only
        // records the previous position and the water flag.
        this.inWater = this.worldObj.isMaterialInBB(this.boundingBox, Material.water);
    }

    /** Moves the entity by the given motion. */
    public void moveEntity(double x, double y, double z)
    {
        // Unlike the game, which clips the motion against blocks and sets the ground state, this
        // stub just adds the motion to the position.
        this.setPosition(this.posX + x, this.posY + y, this.posZ + z);
    }

    public EntityItem dropItem(int itemId, int count, float offsetY)
    {
        EntityItem entityItem = new EntityItem(this.worldObj, this.posX, this.posY + offsetY, this.posZ, new ItemStack(itemId, count, 0));
        // The game also gives the dropped item a short pickup delay; this stub leaves pickupDelay
        // at 0.
        this.worldObj.spawnEntity(entityItem);
        return entityItem;
    }

    public void setDead()
    {
        this.isDead = true;
    }

    protected void setBeenAttacked()
    {
        this.velocityChanged = true;
    }

    /** Pushes this entity and the other apart, 0.05 each, along the line between them. */
    public void applyEntityCollision(Entity entity)
    {
        double dx = entity.posX - this.posX;
        double dz = entity.posZ - this.posZ;
        // The game skips a rider and its mount and scales the push by distance; this stub pushes
        // any pair a fixed 0.05.
        double distance = Math.sqrt(dx * dx + dz * dz);

        if (distance < 0.01D)
        {
            return;
        }

        dx = dx / distance * 0.05D;
        dz = dz / distance * 0.05D;
        this.motionX -= dx;
        this.motionZ -= dz;
        entity.motionX += dx;
        entity.motionZ += dz;
    }

    /** Mounts the entity, or dismounts when already riding it. */
    public void mountEntity(Entity entity)
    {
        Entity previous = this.ridingEntity;

        if (previous != null)
        {
            previous.riddenByEntity = null;
        }

        this.ridingEntity = previous == entity ? null : entity;

        if (this.ridingEntity != null)
        {
            this.ridingEntity.riddenByEntity = this;
        }
    }

    public float getYOffset()
    {
        return this.yOffset;
    }

    public AxisAlignedBB getCollisionBox(Entity entity)
    {
        return null;
    }

    public AxisAlignedBB getBoundingBox()
    {
        return null;
    }

    public boolean canBePushed()
    {
        return false;
    }

    public boolean canBeCollidedWith()
    {
        return false;
    }

    public boolean interact(EntityPlayer entityPlayer)
    {
        return false;
    }

    public boolean attackEntityFrom(Entity entity, int damage)
    {
        return false;
    }

    public void updatePassenger()
    {
        this.riddenByEntity.setPosition(this.posX, this.posY + this.riddenByEntity.getYOffset(), this.posZ);
    }

    public float getEyeHeight()
    {
        // The game's base entity returns 0 here, leaving 0.85 of the height to living entities.
        return this.height * 0.85F;
    }

    protected abstract void entityInit();

    protected abstract void readEntityFromNBT(NBTTagCompound nbt);

    protected abstract void writeEntityToNBT(NBTTagCompound nbt);
}
