/*
 * Drives EndGameScreen, and GuiMultiplayer with its GuiTextField, through
 * Minecraft.displayGuiScreen and the click and button helpers from OptionsTest. Each test gets a
 * fresh Minecraft on a temporary folder, so the lastServer that Connect saves can be read back
 * with a new GameOptions.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScreensTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Minecraft mc;

    @Before
    public void setUp()
    {
        this.mc = new Minecraft(this.folder.getRoot());
    }

    @Test
    public void gameOverRespawnsOrLeavesForTheTitleMenuAndIgnoresKeys()
    {
        this.mc.setWorld(new World());
        // The player is created and killed but never spawned, so respawning is what adds it to the
        // world.
        this.mc.thePlayer = new EntityPlayer(this.mc.theWorld);
        this.mc.thePlayer.setDead();
        EndGameScreen screen = new EndGameScreen();
        this.mc.displayGuiScreen(screen);

        // The game-over screen ignores key presses, key code 1 included, and stays open.
        screen.keyTyped('\0', 1);
        assertSame(screen, this.mc.currentScreen);
        // Button 1 respawns: the player is alive and in the world, and the screen is closed.
        OptionsTest.click(screen, OptionsTest.button(screen, 1));
        assertFalse(this.mc.thePlayer.isDead);
        assertTrue(this.mc.theWorld.loadedEntityList.contains(this.mc.thePlayer));
        assertNull(this.mc.currentScreen);

        this.mc.displayGuiScreen(screen);
        // Button 2 leaves the world and opens the title menu.
        OptionsTest.click(screen, OptionsTest.button(screen, 2));
        assertNull(this.mc.theWorld);
        assertTrue(this.mc.currentScreen instanceof GuiMainMenu);
    }

    @Test
    public void withNoWorldTitleMenuIsDisabled()
    {
        EndGameScreen screen = new EndGameScreen();
        this.mc.displayGuiScreen(screen);
        GuiButton titleMenu = OptionsTest.button(screen, 2);

        // With no world the title-menu button is disabled, and clicking it changes nothing.
        assertFalse(titleMenu.enabled);
        OptionsTest.click(screen, titleMenu);
        assertSame(screen, this.mc.currentScreen);
    }

    private GuiTextField openField(GuiMultiplayer screen)
    {
        this.mc.displayGuiScreen(screen);
        return screen.serverField;
    }

    @Test
    public void theAddressFieldTypesWhenFocusedAndConnectStoresIt()
    {
        // The options store '_' where the field shows ':', so the stored host_25565 appears as
        // host:25565.
        this.mc.gameSettings.lastServer = "host_25565";
        GuiScreen parent = new GuiMainMenu();
        GuiMultiplayer screen = new GuiMultiplayer(parent);
        GuiTextField field = this.openField(screen);
        assertEquals("host:25565", field.getText());

        // Keys typed before the field has focus are dropped.
        screen.keyTyped('x', 45);
        assertEquals("host:25565", field.getText());
        screen.mouseClicked(field.xPosition + 5, field.yPosition + 5, 0);
        assertTrue(field.isFocused);
        // Key code 14 deletes the last character and '6' is appended, turning host:25565 into
        // host:25566.
        screen.keyTyped('\0', 14);
        screen.keyTyped('6', 7);
        screen.keyTyped('\n', 28);
        assertEquals("host:25566", field.getText());

        // Button 0 connects: it returns to the parent and saves the address with ':' turned back
        // into '_'.
        OptionsTest.click(screen, OptionsTest.button(screen, 0));
        assertSame(parent, this.mc.currentScreen);
        assertEquals("host_25566", new GameOptions(this.mc, this.folder.getRoot()).lastServer);
        assertEquals("host:25566", this.openField(new GuiMultiplayer(parent)).getText());
    }

    @Test
    public void theFieldStopsAtItsCapKeepsEmptyTextAndFocusesInsideItsEdges()
    {
        GuiTextField field = this.openField(new GuiMultiplayer(null));

        field.checkFocus(field.xPosition, field.yPosition, 0);
        assertTrue(field.isFocused);
        // Deleting from empty text leaves it empty.
        field.textboxKeyTyped('\0', 14);
        assertEquals("", field.getText());

        for (int i = 0; i < 40; ++i)
        {
            field.textboxKeyTyped('a', 30);
        }

        // Forty typed characters stop at the 32-character cap.
        assertEquals(32, field.getText().length());
        // Focus covers x to x + width - 1 and y to y + height - 1; one pixel past either edge
        // takes focus away.
        field.checkFocus(field.xPosition + field.width - 1, field.yPosition + field.height - 1, 0);
        assertTrue(field.isFocused);
        field.checkFocus(field.xPosition + field.width, field.yPosition, 0);
        assertFalse(field.isFocused);
        field.checkFocus(field.xPosition, field.yPosition + field.height, 0);
        assertFalse(field.isFocused);
    }
}
