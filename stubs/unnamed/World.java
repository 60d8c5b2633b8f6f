/*
 * Blocks live in a map keyed by "x,y,z" strings; setting id 0 deletes the key, so unset and
 * cleared positions both read as 0. The tick loop walks a copy of the entity list, so entities
 * spawned during updates join it safely and are first updated next tick.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the host game's world: blocks by position (air where none is set), its entities
 * and their tick. Sounds and particles have no device behind them.
 */
public class World
{
    public boolean isRemote;
    public Random rand = new Random();
    public List<Entity> loadedEntityList = new ArrayList<Entity>();
    private final Map<String, Integer> blocks = new HashMap<String, Integer>();

    public int getBlockId(int x, int y, int z)
    {
        Integer id = this.blocks.get(x + "," + y + "," + z);
        return id == null ? 0 : id;
    }

    public boolean setBlockWithNotify(int x, int y, int z, int id)
    {
        if (id == 0)
        {
            this.blocks.remove(x + "," + y + "," + z);
        }
        else
        {
            this.blocks.put(x + "," + y + "," + z, id);
        }

        return true;
    }

    public Material getBlockMaterial(int x, int y, int z)
    {
        int id = this.getBlockId(x, y, z);
        return id == 0 ? Material.air : Block.blocksList[id].blockMaterial;
    }

    /** Whether any block of the material overlaps the box. */
    public boolean isMaterialInBB(AxisAlignedBB box, Material material)
    {
        for (int x = (int)Math.floor(box.minX); x < box.maxX; ++x)
        {
            for (int y = (int)Math.floor(box.minY); y < box.maxY; ++y)
            {
                for (int z = (int)Math.floor(box.minZ); z < box.maxZ; ++z)
                {
                    if (this.getBlockMaterial(x, y, z) == material)
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public boolean spawnEntity(Entity entity)
    {
        return this.loadedEntityList.add(entity);
    }

    public List getEntitiesWithinAABBExcludingEntity(Entity excluded, AxisAlignedBB box)
    {
        List<Entity> found = new ArrayList<Entity>();

        for (Entity entity : this.loadedEntityList)
        {
            if (entity != excluded && entity.boundingBox.intersectsWith(box))
            {
                found.add(entity);
            }
        }

        return found;
    }

    /** Updates each entity, places the riders, then drops the dead. */
    public void tick()
    {
        for (Entity entity : new ArrayList<Entity>(this.loadedEntityList))
        {
            if (!entity.isDead)
            {
                entity.onUpdate();
            }

            if (entity.riddenByEntity != null)
            {
                entity.updatePassenger();
            }
        }

        this.loadedEntityList.removeIf(entity -> entity.isDead);
    }

    public void playSoundEffect(double x, double y, double z, String name, float volume, float pitch)
    {
    }

    public void spawnParticle(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
    }
}
