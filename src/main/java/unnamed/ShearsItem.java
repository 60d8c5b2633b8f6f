/*
 * A single-stack item whose durability comes from the tool material, acting on the block it is
 * used on. Leaves are removed and dropped as a leaves item. Grass or dirt with a non-solid block
 * above becomes farmland, and grass sometimes drops seeds. On a remote world only the sound plays
 * and true is returned; block changes, drops and wear happen only where isRemote is false.
 */
package unnamed;

public class ShearsItem extends Item
{
  public ShearsItem(int id, ToolMaterial toolMaterial)
  {
    super(id);
    this.maxStackSize = 1;
    this.maxDamage = toolMaterial.getMaxUses();
  }

  public boolean isFull3D()
  {
    return true;
  }

  /**
   * Coordinates are the targeted block; side is unused. Returns false when the block is
   * neither leaves nor tillable grass or dirt under a non-solid block.
   */
  public boolean onItemUse(ItemStack paramItemStack, EntityPlayer paramEntityPlayer, World paramWorld, int x, int y, int z, int side)
  {
    int blockId = paramWorld.getBlockId(x, y, z);
    if (blockId == Block.leaves.blockID) {
      Block localBlock = Block.leaves;
      // Volume (v + 1) / 2 lies halfway between the step volume and 1, so 0.6 gives 0.8. Pitch is
      // lowered to 80%.
      paramWorld.playSoundEffect(x + 0.5F, y + 0.5F, z + 0.5F, localBlock.stepSound.getSoundName(), (localBlock.stepSound.getVolume() + 1.0F) / 2.0F, localBlock.stepSound.getPitch() * 0.8F);
      if (paramWorld.isRemote)
        return true;
      // Drop the sheared block itself and remove it from the world
      EntityItem leavesItem = new EntityItem(paramWorld, x + 0.5F, y + 0.5F, z + 0.5F, new ItemStack(Block.leaves.blockID, 1, 0));
      leavesItem.pickupDelay = 10;
      paramWorld.spawnEntity(leavesItem);
      paramWorld.setBlockWithNotify(x, y, z, 0);
      // Wear from leaves is random: nextInt(3) returns 0 about one time in three.
      if (paramWorld.rand.nextInt(3) == 0) {
        paramItemStack.damageItem(1);
      }
      return true;
    }
    // Tilling needs the block above to be non-solid.
    Material localMaterial = paramWorld.getBlockMaterial(x, y + 1, z);
    if (!localMaterial.isSolid())
      if ((blockId == Block.grass.blockID) || (blockId == Block.dirt.blockID)) {
        Block localBlock = Block.farmland;
        paramWorld.playSoundEffect(x + 0.5F, y + 0.5F, z + 0.5F, localBlock.stepSound.getSoundName(), (localBlock.stepSound.getVolume() + 1.0F) / 2.0F, localBlock.stepSound.getPitch() * 0.8F);
        if (paramWorld.isRemote) {
          return true;
        }
        paramWorld.setBlockWithNotify(x, y, z, localBlock.blockID);
        paramItemStack.damageItem(1);
        if ((paramWorld.rand.nextInt(8) == 0) && (blockId == Block.grass.blockID)) {
          int j = 1;
          // j is 1, so exactly one seed item spawns.
          for (int k = 0; k < j; k++) {
            float spread = 0.7F;
            // With spread 0.7, each offset falls in [0.15, 0.85), which keeps the seeds within the
            // block's footprint.
            float offsetX = paramWorld.rand.nextFloat() * spread + (1.0F - spread) * 0.5F;
            float offsetZ = paramWorld.rand.nextFloat() * spread + (1.0F - spread) * 0.5F;
            EntityItem seedsItem = new EntityItem(paramWorld, x + offsetX, y + 1.2F, z + offsetZ, new ItemStack(Item.seeds));
            seedsItem.pickupDelay = 10;
            paramWorld.spawnEntity(seedsItem);
          }
        }
        return true;
      }
    return false;
  }
}
