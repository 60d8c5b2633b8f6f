/*
 * Checks every OreBlock in Block.blocksList, and the shears' onItemUse on leaves, grass, dirt and
 * stone, in a World that holds only the blocks each test places. Tests whose outcome depends on
 * chance seed world.rand with 1 so the results repeat from run to run. The player is created but
 * never spawned, so loadedEntityList holds only what the shears drop.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Test;

public class OreAndShearsTest
{
    private World world = new World();
    private EntityPlayer player = new EntityPlayer(this.world);

    @Test
    public void oreBlocksOfTheTableDropFourExpOrTheirTexture()
    {
        int ores = 0;

        // Null slots in blocksList fail the instanceof check and are skipped.
        for (Block block : Block.blocksList)
        {
            if (block instanceof OreBlock)
            {
                ++ores;
                assertEquals(4, ((OreBlock)block).getExpDrop(0));
                assertEquals(4, ((OreBlock)block).getExpDrop(1));
                // With argument 2, getExpDrop returns the block's texture index instead of the 4
                // it returns for 0 and 1.
                assertEquals(block.textureIndex, ((OreBlock)block).getExpDrop(2));
                assertEquals(1, block.quantityDropped(new Random()));
            }
        }

        // Guards against the loop passing without checking a single ore block.
        assertTrue(ores > 0);
    }

    private int drops(int itemId)
    {
        int count = 0;

        for (Entity entity : this.world.loadedEntityList)
        {
            // Every entity is cast to EntityItem, which holds only because nothing else is spawned
            // in these tests; only items with pickupDelay 10 are counted.
            if (((EntityItem)entity).item.itemID == itemId && ((EntityItem)entity).pickupDelay == 10)
            {
                ++count;
            }
        }

        return count;
    }

    @Test
    public void shearsCutLeavesIntoALeavesItemSometimesCostingDurability()
    {
        this.world.rand = new Random(1L);
        ItemStack shears = new ItemStack(Item.shearsIron);

        for (int x = 0; x < 30; ++x)
        {
            // A fresh leaves block is placed each time, so every use cuts a new block.
            this.world.setBlockWithNotify(x, 64, 0, Block.leaves.blockID);
            assertTrue(Item.shearsIron.onItemUse(shears, this.player, this.world, x, 64, 0, 1));
            assertEquals(0, this.world.getBlockId(x, 64, 0));
        }

        assertEquals(30, this.drops(Block.leaves.blockID));
        // Damage above 0 and below 30 means some cuts cost durability and others did not.
        assertTrue(shears.itemDamage > 0 && shears.itemDamage < 30);
    }

    @Test
    public void shearsTillGrassAndDirtUnderAirAndOnlyGrassDropsSeeds()
    {
        this.world.rand = new Random(1L);
        ItemStack shears = new ItemStack(Item.shearsDiamond);

        for (int x = 0; x < 40; ++x)
        {
            this.world.setBlockWithNotify(x, 64, 0, Block.grass.blockID);
            this.world.setBlockWithNotify(x, 64, 1, Block.dirt.blockID);
            assertTrue(Item.shearsDiamond.onItemUse(shears, this.player, this.world, x, 64, 0, 1));
            // Each loop makes two uses and each till costs 1, so after the grass use in loop x the
            // damage is 2x + 1; at x = 0 that is 1.
            assertEquals(x * 2 + 1, shears.itemDamage);
            assertTrue(Item.shearsDiamond.onItemUse(shears, this.player, this.world, x, 64, 1, 1));
            assertEquals(Block.farmland.blockID, this.world.getBlockId(x, 64, 0));
            assertEquals(Block.farmland.blockID, this.world.getBlockId(x, 64, 1));
        }

        int seeds = this.drops(Item.seeds.itemId);
        // Only some grass tills drop a seed, and a list size equal to the seed count means the
        // dirt tills dropped nothing.
        assertTrue(seeds > 0 && seeds < 40);
        assertEquals(seeds, this.world.loadedEntityList.size());

        for (Entity seed : this.world.loadedEntityList)
        {
            // Each seed spawns within 0.35 of z 0.5, the centre of the grass column at z 0.
            assertEquals(0.5D, seed.posZ, 0.35D);
        }
    }

    @Test
    public void shearsLeaveGrassUnderASolidBlockAndStoneAlone()
    {
        ItemStack shears = new ItemStack(Item.shearsIron);
        this.world.setBlockWithNotify(0, 64, 0, Block.grass.blockID);
        this.world.setBlockWithNotify(0, 65, 0, Block.stone.blockID);

        // Grass under stone is not tilled and stone is not a target: both calls return false and
        // cost no durability.
        assertFalse(Item.shearsIron.onItemUse(shears, this.player, this.world, 0, 64, 0, 1));
        assertFalse(Item.shearsIron.onItemUse(shears, this.player, this.world, 0, 65, 0, 1));
        assertEquals(Block.grass.blockID, this.world.getBlockId(0, 64, 0));
        assertEquals(Block.stone.blockID, this.world.getBlockId(0, 65, 0));
        assertEquals(0, shears.itemDamage);
    }

    @Test
    public void onAClientWorldShearsChangeNothing()
    {
        this.world.isRemote = true;
        ItemStack shears = new ItemStack(Item.shearsIron);
        this.world.setBlockWithNotify(0, 64, 0, Block.leaves.blockID);
        this.world.setBlockWithNotify(1, 64, 0, Block.grass.blockID);

        // On a client world the use returns true but changes no block, spawns nothing and costs no
        // durability.
        assertTrue(Item.shearsIron.onItemUse(shears, this.player, this.world, 0, 64, 0, 1));
        assertTrue(Item.shearsIron.onItemUse(shears, this.player, this.world, 1, 64, 0, 1));
        assertEquals(Block.leaves.blockID, this.world.getBlockId(0, 64, 0));
        assertEquals(Block.grass.blockID, this.world.getBlockId(1, 64, 0));
        assertTrue(this.world.loadedEntityList.isEmpty());
        assertEquals(0, shears.itemDamage);
    }

    @Test
    public void aStackDamagedPastItsMaterialsUsesIsUsedUp()
    {
        ItemStack shears = new ItemStack(Item.shearsGold);

        // The loop runs getMaxUses() + 1 times. The stack is still 1 before each use, and the last
        // use pushes the damage past the material's uses and empties the stack.
        for (int x = 0; x <= ToolMaterial.GOLD.getMaxUses(); ++x)
        {
            assertEquals(1, shears.stackSize);
            this.world.setBlockWithNotify(x, 64, 0, Block.dirt.blockID);
            Item.shearsGold.onItemUse(shears, this.player, this.world, x, 64, 0, 1);
        }

        assertEquals(0, shears.stackSize);
    }
}
