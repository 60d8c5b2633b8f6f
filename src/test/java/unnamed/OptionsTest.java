/*
 * Checks GameOptions, OptionsScreen, GuiSlider and GuiControls against a real options.txt in a
 * temporary folder. Each test builds a fresh Minecraft on that folder, and its constructor loads
 * the options from there, so loading is tested by writing the file and then constructing another
 * Minecraft or GameOptions. The button and click helpers find a button by id and press it through
 * the screen's own mouse handling; ScreensTest reuses them. setKeyBinding and the screen actions
 * tested here save the file themselves, so the tests read options.txt straight after them.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OptionsTest
{
    /**
     * TemporaryFolder creates a new folder for each test and deletes it afterwards, so no
     * options.txt carries over from one test to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Minecraft mc;
    private GameOptions options;

    @Before
    public void setUp()
    {
        this.mc = new Minecraft(this.folder.getRoot());
        this.options = this.mc.gameSettings;
    }

    private List<String> optionsFile() throws Exception
    {
        return Files.readAllLines(new File(this.folder.getRoot(), "options.txt").toPath(), StandardCharsets.UTF_8);
    }

    /**
     * Gives null when no button has that id, so a later use fails with a NullPointerException
     * instead of an assertion message.
     */
    static GuiButton button(GuiScreen screen, int id)
    {
        for (Object button : screen.buttonList)
        {
            if (((GuiButton)button).id == id)
            {
                return (GuiButton)button;
            }
        }

        return null;
    }

    static void click(GuiScreen screen, GuiButton button)
    {
        // One pixel in from the top-left corner lands inside the button; 0 is the left mouse
        // button.
        screen.mouseClicked(button.xPosition + 1, button.yPosition + 1, 0);
    }

    private OptionsScreen openOptions(GuiScreen parent)
    {
        OptionsScreen screen = new OptionsScreen(parent, this.options);
        // displayGuiScreen sizes the screen to 854 x 480 and calls initGui, which fills
        // buttonList.
        this.mc.displayGuiScreen(screen);
        return screen;
    }

    @Test
    public void loadReadsTheFileSkipsABadLineAndClampsFov() throws Exception
    {
        // Defaults loaded from an empty folder: FOV 70 and difficulty 2.
        assertEquals(70.0F, this.options.fovSetting, 0.0F);
        assertEquals(2, this.options.difficulty);
        // Each line is name:value. "difficulty:x" cannot be parsed and "fov:150" is out of range,
        // so the load must skip the first and clamp the second. Key bindings are stored as key_
        // followed by the binding's translation key.
        Files.write(new File(this.folder.getRoot(), "options.txt").toPath(), Arrays.asList("music:0.25", "invertYMouse:true", "viewDistance:2", "fov:150", "difficulty:x", "key_key.jump:44", "oldGrassColor:true", "skin:"), StandardCharsets.UTF_8);

        GameOptions loaded = new Minecraft(this.folder.getRoot()).gameSettings;

        assertEquals(0.25F, loaded.musicVolume, 0.0F);
        assertTrue(loaded.invertMouse);
        assertEquals(2, loaded.renderDistance);
        // 150 is clamped down to the 120 maximum, and difficulty keeps its default of 2 because
        // the bad line is skipped.
        assertEquals(120.0F, loaded.fovSetting, 0.0F);
        assertEquals(2, loaded.difficulty);
        assertEquals(44, loaded.keyJump.keyCode);
        assertEquals("Default", loaded.skinName);
        // The old grass colour option is copied into static flags on both colorizers, and those
        // flags outlive this test.
        assertTrue(ColorizerGrass.useOldGrassColor && ColorizerFoliage.useOldGrassColor);
        // Writing false and loading again also resets those static flags, so later tests do not
        // see the old colours; fov 10 shows the lower clamp of 30.
        Files.write(new File(this.folder.getRoot(), "options.txt").toPath(), Arrays.asList("fov:10", "oldGrassColor:false"), StandardCharsets.UTF_8);
        assertEquals(30.0F, new GameOptions(this.mc, this.folder.getRoot()).fovSetting, 0.0F);
        assertFalse(ColorizerGrass.useOldGrassColor || ColorizerFoliage.useOldGrassColor);
    }

    @Test
    public void saveWritesEveryFieldAndAReloadReadsThemBack() throws Exception
    {
        // No explicit save follows and the file is read right afterwards, so these setters,
        // setKeyBinding among them, write it.
        this.options.setOptionFloat(GameOption.SOUND, 0.5F);
        this.options.setOptionFloat(GameOption.SENSITIVITY, 0.75F);
        this.options.setOptionFloat(GameOption.FOV, 90.0F);
        // setOptionValue adds the step to the current value: difficulty 2 plus 1 gives 3, and a
        // step of 1 on VIGNETTE flips its default of true to false.
        this.options.setOptionValue(GameOption.DIFFICULTY, 1);
        this.options.setOptionValue(GameOption.VIGNETTE, 1);
        this.options.lastServer = "host_25565";
        this.options.setKeyBinding(0, 200);

        List<String> lines = this.optionsFile();
        // 25 is the full number of lines a save writes, so adding a saved field means changing
        // this count. key_key.fog:33 is a binding left at its default.
        assertEquals(25, lines.size());
        assertTrue(lines.containsAll(Arrays.asList("sound:0.5", "mouseSensitivity:0.75", "fov:90.0", "difficulty:3", "Vignette:false", "lastServer:host_25565", "key_key.forward:200", "key_key.fog:33")));
        // Reloading through a new GameOptions shows that each written line is read back into its
        // field.
        GameOptions reloaded = new GameOptions(this.mc, this.folder.getRoot());
        assertEquals(0.5F, reloaded.soundVolume, 0.0F);
        assertEquals(0.75F, reloaded.mouseSensitivity, 0.0F);
        assertEquals(90.0F, reloaded.fovSetting, 0.0F);
        assertEquals(3, reloaded.difficulty);
        assertFalse(reloaded.Vignette);
        assertEquals("host_25565", reloaded.lastServer);
        assertEquals(200, reloaded.keyForward.keyCode);
    }

    @Test
    public void optionsScreenLaysOutEveryOptionWithItsLabel()
    {
        OptionsScreen screen = this.openOptions(null);

        // 13 options with one button each, plus Controls (id 100) and Done (id 200), make 15.
        assertEquals(15, screen.buttonList.size());
        int sliders = 0;

        for (GameOption option : GameOption.values())
        {
            GuiButton button = button(screen, option.getId());
            sliders += button instanceof GuiSlider ? 1 : 0;
            // Float options must be GuiSliders, and every other option a GuiSmallButton bound to
            // that same option; the check runs both ways.
            assertEquals(!option.isFloat(), button instanceof GuiSmallButton && ((GuiSmallButton)button).getOption() == option);
            assertEquals(this.options.getOptionDisplayString(option), button.displayString);
        }

        // MUSIC, SOUND, SENSITIVITY and FOV are the four float options.
        assertEquals(4, sliders);
        assertEquals("Music: 100%", button(screen, GameOption.MUSIC.getId()).displayString);
        assertEquals("Invert Mouse: OFF", button(screen, GameOption.INVERT_MOUSE.getId()).displayString);
        assertEquals("Old Grass Color: Off", button(screen, GameOption.OLD_GRASS_COLOR.getId()).displayString);
        assertEquals("Graphics: Fancy", button(screen, GameOption.GRAPHICS.getId()).displayString);
        GuiButton vignette = button(screen, GameOption.VIGNETTE.getId());
        // VIGNETTE is ordinal 12, the last option. The left column at 854 / 2 - 155 = 272 and the
        // offset 144 = 24 * 6 fit a two-column grid of 24-pixel rows with ordinal 12 in row 6.
        assertEquals(854 / 2 - 155, vignette.xPosition);
        assertEquals(480 / 6 + 144, vignette.yPosition);
        // Controls sits on the same row in the right column, 160 pixels further right.
        assertEquals(vignette.xPosition + 160, button(screen, 100).xPosition);
        assertEquals("Controls...", button(screen, 100).displayString);
        assertEquals(480 / 6 + 168, button(screen, 200).yPosition);
    }

    @Test
    public void aClickCyclesItsOptionRelabelsAndSaves() throws Exception
    {
        OptionsScreen screen = this.openOptions(null);

        // Graphics starts at Fancy, so one click switches it to Fast, and the file already holds
        // the change.
        click(screen, button(screen, GameOption.GRAPHICS.getId()));
        assertEquals("Graphics: Fast", button(screen, GameOption.GRAPHICS.getId()).displayString);
        assertTrue(this.optionsFile().contains("fancyGraphics:false"));
        click(screen, button(screen, GameOption.GRAPHICS.getId()));
        // The stub renderer copies fancyGraphics only in loadRenderers, so true here shows that
        // the second click reloaded the renderers.
        assertTrue(this.mc.f.fancyGraphics);
        click(screen, button(screen, GameOption.ANAGLYPH.getId()));
        // Likewise, the texture engine's anaglyph changes only in refreshTextures, so the click
        // must call it.
        assertTrue(this.mc.n.anaglyph);
        assertEquals("3D Anaglyph: ON", button(screen, GameOption.ANAGLYPH.getId()).displayString);
        click(screen, button(screen, GameOption.OLD_GRASS_COLOR.getId()));
        assertTrue(ColorizerGrass.useOldGrassColor && ColorizerFoliage.useOldGrassColor);
        assertEquals("Old Grass Color: On", button(screen, GameOption.OLD_GRASS_COLOR.getId()).displayString);
        click(screen, button(screen, GameOption.INVERT_MOUSE.getId()));
        assertTrue(this.options.invertMouse);

        // These three options have no side effect to observe, so only the flip of their boolean is
        // asserted.
        for (GameOption option : Arrays.asList(GameOption.VIEW_BOBBING, GameOption.LIMIT_FRAMERATE, GameOption.VIGNETTE))
        {
            boolean before = this.options.getOptionBooleanValue(option);
            click(screen, button(screen, option.getId()));
            assertEquals(!before, this.options.getOptionBooleanValue(option));
        }
    }

    @Test
    public void renderDistanceAndDifficultyWrapRoundTheirFourSteps()
    {
        OptionsScreen screen = this.openOptions(null);
        GuiButton distance = button(screen, GameOption.RENDER_DISTANCE.getId());
        // Render distance starts at Far, so four clicks step through Normal, Short and Tiny and
        // wrap back to Far.
        String[] labels = { "Normal", "Short", "Tiny", "Far" };

        for (String label : labels)
        {
            click(screen, distance);
            assertEquals("Render Distance: " + label, distance.displayString);
        }

        // Difficulty starts at 2: the first click gives 3 and the second wraps to 0, Peaceful.
        click(screen, button(screen, GameOption.DIFFICULTY.getId()));
        click(screen, button(screen, GameOption.DIFFICULTY.getId()));
        assertEquals(0, this.options.difficulty);
        assertEquals("Difficulty: Peaceful", button(screen, GameOption.DIFFICULTY.getId()).displayString);
        // A negative step wraps as well: 0 - 1 becomes 3.
        this.options.setOptionValue(GameOption.DIFFICULTY, -1);
        assertEquals(3, this.options.difficulty);
    }

    @Test
    public void slidersFollowThePressAndTheDragUntilReleased()
    {
        OptionsScreen screen = this.openOptions(null);
        GuiSlider fov = (GuiSlider)button(screen, GameOption.FOV.getId());

        // A press at the left edge gives (x - (x + 4)) / 142, which is below 0 and clamped to 0,
        // so FOV is 30 + 0 * 90 = 30.
        screen.mouseClicked(fov.xPosition, fov.yPosition + 5, 0);
        assertEquals(30.0F, this.options.fovSetting, 0.0F);
        assertEquals("Field of View: 30°", fov.displayString);
        // At x + 149 the value is 145 / 142, clamped to 1, so FOV becomes 30 + 90 = 120.
        fov.mouseDragged(this.mc, fov.xPosition + fov.width - 1, fov.yPosition);
        assertEquals(120.0F, this.options.fovSetting, 0.0F);
        // The release ends the drag, so the next mouseDragged leaves FOV at 120.
        screen.mouseMovedOrUp(fov.xPosition, fov.yPosition, 0);
        fov.mouseDragged(this.mc, fov.xPosition + 75, fov.yPosition);
        assertEquals(120.0F, this.options.fovSetting, 0.0F);

        GuiSlider music = (GuiSlider)button(screen, GameOption.MUSIC.getId());
        // x + 75 gives (75 - 4) / 142 = 0.5, so the music volume is one half.
        screen.mouseClicked(music.xPosition + 75, music.yPosition + 5, 0);
        assertEquals(0.5F, this.options.musicVolume, 0.01F);
        // The stub sound manager copies the volumes only in onSoundOptionsChanged, so equal values
        // show that the slider called it.
        assertEquals(this.options.musicVolume, this.mc.A.musicVolume, 0.0F);
        // The label truncates volume * 100 to an int.
        assertEquals("Music: " + (int)(this.options.musicVolume * 100.0F) + "%", music.displayString);
        GuiSlider sensitivity = (GuiSlider)button(screen, GameOption.SENSITIVITY.getId());
        screen.mouseClicked(sensitivity.xPosition + sensitivity.width - 1, sensitivity.yPosition, 0);
        assertEquals(1.0F, this.options.mouseSensitivity, 0.0F);
    }

    @Test
    public void displayStringsShowTheEndsOfSensitivityAndVolume()
    {
        this.options.mouseSensitivity = 0.0F;
        // Sensitivity shows words at its two ends and otherwise value * 200 percent, so 0.5 reads
        // as 100%.
        assertEquals("Sensitivity: Lowest", this.options.getOptionDisplayString(GameOption.SENSITIVITY));
        this.options.mouseSensitivity = 1.0F;
        assertEquals("Sensitivity: Highest", this.options.getOptionDisplayString(GameOption.SENSITIVITY));
        this.options.mouseSensitivity = 0.5F;
        assertEquals("Sensitivity: 100%", this.options.getOptionDisplayString(GameOption.SENSITIVITY));
        this.options.soundVolume = 0.0F;
        assertEquals("Sound: OFF", this.options.getOptionDisplayString(GameOption.SOUND));
        // 0.456 * 100 = 45.6 truncates to 45, and a zero volume reads OFF rather than 0%.
        this.options.soundVolume = 0.456F;
        assertEquals("Sound: 45%", this.options.getOptionDisplayString(GameOption.SOUND));
    }

    @Test
    public void controlsRebindAKeyAndDoneReturnsToTheOptions() throws Exception
    {
        OptionsScreen optionsScreen = this.openOptions(null);
        // Button 100 opens GuiControls with the options screen as its parent.
        click(optionsScreen, button(optionsScreen, 100));
        GuiControls controls = (GuiControls)this.mc.currentScreen;

        // Ten key bindings with one button each, plus Done.
        assertEquals(11, controls.buttonList.size());
        assertEquals("W", button(controls, 0).displayString);
        assertEquals("Forward", this.options.getKeyDescription(0));
        assertEquals("Toggle Fog", this.options.getKeyDescription(9));
        // The click marks binding 0 as waiting. The next key code, 44, becomes its binding,
        // relabels the button and saves the file.
        click(controls, button(controls, 0));
        controls.keyTyped('z', 44);
        assertEquals(44, this.options.keyForward.keyCode);
        assertEquals("Z", button(controls, 0).displayString);
        assertTrue(this.optionsFile().contains("key_key.forward:44"));
        // With no binding waiting, the key goes to the screen's default handling and the forward
        // binding stays at 44.
        controls.keyTyped('x', 45);
        assertEquals(44, this.options.keyForward.keyCode);
        click(controls, button(controls, 200));
        assertSame(optionsScreen, this.mc.currentScreen);
    }

    @Test
    public void doneSavesAndShowsTheParent() throws Exception
    {
        GuiScreen parent = new GuiMainMenu();
        OptionsScreen screen = this.openOptions(parent);
        // Set directly, without a setter, so only Done's save can put music:0.5 into the file.
        this.options.musicVolume = 0.5F;

        click(screen, button(screen, 200));

        assertSame(parent, this.mc.currentScreen);
        assertTrue(this.optionsFile().contains("music:0.5"));
    }
}
