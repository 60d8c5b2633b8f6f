/*
 * Drives a Boat through a World tick by tick and checks what the asserts pin down: floating level,
 * rider steering and turning, pushing, breaking into an item, client-side interpolation and
 * reverseDirection. setUp builds the pool and spawns the boat before the player, so the boat comes
 * first in loadedEntityList. Time passes only through tick, and each test starts from a fresh
 * world because JUnit 4 creates a new instance for each test method.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class BoatTest
{
    private World world = new World();
    private Boat boat;
    private EntityPlayer player;

    /** A pool of water from y 60 to 63 on stone, with a boat dropped above it. */
    @Before
    public void setUp()
    {
        for (int x = -4; x <= 4; ++x)
        {
            for (int z = -4; z <= 4; ++z)
            {
                this.world.setBlockWithNotify(x, 59, z, Block.stone.blockID);

                // y stops below 63, so water fills 60, 61 and 62 and its top face is at 63, the
                // level the floating test expects.
                for (int y = 60; y < 63; ++y)
                {
                    this.world.setBlockWithNotify(x, y, z, Block.waterStill.blockID);
                }
            }
        }

        this.boat = new Boat(this.world, 0.0D, 64.0D, 0.0D);
        this.player = new EntityPlayer(this.world);
        this.world.spawnEntity(this.boat);
        this.world.spawnEntity(this.player);
    }

    private void tick(int ticks)
    {
        for (int i = 0; i < ticks; ++i)
        {
            this.world.tick();
        }
    }

    @Test
    public void aBoatSettlesOnTheSurfaceAndStaysInThePool()
    {
        // The first 100 ticks let the boat fall from 64 and settle; the next 100 check that it
        // then moves by no more than 0.01.
        this.tick(100);
        double settled = this.boat.posY;
        this.tick(100);

        assertTrue(this.boat.inWater);
        assertEquals(63.0D, settled, 0.3D);
        assertEquals(settled, this.boat.posY, 0.01D);
        // With no rider and a still pool the boat must not drift or turn, so x, z and yaw stay
        // exactly 0.
        assertEquals(0.0D, this.boat.posX, 0.0D);
        assertEquals(0.0D, this.boat.posZ, 0.0D);
        assertEquals(0.0F, this.boat.rotationYaw, 0.0F);
    }

    @Test
    public void aRiderSteersWithCappedSpeedTurningAtMost50DegreesATick()
    {
        // Letting it settle first means the x step below measures steering in water, not the fall.
        this.tick(100);
        assertTrue(this.boat.interact(this.player));
        assertSame(this.boat, this.player.ridingEntity);
        // Steering comes from the rider's motion, set on the player rather than on the boat.
        this.player.motionX = 2.0D;

        double x = this.boat.posX;
        this.tick(1);

        // 2 * 0.5 is capped at 0.8, then halved in water.
        assertEquals(0.4D, this.boat.posX - x, 1.0E-9D);
        // The yaw changes by at most 50 degrees a tick, so it is -50 after one tick and -100 after
        // two.
        assertEquals(-50.0F, this.boat.rotationYaw, 0.0F);
        this.tick(1);
        assertEquals(-100.0F, this.boat.rotationYaw, 0.0F);
        // The rider sits 0.4 from the boat's centre along its yaw: the cos and sin of -100
        // degrees, times 0.4, give the x and z offsets.
        assertEquals(this.boat.posX + Math.cos(Math.toRadians(-100.0D)) * 0.4D, this.player.posX, 1.0E-6D);
        assertEquals(this.boat.posZ + Math.sin(Math.toRadians(-100.0D)) * 0.4D, this.player.posZ, 1.0E-6D);

        // A dead rider is let go on the next tick.
        this.player.setDead();
        this.tick(1);
        assertNull(this.boat.riddenByEntity);
    }

    @Test
    public void aBoatPushesAnotherThatItTouches()
    {
        // The centres are only 0.5 apart, so the two boats overlap and must be pushed apart along
        // x.
        Boat other = new Boat(this.world, 0.5D, 64.0D, 0.0D);
        this.world.spawnEntity(other);

        this.tick(3);

        assertTrue(other.posX > 0.5D);
        assertTrue(this.boat.posX < 0.0D);
    }

    @Test
    public void theFifthHitBreaksItIntoOneBoatItem()
    {
        for (int i = 0; i < 4; ++i)
        {
            // Each of the first four hits is taken, returns true and leaves the boat alive.
            assertTrue(this.boat.attackEntityFrom(this.player, 1));
        }

        assertFalse(this.boat.isDead);
        this.boat.attackEntityFrom(this.player, 1);
        assertTrue(this.boat.isDead);
        this.tick(1);
        // The player and the drop stay.
        assertEquals(2, this.world.loadedEntityList.size());
        // The boat was first in the list and is gone after the tick, so the player moves to index
        // 0 and the new drop sits at index 1.
        EntityItem drop = (EntityItem)this.world.loadedEntityList.get(1);
        assertEquals(Item.boat.itemId, drop.item.itemID);
        assertEquals(1, drop.item.stackSize);
    }

    @Test
    public void aClientBoatInterpolatesToItsTargetAndTakesNoHitsOrRiders()
    {
        this.world.isRemote = true;
        // The velocity given to resetMotion is what setTargetPositionAndRotation puts back:
        // motionX is zeroed in between, and the target call restores 0.1.
        this.boat.resetMotion(0.1D, 0.0D, 0.0D);
        this.boat.motionX = 0.0D;
        this.boat.setTargetPositionAndRotation(10.0D, 64.0D, 0.0D, 90.0F, 0.0F, 3);
        assertEquals(0.1D, this.boat.motionX, 0.0D);

        // With 3 passed as the step count, the boat is still short of x 10 after six ticks and
        // lands exactly on it, with yaw 90, on the seventh.
        this.tick(6);
        assertTrue(this.boat.posX < 10.0D);
        this.tick(1);
        assertEquals(10.0D, this.boat.posX, 1.0E-9D);
        assertEquals(90.0F, this.boat.rotationYaw, 1.0E-4F);

        // On a client world both the hit and the attempt to ride are ignored.
        this.boat.attackEntityFrom(this.player, 10);
        this.boat.interact(this.player);
        assertEquals(0, this.boat.damageTaken);
        assertNull(this.boat.riddenByEntity);
    }

    @Test
    public void reverseDirectionFlipsItAndMultipliesTheDamage()
    {
        // A single hit before reversing leads to the damageTaken and timeSinceHit values asserted
        // below.
        this.boat.attackEntityFrom(this.player, 1);
        this.boat.reverseDirection();

        assertEquals(1, this.boat.forwardDirection);
        assertEquals(110, this.boat.damageTaken);
        assertEquals(10, this.boat.timeSinceHit);
    }
}
