package unnamed;

/**
 * A single-stack tool whose durability comes from the tool material.
 */
public class ShearsItem extends Item
{
  public ShearsItem(int paramInt, ToolMaterial paramToolMaterial)
  {
    super(paramInt);
    this.maxStackSize = 1;
    this.maxDamage = paramToolMaterial.getMaxUses();
  }

  public boolean isFull3D()
  {
    return true;
  }

  /**
   * Coordinates are the targeted block; paramInt4 is unused. Returns false when the block is
   * neither leaves nor tillable grass or dirt under a non-solid block.
   */
  public boolean onItemUse(ItemStack paramItemStack, EntityPlayer paramEntityPlayer, World paramWorld, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    int i = paramWorld.getBlockId(paramInt1, paramInt2, paramInt3);
    if (i == Block.leaves.blockID) {
      Block localBlock = Block.leaves;
      // The sound plays before the remote check, so both sides hear it. Only the non-remote side
      // changes the world.
      paramWorld.playSoundEffect(paramInt1 + 0.5F, paramInt2 + 0.5F, paramInt3 + 0.5F, localBlock.stepSound.getSoundName(), (localBlock.stepSound.getVolume() + 1.0F) / 2.0F, localBlock.stepSound.getPitch() * 0.8F);
      if (paramWorld.isRemote)
        return true;
      // Drop the sheared block itself and remove it from the world
      EntityItem localEntityItem2 = new EntityItem(paramWorld, paramInt1 + 0.5F, paramInt2 + 0.5F, paramInt3 + 0.5F, new ItemStack(Block.leaves.blockID, 1, 0));
      localEntityItem2.pickupDelay = 10;
      paramWorld.spawnEntity(localEntityItem2);
      paramWorld.setBlockWithNotify(paramInt1, paramInt2, paramInt3, 0);
      // Leaves cost durability one time in three on average.
      if (paramWorld.rand.nextInt(3) == 0) {
        paramItemStack.damageItem(1);
      }
      return true;
    }
    // Tilling needs a non-solid block above the target.
    Material localMaterial = paramWorld.getBlockMaterial(paramInt1, paramInt2 + 1, paramInt3);
    if (!localMaterial.isSolid())
      if ((i == Block.grass.blockID) || (i == Block.dirt.blockID)) {
        Block localBlock = Block.farmland;
        paramWorld.playSoundEffect(paramInt1 + 0.5F, paramInt2 + 0.5F, paramInt3 + 0.5F, localBlock.stepSound.getSoundName(), (localBlock.stepSound.getVolume() + 1.0F) / 2.0F, localBlock.stepSound.getPitch() * 0.8F);
        if (paramWorld.isRemote) {
          return true;
        }
        paramWorld.setBlockWithNotify(paramInt1, paramInt2, paramInt3, localBlock.blockID);
        paramItemStack.damageItem(1);
        // Tilling always costs 1 durability. Only grass, not dirt, can drop seeds, with a one in
        // eight chance.
        if ((paramWorld.rand.nextInt(8) == 0) && (i == Block.grass.blockID)) {
          int j = 1;
          for (int k = 0; k < j; k++) {
            float f = 0.7F;
            // 0.7 * rand + 0.15 keeps the drop between 0.15 and 0.85 inside the block, spawned 1.2
            // above its base.
            float d1 = paramWorld.rand.nextFloat() * f + (1.0F - f) * 0.5F;
            float d2 = 1.2F;
            float d3 = paramWorld.rand.nextFloat() * f + (1.0F - f) * 0.5F;
            EntityItem localEntityItem1 = new EntityItem(paramWorld, paramInt1 + d1, paramInt2 + d2, paramInt3 + d3, new ItemStack(Item.seeds));
            localEntityItem1.pickupDelay = 10;
            paramWorld.spawnEntity(localEntityItem1);
          }
        }
        return true;
      }
    return false;
  }
}
