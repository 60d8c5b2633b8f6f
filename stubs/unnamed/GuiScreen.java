package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Stand-in for the host game's screen base: holds the buttons and turns LWJGL mouse and keyboard
 * events into clicks and keys, at GUI scale 1. Minecraft.displayGuiScreen sets the public
 * fields, then calls initGui.
 */
public class GuiScreen extends Gui
{
    public Minecraft mc;
    public int width;
    public int height;
    public List buttonList = new ArrayList();
    public FontRenderer fontRenderer;
    private GuiButton selectedButton;

    public void initGui()
    {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        for (int i = 0; i < this.buttonList.size(); ++i)
        {
            ((GuiButton)this.buttonList.get(i)).drawButton(this.mc, mouseX, mouseY);
        }
    }

    protected void keyTyped(char typedChar, int keyCode)
    {
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            // The game also gives mouse focus back to the world on Escape; this stub only closes
            // the screen.
            this.mc.displayGuiScreen(null);
        }
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        if (mouseButton != 0)
        {
            return;
        }

        for (int i = 0; i < this.buttonList.size(); ++i)
        {
            GuiButton button = (GuiButton)this.buttonList.get(i);

            if (button.mousePressed(this.mc, mouseX, mouseY))
            {
                // The game's screen also plays a click sound here; this stub makes none.
                this.selectedButton = button;
                this.actionPerformed(button);
                return;
            }
        }
    }

    protected void mouseMovedOrUp(int mouseX, int mouseY, int mouseButton)
    {
        if (this.selectedButton != null && mouseButton == 0)
        {
            this.selectedButton.mouseReleased(mouseX, mouseY);
            this.selectedButton = null;
        }
    }

    /** Hands this frame's events on until they run out or another screen takes over. */
    public void handleInput()
    {
        while (this.mc.currentScreen == this && Mouse.next())
        {
            int x = Mouse.getEventX();
            int y = this.height - Mouse.getEventY() - 1;

            if (Mouse.getEventButtonState())
            {
                this.mouseClicked(x, y, Mouse.getEventButton());
            }
            else
            {
                this.mouseMovedOrUp(x, y, Mouse.getEventButton());
            }
        }

        while (this.mc.currentScreen == this && Keyboard.next())
        {
            if (Keyboard.getEventKeyState())
            {
                this.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
            }
        }
    }

    protected void actionPerformed(GuiButton guibutton)
    {
    }

    public boolean doesGuiPauseGame()
    {
        return true;
    }

    public void drawDefaultBackground()
    {
        // The game draws this gradient only while a world is loaded and a dirt texture otherwise;
        // this stub always uses the gradient.
        this.drawGradientRect(0, 0, this.width, this.height, -1072689136, -804253680);
    }
}
