package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the host game's multiplayer screen: a server address field filled from
 * lastServer. Connect stores the address and returns, since there is no server to join. The
 * options file splits on ':', so the address keeps it as '_'.
 */
public class GuiMultiplayer extends GuiScreen
{
    private final GuiScreen parentScreen;
    public GuiTextField serverField;

    public GuiMultiplayer(GuiScreen parentScreen)
    {
        this.parentScreen = parentScreen;
    }

    public void initGui()
    {
        this.buttonList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96, "Connect"));
        this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 120, "Cancel"));
        this.serverField = new GuiTextField(this.fontRenderer, this.width / 2 - 100, this.height / 4 + 40, 200, 20);
        this.serverField.setText(this.mc.gameSettings.lastServer.replace('_', ':'));
    }

    protected void actionPerformed(GuiButton guibutton)
    {
        if (guibutton.id == 0)
        {
            this.mc.gameSettings.lastServer = this.serverField.getText().replace(':', '_');
            this.mc.gameSettings.saveOptions();
        }

        this.mc.displayGuiScreen(this.parentScreen);
    }

    protected void keyTyped(char typedChar, int keyCode)
    {
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            this.mc.displayGuiScreen(this.parentScreen);
        }
        else
        {
            // Enter goes to the field too; the game's screen presses Connect on Enter and keeps
            // Connect disabled while the field is empty.
            this.serverField.textboxKeyTyped(typedChar, keyCode);
        }
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        this.serverField.checkFocus(mouseX, mouseY, mouseButton);
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        this.drawDefaultBackground();
        // The game takes these labels from its translation table; this stub writes them in
        // English.
        this.drawCenteredString(this.fontRenderer, "Play Multiplayer", this.width / 2, 40, 16777215);
        this.fontRenderer.drawString("Server address", this.width / 2 - 100, this.height / 4 + 26, 10526880);
        this.serverField.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
