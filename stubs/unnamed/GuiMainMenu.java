/*
 * Offers only Multiplayer, Options and Quit; the game's title menu also has a singleplayer button,
 * a logo and splash text.
 */
package unnamed;

/**
 * Stand-in for the host game's title menu: Multiplayer, Options and Quit.
 */
public class GuiMainMenu extends GuiScreen
{
    public void initGui()
    {
        this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 48, "Multiplayer"));
        this.buttonList.add(new GuiButton(2, this.width / 2 - 100, this.height / 4 + 72, "Options..."));
        this.buttonList.add(new GuiButton(3, this.width / 2 - 100, this.height / 4 + 96, "Quit Game"));
    }

    protected void actionPerformed(GuiButton guibutton)
    {
        if (guibutton.id == 1)
        {
            this.mc.displayGuiScreen(new GuiMultiplayer(this));
        }

        if (guibutton.id == 2)
        {
            this.mc.displayGuiScreen(new OptionsScreen(this, this.mc.gameSettings));
        }

        if (guibutton.id == 3)
        {
            this.mc.shutdown();
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, "Title menu", this.width / 2, 40, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
