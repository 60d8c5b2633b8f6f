/*
 * A rock block that always drops one item; its experience is 4 for metadata up to 1, otherwise its
 * texture index.
 */
package unnamed;

import java.util.Random;

public class OreBlock extends Block
{
	public OreBlock(int id, int texture)
	{
		super(id, texture, Material.rock);
	}

    public int getExpDrop(int metadata)
    {
        if (metadata <= 1)
        {
            return 4;
        }

        return this.textureIndex;
    }

	public int quantityDropped(Random random)
	{
        return 1;
	}
}
