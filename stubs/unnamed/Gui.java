package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host game's drawing base of screens and buttons: flat quads through GL11.
 */
public class Gui
{
    protected void drawRect(int x1, int y1, int x2, int y2, int color)
    {
        this.drawGradientRect(x1, y1, x2, y2, color, color);
    }

    /** Colours are 0xAARRGGBB, top colour first. */
    protected void drawGradientRect(int x1, int y1, int x2, int y2, int top, int bottom)
    {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        setColor(top);
        tessellator.addVertex(x2, y1, 0.0D);
        tessellator.addVertex(x1, y1, 0.0D);
        setColor(bottom);
        tessellator.addVertex(x1, y2, 0.0D);
        tessellator.addVertex(x2, y2, 0.0D);
        tessellator.draw();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public void drawCenteredString(FontRenderer fontRenderer, String text, int x, int y, int color)
    {
        // The game draws this text with a shadow; this stub draws it plain.
        fontRenderer.drawString(text, x - fontRenderer.getStringWidth(text) / 2, y, color);
    }

    static void setColor(int color)
    {
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >> 24 & 255) / 255.0F);
    }
}
