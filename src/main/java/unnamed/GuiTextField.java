/*
 * Single-line text input that draws its own border, black fill and text as coloured quads.
 * checkFocus sets focus from a mouse position. textboxKeyTyped edits the text only while focused:
 * backspace trims, and printable characters append up to maxStringLength.
 */
package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiTextField
{
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String text = "";
    public boolean isFocused = false;
    /**
     * Enforced only when typing; setText and setMaxStringLength do not trim text that is already
     * longer.
     */
    public int maxStringLength = 32;
    private FontRenderer fontRenderer;

    public GuiTextField(FontRenderer fontrenderer, int x, int y, int w, int h)
    {
        this.fontRenderer = fontrenderer;
        this.xPosition = x;
        this.yPosition = y;
        this.width = w;
        this.height = h;
    }

    public void setText(String s)
    {
        this.text = s;
    }

    public String getText()
    {
        return this.text;
    }

    public void textboxKeyTyped(char c, int keyCode)
    {
        if (!this.isFocused)
        {
            return;
        }

        // Backspace removes the last character. On empty text it falls through to the typing
        // branch, where a control character is ignored.
        if (keyCode == Keyboard.KEY_BACK && this.text.length() > 0)
        {
            this.text = this.text.substring(0, this.text.length() - 1);
        }
        else if (c >= ' ' && c <= '~' && this.text.length() < this.maxStringLength)
        {
            this.text = this.text + c;
        }
    }

    public void checkFocus(int mouseX, int mouseY, int mouseButton)
    {
        // A half-open rectangle test: a click on the right or bottom edge, or anywhere outside,
        // clears focus.
        this.isFocused = mouseX >= this.xPosition && mouseX < this.xPosition + this.width && mouseY >= this.yPosition && mouseY < this.yPosition + this.height;
    }

    public void drawTextBox()
    {
        // The grey border sits one pixel outside the box on each side. The fill then draws one
        // black horizontal line per row.
        this.drawHorizontalLine(this.xPosition - 1, this.xPosition + this.width, this.yPosition - 1, -6250336);
        this.drawHorizontalLine(this.xPosition - 1, this.xPosition + this.width, this.yPosition + this.height, -6250336);
        this.drawVerticalLine(this.xPosition - 1, this.yPosition - 1, this.yPosition + this.height, -6250336);
        this.drawVerticalLine(this.xPosition + this.width, this.yPosition - 1, this.yPosition + this.height, -6250336);

        for (int y = this.yPosition; y < this.yPosition + this.height; ++y)
        {
            this.drawHorizontalLine(this.xPosition, this.xPosition + this.width - 1, y, -16777216);
        }

        if (this.fontRenderer != null)
        {
            // Text is inset 4 pixels and centred vertically for an 8-pixel line height; a trailing
            // underscore acts as the cursor while focused.
            this.fontRenderer.drawString(this.text + (this.isFocused ? "_" : ""), this.xPosition + 4, this.yPosition + (this.height - 8) / 2, 14737632);
        }
    }

    /**
     * Endpoints are swapped if reversed, and the line includes x2 because the rectangle ends at x2
     * + 1.
     */
    private void drawHorizontalLine(int x1, int x2, int y, int color)
    {
        if (x2 < x1)
        {
            int temp = x1;
            x1 = x2;
            x2 = temp;
        }

        this.drawRect(x1, y, x2 + 1, y + 1, color);
    }

    /**
     * The rectangle runs from y1 + 1 to y2, so it leaves out the row at y1.
     */
    private void drawVerticalLine(int x, int y1, int y2, int color)
    {
        if (y2 < y1)
        {
            int temp = y1;
            y1 = y2;
            y2 = temp;
        }

        this.drawRect(x, y1 + 1, x + 1, y2, color);
    }

    /**
     * color is packed ARGB, one byte per channel, each scaled to 0..1; for example 0x80FF0000
     * gives alpha about 0.5 and full red. Texturing is switched off for flat colour and back on
     * afterwards, and blending is left disabled.
     */
    private void drawRect(int x1, int y1, int x2, int y2, int color)
    {
        Tessellator tessellator = Tessellator.instance;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        float alpha = (color >> 24 & 255) / 255.0F;
        float red = (color >> 16 & 255) / 255.0F;
        float green = (color >> 8 & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;
        GL11.glColor4f(red, green, blue, alpha);
        tessellator.startDrawingQuads();
        tessellator.addVertex(x1, y2, 0.0D);
        tessellator.addVertex(x2, y2, 0.0D);
        tessellator.addVertex(x2, y1, 0.0D);
        tessellator.addVertex(x1, y1, 0.0D);
        tessellator.draw();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public void setMaxStringLength(int maxLength)
    {
        this.maxStringLength = maxLength;
    }
}
