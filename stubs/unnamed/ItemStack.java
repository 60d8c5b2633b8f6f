package unnamed;

/**
 * Stand-in for the host game's item stack: an id, a count and the damage taken.
 */
public class ItemStack
{
    public int itemID;
    public int stackSize;
    public int itemDamage;

    public ItemStack(int itemID, int stackSize, int itemDamage)
    {
        this.itemID = itemID;
        this.stackSize = stackSize;
        this.itemDamage = itemDamage;
    }

    public ItemStack(Item item)
    {
        this(item.itemId, 1, 0);
    }

    /** Once the damage passes the item's maximum, one item of the stack is used up. */
    public void damageItem(int amount)
    {
        Item item = Item.itemsList[this.itemID];

        if (item == null || item.maxDamage <= 0)
        {
            return;
        }

        this.itemDamage += amount;

        if (this.itemDamage > item.maxDamage)
        {
            --this.stackSize;
            this.itemDamage = 0;
        }
    }
}
