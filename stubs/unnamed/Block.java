package unnamed;

import java.util.Random;

/**
 * Stand-in for the host game's block table: the blocks that this code and its world use, the
 * ore blocks among them.
 */
public class Block
{
    public static final Block[] blocksList = new Block[256];
    public static final StepSound soundStone = new StepSound("stone", 1.0F, 1.0F);
    public static final StepSound soundGrass = new StepSound("grass", 1.0F, 1.0F);
    public static final Block stone = new Block(1, 1, Material.rock);
    public static final Block grass = new Block(2, 3, Material.ground).setStepSound(soundGrass);
    public static final Block dirt = new Block(3, 2, Material.ground).setStepSound(soundGrass);
    public static final Block waterStill = new Block(9, 205, Material.water);
    public static final Block oreGold = new OreBlock(14, 32);
    public static final Block oreIron = new OreBlock(15, 33);
    public static final Block oreCoal = new OreBlock(16, 34);
    public static final Block leaves = new Block(18, 52, Material.leaves).setStepSound(soundGrass);
    public static final Block farmland = new Block(60, 87, Material.ground).setStepSound(soundGrass);
    public final int blockID;
    public int textureIndex;
    public final Material blockMaterial;
    public StepSound stepSound = soundStone;

    protected Block(int id, int texture, Material material)
    {
        this.blockID = id;
        this.textureIndex = texture;
        this.blockMaterial = material;
        // A duplicate id silently replaces the earlier block here, whereas the game's Block
        // constructor throws when the slot is already taken.
        blocksList[id] = this;
    }

    protected Block setStepSound(StepSound sound)
    {
        this.stepSound = sound;
        return this;
    }

    public int quantityDropped(Random random)
    {
        return 1;
    }
}
