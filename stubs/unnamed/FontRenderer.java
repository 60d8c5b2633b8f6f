package unnamed;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host game's text renderer. No font art ships, so each text is drawn once with
 * a system font through java.awt, kept as a GL texture and drawn as a quad in the given colour.
 */
public class FontRenderer
{
    private final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 11);
    private final Map<String, Integer> textures = new HashMap<String, Integer>();
    private FontMetrics metrics;

    public int getStringWidth(String text)
    {
        if (this.metrics == null)
        {
            this.metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(this.font);
        }

        return this.metrics.stringWidth(text);
    }

    /** Colour is 0xRRGGBB; the top of the text lies at y, its glyphs about 8 pixels high. */
    public void drawString(String text, int x, int y, int color)
    {
        int width = Math.max(1, this.getStringWidth(text));
        int height = this.metrics.getHeight();
        Integer texture = this.textures.get(text);

        if (texture == null)
        {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setFont(this.font);
            graphics.drawString(text, 0, this.metrics.getAscent());
            ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);

            for (int argb : image.getRGB(0, 0, width, height, null, 0, width))
            {
                pixels.put((byte)255).put((byte)255).put((byte)255).put((byte)(argb >>> 24));
            }

            pixels.flip();
            texture = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
            GL11.glPixelStorei(GL11.GL_UNPACK_ALIGNMENT, 1);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
            this.textures.put(text, texture);
        }

        // The font's ascent is about 11 pixels over its 8-pixel capitals: start 3 pixels higher.
        y -= 3;
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        Gui.setColor(color | -16777216);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0.0F, 0.0F);
        GL11.glVertex2i(x, y);
        GL11.glTexCoord2f(0.0F, 1.0F);
        GL11.glVertex2i(x, y + height);
        GL11.glTexCoord2f(1.0F, 1.0F);
        GL11.glVertex2i(x + width, y + height);
        GL11.glTexCoord2f(1.0F, 0.0F);
        GL11.glVertex2i(x + width, y);
        GL11.glEnd();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        GL11.glDisable(GL11.GL_BLEND);
    }
}
