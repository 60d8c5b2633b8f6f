/*
 * Options screen laid out as a two-column grid of sliders and toggle buttons, each tied to a
 * GameOption, plus Controls and Done buttons. Clicking a toggle steps its option and refreshes its
 * label from gameSettings. Controls and Done save through mc.gameSettings before switching
 * screens.
 */
package unnamed;

public class OptionsScreen extends GuiScreen
{
    private GuiScreen parentScreen;
    protected String title = "Options";
    private GameOptions gameSettings;

    public OptionsScreen(GuiScreen parentScreen, GameOptions gameSettings)
    {
        this.parentScreen = parentScreen;
        this.gameSettings = gameSettings;
    }

    public void initGui()
    {
        StringTranslate stringTranslate = StringTranslate.getInstance();
        this.title = stringTranslate.translateKey("options.title");
        int buttonId = 0;
        // The first two sliders are placed by hand as grid slots 0 and 1. Each later slot computes
        // x = width/2 - 155 + (slot % 2) * 160 and y = height/6 + 24 * (slot / 2).
        this.buttonList.add(new GuiSlider(GameOption.MUSIC.getId(), this.width / 2 - 155 + 0, this.height / 6 + 0, GameOption.MUSIC, this.gameSettings.getOptionDisplayString(GameOption.MUSIC), this.gameSettings.getOptionFloatValue(GameOption.MUSIC)));
        this.buttonList.add(new GuiSlider(GameOption.SOUND.getId(), this.width / 2 - 155 + 160, this.height / 6 + 0, GameOption.SOUND, this.gameSettings.getOptionDisplayString(GameOption.SOUND), this.gameSettings.getOptionFloatValue(GameOption.SOUND)));
        buttonId = 2;
        // Slot 2 lands in the left column of the second row, 24 pixels down; slot 5 would be the
        // right column, 48 down.
        this.buttonList.add(new GuiSlider(GameOption.SENSITIVITY.getId(), this.width / 2 - 155 + buttonId % 2 * 160, this.height / 6 + 24 * (buttonId >> 1), GameOption.SENSITIVITY, this.gameSettings.getOptionDisplayString(GameOption.SENSITIVITY), this.gameSettings.getOptionFloatValue(GameOption.SENSITIVITY)));
        ++buttonId;

        this.buttonList.add(new GuiSmallButton(GameOption.INVERT_MOUSE.getId(), this.width / 2 - 155 + buttonId % 2 * 160, this.height / 6 + 24 * (buttonId >> 1), GameOption.INVERT_MOUSE, this.gameSettings.getOptionDisplayString(GameOption.INVERT_MOUSE)));
        ++buttonId;
        // Maps a field of view of 30..120 to a slider value of 0..1: 75 gives 0.5.
        float normalizedFOV = (this.gameSettings.fovSetting - 30.0F) / 90.0F;
        this.buttonList.add(new GuiSlider(GameOption.FOV.getId(), this.width / 2 - 155 + buttonId % 2 * 160, this.height / 6 + 24 * (buttonId >> 1), GameOption.FOV, this.gameSettings.getOptionDisplayString(GameOption.FOV), normalizedFOV));
        ++buttonId;
        this.buttonList.add(new GuiSmallButton(GameOption.RENDER_DISTANCE.getId(), this.width / 2 - 155 + buttonId % 2 * 160, this.height / 6 + 24 * (buttonId >> 1), GameOption.RENDER_DISTANCE, this.gameSettings.getOptionDisplayString(GameOption.RENDER_DISTANCE)));
        ++buttonId;
        this.buttonList.add(new GuiSmallButton(GameOption.VIEW_BOBBING.getId(), this.width / 2 - 155 + buttonId % 2 * 160, this.height / 6 + 24 * (buttonId >> 1), GameOption.VIEW_BOBBING, this.gameSettings.getOptionDisplayString(GameOption.VIEW_BOBBING)));
        ++buttonId;
        this.buttonList.add(new GuiSmallButton(GameOption.ANAGLYPH.getId(), this.width / 2 - 155 + buttonId % 2 * 160, this.height / 6 + 24 * (buttonId >> 1), GameOption.ANAGLYPH, this.gameSettings.getOptionDisplayString(GameOption.ANAGLYPH)));
        ++buttonId;
        this.buttonList.add(new GuiSmallButton(GameOption.LIMIT_FRAMERATE.getId(), this.width / 2 - 155 + buttonId % 2 * 160, this.height / 6 + 24 * (buttonId >> 1), GameOption.LIMIT_FRAMERATE, this.gameSettings.getOptionDisplayString(GameOption.LIMIT_FRAMERATE)));
        ++buttonId;
        this.buttonList.add(new GuiSmallButton(GameOption.DIFFICULTY.getId(), this.width / 2 - 155 + buttonId % 2 * 160, this.height / 6 + 24 * (buttonId >> 1), GameOption.DIFFICULTY, this.gameSettings.getOptionDisplayString(GameOption.DIFFICULTY)));
        ++buttonId;
        this.buttonList.add(new GuiSmallButton(GameOption.GRAPHICS.getId(), this.width / 2 - 155 + buttonId % 2 * 160, this.height / 6 + 24 * (buttonId >> 1), GameOption.GRAPHICS, this.gameSettings.getOptionDisplayString(GameOption.GRAPHICS)));
        ++buttonId;
        this.buttonList.add(new GuiSmallButton(GameOption.OLD_GRASS_COLOR.getId(), this.width / 2 - 155 + buttonId % 2 * 160, this.height / 6 + 24 * (buttonId >> 1), GameOption.OLD_GRASS_COLOR, this.gameSettings.getOptionDisplayString(GameOption.OLD_GRASS_COLOR)));
        ++buttonId;
        this.buttonList.add(new GuiSmallButton(GameOption.VIGNETTE.getId(), this.width / 2 - 155 + buttonId % 2 * 160, this.height / 6 + 24 * (buttonId >> 1), GameOption.VIGNETTE, this.gameSettings.getOptionDisplayString(GameOption.VIGNETTE)));
        ++buttonId;

        // The last grid slot, 12, fills the left column at height/6 + 144, and Controls takes the
        // right column of that same row. Done sits centred one row below.
        this.buttonList.add(new GuiSmallButton(100, this.width / 2 - 155 + 160, this.height / 6 + 144, stringTranslate.translateKey("options.controls")));
        this.buttonList.add(new GuiButton(200, this.width / 2 - 100, this.height / 6 + 168, stringTranslate.translateKey("gui.done")));
    }

    protected void actionPerformed(GuiButton guibutton)
    {
        if (!guibutton.enabled)
        {
            return;
        }

        // Only small buttons with ids below 100 are stepped here, by one via setOptionValue. The
        // label is looked up with GameOption.fromId, which depends on button ids matching option
        // ids as set in initGui.
        if (guibutton.id < 100 && guibutton instanceof GuiSmallButton)
        {
            this.gameSettings.setOptionValue(((GuiSmallButton)guibutton).getOption(), 1);
            guibutton.displayString = this.gameSettings.getOptionDisplayString(GameOption.fromId(guibutton.id));
        }

        if (guibutton.id == 100)
        {
            // Options are saved before the controls screen opens, which gets this screen as its
            // parent.
            this.mc.gameSettings.saveOptions();
            this.mc.displayGuiScreen(new GuiControls(this, this.gameSettings));
        }

        if (guibutton.id == 200)
        {
            this.mc.gameSettings.saveOptions();
            this.mc.displayGuiScreen(this.parentScreen);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        // Background and title are drawn first so that the buttons, drawn by the superclass,
        // appear on top.
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 20, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
