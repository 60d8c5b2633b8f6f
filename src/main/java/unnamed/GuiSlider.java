package unnamed;

import net.minecraft.client.Minecraft;

/**
 * A 150 x 20 slider for a float option. The value 0..1 follows the mouse x while the slider is
 * held; FOV is handed on as 30 + value * 90, the inverse of OptionsScreen's mapping.
 */
public class GuiSlider extends GuiButton
{
    public float sliderValue;
    public boolean dragging = false;
    private final GameOption option;

    public GuiSlider(int id, int x, int y, GameOption option, String text, float value)
    {
        super(id, x, y, 150, 20, text);
        this.option = option;
        this.sliderValue = value;
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY)
    {
        if (!super.mousePressed(mc, mouseX, mouseY))
        {
            return false;
        }

        this.dragging = true;
        this.mouseDragged(mc, mouseX, mouseY);
        return true;
    }

    @Override
    protected void mouseDragged(Minecraft mc, int mouseX, int mouseY)
    {
        if (!this.dragging)
        {
            return;
        }

        // The 8-pixel knob is centred on the mouse, so the value spans x+4 to x+width-4.
        this.sliderValue = Math.min(1.0F, Math.max(0.0F, (float)(mouseX - (this.xPosition + 4)) / (float)(this.width - 8)));
        mc.gameSettings.setOptionFloat(this.option, this.option == GameOption.FOV ? 30.0F + this.sliderValue * 90.0F : this.sliderValue);
        this.displayString = mc.gameSettings.getOptionDisplayString(this.option);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY)
    {
        this.dragging = false;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY)
    {
        super.drawButton(mc, mouseX, mouseY);
        int knobX = this.xPosition + (int)(this.sliderValue * (float)(this.width - 8));
        this.drawRect(knobX, this.yPosition, knobX + 8, this.yPosition + this.height, -2130706433);
    }
}
