/*
 * Game-over screen with Respawn and Title menu buttons and the player's score. keyTyped is empty,
 * so no key acts here and only the buttons lead away, and the game is not paused behind it.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class EndGameScreen extends GuiScreen
{
    public void initGui()
    {
        this.buttonList.clear();
        this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 72, "Respawn"));
        this.buttonList.add(new GuiButton(2, this.width / 2 - 100, this.height / 4 + 96, "Title menu"));

        // With no world loaded, the Title menu button (index 1) is disabled.
        if (this.mc.theWorld == null)
        {
            ((GuiButton)this.buttonList.get(1)).enabled = false;
        }
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode)
    {
    }

    protected void actionPerformed(GuiButton guibutton)
    {
        if (guibutton.id == 1)
        {
            // Respawns first, then closes the screen by showing null.
            this.mc.thePlayer.respawnPlayer();
            this.mc.displayGuiScreen(null);
        }

        if (guibutton.id == 2)
        {
            // The world is cleared before the main menu is shown.
            this.mc.setWorld(null);
            this.mc.displayGuiScreen(new GuiMainMenu());
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        this.drawGradientRect(0, 0, this.width, this.height, 1615855616, -1602211792);
        GL11.glPushMatrix();
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        // Under the 2x scale, x is halved again so the large title stays centred in scaled
        // coordinates.
        this.drawCenteredString(this.fontRenderer, "Game over!", this.width / 2 / 2, 30, 16777215);
        GL11.glPopMatrix();
        this.drawCenteredString(this.fontRenderer, "Score: " + this.mc.thePlayer.getScore(), this.width / 2, 100, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean doesGuiPauseGame()
    {
        return false;
    }
}
