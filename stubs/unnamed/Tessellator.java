package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host game's vertex batcher: hands each quad's vertices straight to GL11.
 */
public class Tessellator
{
    public static final Tessellator instance = new Tessellator();

    public void startDrawingQuads()
    {
        GL11.glBegin(GL11.GL_QUADS);
    }

    public void addVertex(double x, double y, double z)
    {
        GL11.glVertex3d(x, y, z);
    }

    public void draw()
    {
        GL11.glEnd();
    }
}
