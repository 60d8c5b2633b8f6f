package unnamed;

/**
 * One button per key binding, labelled with its key and with its description beside it. A click
 * on a binding waits for the next key, which becomes the new binding.
 */
public class GuiControls extends GuiScreen
{
    private final GuiScreen parentScreen;
    private final GameOptions options;
    /** The binding waiting for a key, or -1. */
    private int buttonId = -1;

    public GuiControls(GuiScreen parentScreen, GameOptions options)
    {
        this.parentScreen = parentScreen;
        this.options = options;
    }

    public void initGui()
    {
        StringTranslate stringTranslate = StringTranslate.getInstance();

        // Two columns 160 pixels apart: a 70-pixel key button, then the description.
        for (int i = 0; i < this.options.keyBindings.length; ++i)
        {
            this.buttonList.add(new GuiButton(i, this.width / 2 - 155 + i % 2 * 160, this.height / 6 + 24 * (i >> 1), 70, 20, this.options.getKeyName(i)));
        }

        this.buttonList.add(new GuiButton(200, this.width / 2 - 100, this.height / 6 + 168, stringTranslate.translateKey("gui.done")));
    }

    protected void actionPerformed(GuiButton guibutton)
    {
        if (guibutton.id == 200)
        {
            this.mc.displayGuiScreen(this.parentScreen);
            return;
        }

        this.buttonId = guibutton.id;
        guibutton.displayString = "> " + this.options.getKeyName(guibutton.id) + " <";
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode)
    {
        if (this.buttonId < 0)
        {
            super.keyTyped(typedChar, keyCode);
            return;
        }

        this.options.setKeyBinding(this.buttonId, keyCode);
        ((GuiButton)this.buttonList.get(this.buttonId)).displayString = this.options.getKeyName(this.buttonId);
        this.buttonId = -1;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, StringTranslate.getInstance().translateKey("controls.title"), this.width / 2, 20, 16777215);

        for (int i = 0; i < this.options.keyBindings.length; ++i)
        {
            this.fontRenderer.drawString(this.options.getKeyDescription(i), this.width / 2 - 155 + i % 2 * 160 + 76, this.height / 6 + 24 * (i >> 1) + 6, 16777215);
        }

        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
