package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for the host game's button: a plain box with its label, dimmed when disabled.
 */
public class GuiButton extends Gui
{
    public int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String displayString;
    public boolean enabled = true;

    public GuiButton(int id, int x, int y, String text)
    {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text)
    {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY)
    {
        this.mouseDragged(mc, mouseX, mouseY);
        boolean hovered = this.enabled && this.isInside(mouseX, mouseY);
        // The game draws buttons from its GUI texture; this stub draws a black border and a grey
        // fill chosen by state.
        this.drawRect(this.xPosition, this.yPosition, this.xPosition + this.width, this.yPosition + this.height, -16777216);
        this.drawRect(this.xPosition + 1, this.yPosition + 1, this.xPosition + this.width - 1, this.yPosition + this.height - 1, !this.enabled ? -13619152 : hovered ? -10461057 : -9408400);
        // The game's button turns its label yellow when hovered; here only the fill changes.
        this.drawCenteredString(mc.fontRenderer, this.displayString, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, this.enabled ? 14737632 : 10526880);
    }

    /** Called each frame before drawing; a slider follows the mouse here. */
    protected void mouseDragged(Minecraft mc, int mouseX, int mouseY)
    {
    }

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY)
    {
        return this.enabled && this.isInside(mouseX, mouseY);
    }

    public void mouseReleased(int mouseX, int mouseY)
    {
    }

    private boolean isInside(int mouseX, int mouseY)
    {
        return mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
    }
}
