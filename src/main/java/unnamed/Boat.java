/*
 * A rideable entity that floats, takes hits and breaks into a dropped boat item once damage passes
 * a threshold. Each onUpdate counts down the hit and damage timers, then measures what fraction of
 * the hull is in water. On a remote world it then either eases toward the target stored by
 * setTargetPositionAndRotation or coasts on its motion, and returns. Otherwise it applies
 * buoyancy, rider push, speed caps, movement, splashes, drag, turning and pushes between boats.
 * resetMotion fills the prevMotion fields that setTargetPositionAndRotation later copies back into
 * motion, and updatePassenger places the rider from the current yaw.
 */
package unnamed;

import java.util.List;

public class Boat extends Entity
{
    /**
     * Grows by ten per damage point in attackEntityFrom and falls by one each onUpdate; once it
     * exceeds 40 during a hit, the boat drops its item and dies.
     */
    public int damageTaken = 0;
    /**
     * Set to 10 by a hit and counted down by one per tick until it reaches zero.
     */
    public int timeSinceHit = 0;
    /**
     * Flipped on every hit and on reverseDirection; starting at 1, it only ever holds 1 or -1.
     */
    public int forwardDirection = 1;
    /**
     * Remaining client ticks of interpolation toward the target fields; at zero the client coasts
     * on its motion instead.
     */
    private int interpSteps;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double targetYaw;
    private double targetPitch;
    /**
     * Last motion passed to resetMotion, restored into motion whenever a new interpolation target
     * arrives.
     */
    private double prevMotionX;
    private double prevMotionY;
    private double prevMotionZ;

    public Boat(World world)
    {
        super(world);
        this.preventEntitySpawning = true;
        // setSize must run before yOffset is computed, because yOffset reads height: 0.6 / 2 gives
        // 0.3.
        this.setSize(1.5F, 0.6F);
        this.yOffset = this.height / 2.0F;
        this.immuneToFire = false;
    }

    protected void entityInit() {}

    @Override
    public AxisAlignedBB getCollisionBox(Entity entity)
    {
        return entity.boundingBox;
    }

    @Override
    public AxisAlignedBB getBoundingBox()
    {
        return this.boundingBox;
    }

    @Override
    public boolean canBePushed()
    {
        return true;
    }

    public Boat(World world, double x, double y, double z)
    {
        this(world);
        // y is raised by yOffset, while prevPos keeps the raw arguments without that offset.
        this.setPosition(x, y + this.yOffset, z);
        this.motionX = 0.0D;
        this.motionY = 0.0D;
        this.motionZ = 0.0D;
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
    }

    public double getMountedYOffset()
    {
        // height times zero is always zero, so the rider offset is a constant -0.3 whatever the
        // size.
        return this.height * 0.0D - 0.30000001192092896D;
    }

    /**
     * Only a live boat on a non-remote world takes damage, but true is returned either way. A
     * 1-point hit adds 10, so five quick hits reach 50 > 40. Because damageTaken also decays by
     * one per tick, widely spaced hits may never break it.
     */
    public boolean attackEntityFrom(Entity entity, int damage)
    {
        if (!this.worldObj.isRemote && !this.isDead)
        {
            this.forwardDirection = -this.forwardDirection;
            this.timeSinceHit = 10;
            this.damageTaken += damage * 10;
            this.setBeenAttacked();

            if (this.damageTaken > 40)
            {
                this.dropItem(Item.boat.itemId, 1, 0.0F);
                this.setDead();
            }

            return true;
        }
        else
        {
            return true;
        }
    }

    /**
     * Adds ten times the current damage, so damage is multiplied by 11: 5 becomes 55, and 0 stays
     * 0. Unlike attackEntityFrom, this never checks the break threshold.
     */
    public void reverseDirection()
    {
        this.forwardDirection = -this.forwardDirection;
        this.timeSinceHit = 10;
        this.damageTaken += this.damageTaken * 10;
    }

    @Override
    public boolean canBeCollidedWith()
    {
        return !this.isDead;
    }

    public void setTargetPositionAndRotation(double x, double y, double z, float yaw, float pitch, int steps)
    {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.targetYaw = yaw;
        this.targetPitch = pitch;
        // Four extra steps stretch the glide: steps = 3 gives 7 ticks of interpolation.
        this.interpSteps = steps + 4;
        // Motion is reset to the value last given to resetMotion, not kept from the client's own
        // coasting.
        this.motionX = this.prevMotionX;
        this.motionY = this.prevMotionY;
        this.motionZ = this.prevMotionZ;
    }

    public void resetMotion(double x, double y, double z)
    {
        // Motion and prevMotion are written together so that a later interpolation target restores
        // this same value.
        this.motionX = x;
        this.prevMotionX = x;
        this.motionY = y;
        this.prevMotionY = y;
        this.motionZ = z;
        this.prevMotionZ = z;
    }

    @Override
    public void onUpdate()
    {
        super.onUpdate();

        if (this.timeSinceHit > 0)
        {
            --this.timeSinceHit;
        }

        if (this.damageTaken > 0)
        {
            --this.damageTaken;
        }

        // The position before moving is kept so the heading can be derived from the displacement
        // at the end of the tick.
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        int segments = 5;
        double inWaterFraction = 0.0D;

        // Estimate how much of the hull is submerged by testing horizontal slices of the bounding box.
        for (int segment = 0; segment < segments; ++segment)
        {
            // Each slice is one fifth of the box height, shifted down 0.125. For a 0.6-high box
            // each slice is 0.12 tall, and each wet slice adds 0.2, so the fraction runs from 0 to
            // 1.
            double segMinY = this.boundingBox.minY + (this.boundingBox.maxY - this.boundingBox.minY) * (segment + 0) / segments - 0.125D;
            double segMaxY = this.boundingBox.minY + (this.boundingBox.maxY - this.boundingBox.minY) * (segment + 1) / segments - 0.125D;
            AxisAlignedBB segmentBox = AxisAlignedBB.getBoundingBox(this.boundingBox.minX, segMinY, this.boundingBox.minZ, this.boundingBox.maxX, segMaxY, this.boundingBox.maxZ);

            if (this.worldObj.isMaterialInBB(segmentBox, Material.water))
            {
                inWaterFraction += 1.0D / segments;
            }
        }

        if (this.worldObj.isRemote)
        {
            if (this.interpSteps > 0)
            {
                // Each tick covers 1/interpSteps of the remaining gap, so the target is reached
                // exactly on the last step: with 4 steps it moves 1/4, then 1/3, 1/2 and finally
                // all of what is left.
                double nextX = this.posX + (this.targetX - this.posX) / this.interpSteps;
                double nextY = this.posY + (this.targetY - this.posY) / this.interpSteps;
                double nextZ = this.posZ + (this.targetZ - this.posZ) / this.interpSteps;

                double yawDelta;

                // The difference is wrapped into [-180, 180) so the turn takes the short way
                // round: current -170 and target 170 give 340, which becomes -20.
                for (yawDelta = this.targetYaw - this.rotationYaw; yawDelta < -180.0D; yawDelta += 360.0D) {}

                while (yawDelta >= 180.0D)
                {
                    yawDelta -= 360.0D;
                }

                this.rotationYaw = (float)(this.rotationYaw + yawDelta / this.interpSteps);
                this.rotationPitch = (float)(this.rotationPitch + (this.targetPitch - this.rotationPitch) / this.interpSteps);
                --this.interpSteps;
                this.setPosition(nextX, nextY, nextZ);
                this.setRotation(this.rotationYaw, this.rotationPitch);
            }
            else
            {
                // With no target pending, the client extrapolates from its motion and applies the
                // same water halving and drag as the server.
                double nextX = this.posX + this.motionX;
                double nextY = this.posY + this.motionY;
                double nextZ = this.posZ + this.motionZ;
                this.setPosition(nextX, nextY, nextZ);

                if (this.inWater)
                {
                    this.motionX *= 0.5D;
                    this.motionY *= 0.5D;
                    this.motionZ *= 0.5D;
                }

                this.motionX *= 0.9900000095367432D;
                this.motionY *= 0.949999988079071D;
                this.motionZ *= 0.9900000095367432D;
            }

            // A remote world skips buoyancy, collision and steering below, so only the non-remote
            // side runs real physics.
            return;
        }

        // Maps the submerged fraction 0..1 to -1..1. Dry gives -0.04 per tick (sinking), fully
        // submerged gives +0.04, and a fraction of 0.6 gives +0.008.
        double buoyancy = inWaterFraction * 2.0D - 1.0D;
        this.motionY += 0.03999999910593033D * buoyancy;

        if (this.riddenByEntity != null)
        {
            // Half of the rider's own motion is added, which is how the rider steers the boat.
            this.motionX += this.riddenByEntity.motionX * 0.5D;
            this.motionZ += this.riddenByEntity.motionZ * 0.5D;
        }

        double speed = 0.8D;

        // Each horizontal axis is capped separately at ±0.8, so a diagonal can move faster than
        // 0.8.
        if (this.motionX < -speed)
        {
            this.motionX = -speed;
        }

        if (this.motionX > speed)
        {
            this.motionX = speed;
        }

        if (this.motionZ < -speed)
        {
            this.motionZ = -speed;
        }

        if (this.motionZ > speed)
        {
            this.motionZ = speed;
        }

        if (this.inWater)
        {
            this.motionX *= 0.5D;
            this.motionY *= 0.5D;
            this.motionZ *= 0.5D;
        }

        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        double horizontalSpeed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        // The particle count is the number of indices below 1 + speed * 60. At speed 0.2 that is
        // 13, so indices 0 through 12 give 13 splashes.
        if (horizontalSpeed > 0.15D)
        {
            double cos = Math.cos(this.rotationYaw * Math.PI / 180.0D);
            double sin = Math.sin(this.rotationYaw * Math.PI / 180.0D);

            for (int particleIndex = 0; particleIndex < 1.0D + horizontalSpeed * 60.0D; ++particleIndex)
            {
                // side is in [-1, 1) and forward is ±0.7. A coin flip then picks one of two offset
                // patterns around the hull, built from the yaw's cosine and sine.
                double side = this.rand.nextFloat() * 2.0F - 1.0F;
                double forward = (this.rand.nextInt(2) * 2 - 1) * 0.7D;

                double splashX;
                double splashZ;

                if (this.rand.nextBoolean())
                {
                    splashX = this.posX - cos * side * 0.8D + sin * forward;
                    splashZ = this.posZ - sin * side * 0.8D - cos * forward;
                    this.worldObj.spawnParticle("splash", splashX, this.posY - 0.125D, splashZ, this.motionX, this.motionY, this.motionZ);
                }
                else
                {
                    splashX = this.posX + cos + sin * side * 0.7D;
                    splashZ = this.posZ + sin - cos * side * 0.7D;
                    this.worldObj.spawnParticle("splash", splashX, this.posY - 0.125D, splashZ, this.motionX, this.motionY, this.motionZ);
                }
            }
        }

        // Drag is applied after moving, so it slows the next tick, not this one.
        this.motionX *= 0.9900000095367432D;
        this.motionY *= 0.949999988079071D;
        this.motionZ *= 0.9900000095367432D;
        this.rotationPitch = 0.0F;
        double newYaw = this.rotationYaw;
        // The displacement runs from the new position back to the old one, and atan2 of it becomes
        // the new yaw. It is only used when the squared distance exceeds 0.001, about 0.03 blocks,
        // so a nearly still boat keeps its heading.
        double dirX = this.prevPosX - this.posX;
        double dirZ = this.prevPosZ - this.posZ;

        if (dirX * dirX + dirZ * dirZ > 0.001D)
        {
            newYaw = (float)(Math.atan2(dirZ, dirX) * 180.0D / Math.PI);
        }

        double yawChange;

        // The change is wrapped into [-180, 180) and then clamped to ±50 degrees per tick: a
        // needed change of 120 turns 50 now and the rest on later ticks.
        for (yawChange = newYaw - this.rotationYaw; yawChange >= 180.0D; yawChange -= 360.0D) {}

        while (yawChange < -180.0D)
        {
            yawChange += 360.0D;
        }

        if (yawChange > 50.0D)
        {
            yawChange = 50.0D;
        }

        if (yawChange < -50.0D)
        {
            yawChange = -50.0D;
        }

        this.rotationYaw = (float)(this.rotationYaw + yawChange);
        this.setRotation(this.rotationYaw, this.rotationPitch);
        // Neighbours are searched in the bounding box extended by 0.2 on x and z.
        List list = this.worldObj.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.addCoord(0.20000000298023224D, 0.0D, 0.20000000298023224D));

        if (list != null && list.size() > 0)
        {
            for (int i = 0; i < list.size(); ++i)
            {
                Entity entity = (Entity)list.get(i);

                // Only other pushable boats that are not the rider get applyEntityCollision; other
                // entities found here are left alone.
                if (entity != this.riddenByEntity && entity.canBePushed() && entity instanceof Boat)
                {
                    entity.applyEntityCollision(this);
                }
            }
        }

        // A dead rider is dropped so that later ticks stop reading its motion.
        if (this.riddenByEntity != null && this.riddenByEntity.isDead)
        {
            this.riddenByEntity = null;
        }
    }

    public void updatePassenger()
    {
        if (this.riddenByEntity != null)
        {
            // The rider sits 0.4 ahead along the yaw direction, at the mounted offset plus the
            // rider's own y offset.
            double offsetX = Math.cos(this.rotationYaw * Math.PI / 180.0D) * 0.4D;
            double offsetZ = Math.sin(this.rotationYaw * Math.PI / 180.0D) * 0.4D;
            this.riddenByEntity.setPosition(this.posX + offsetX, this.posY + this.getMountedYOffset() + this.riddenByEntity.getYOffset(), this.posZ + offsetZ);
        }
    }

    /**
     * Both NBT methods are empty, so this class adds no fields of its own to saved data.
     */
    protected void readEntityFromNBT(NBTTagCompound nbt) {}

    protected void writeEntityToNBT(NBTTagCompound nbt) {}

    public float getEyeHeight()
    {
        return 0.0F;
    }

    /**
     * A player is turned away, still with true, when a different player already rides. Otherwise
     * the mount happens only on a non-remote world, and true is returned in every case.
     */
    public boolean interact(EntityPlayer entityPlayer)
    {
        if (this.riddenByEntity != null && this.riddenByEntity instanceof EntityPlayer && this.riddenByEntity != entityPlayer)
        {
            return true;
        }
        else
        {
            if (!this.worldObj.isRemote)
            {
                entityPlayer.mountEntity(this);
            }

            return true;
        }
    }
}
