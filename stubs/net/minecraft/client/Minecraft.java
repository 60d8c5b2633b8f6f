/*
 * Gives the tests, and a small window run, a client to work against. The constructor creates the
 * folder and loads GameOptions from it, and displayGuiScreen attaches a screen to this client and
 * builds its buttons. main shows the game-over screen, ticks the world only while no pausing
 * screen is open, and passes input to the current screen.
 */
package net.minecraft.client;

import java.io.File;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import unnamed.EndGameScreen;
import unnamed.EntityPlayer;
import unnamed.FontRenderer;
import unnamed.GameOptions;
import unnamed.GuiMainMenu;
import unnamed.GuiScreen;
import unnamed.World;

/**
 * Stand-in for the host game's client: its settings, world, player and current screen, and a
 * start that opens the window and runs the screens. Its sound manager (A), texture engine (n) and
 * world renderer (f) have no device or renderer behind them: they only take up the settings.
 */
public class Minecraft
{
    public GameOptions gameSettings;
    public World theWorld;
    public EntityPlayer thePlayer;
    public GuiScreen currentScreen;
    public FontRenderer fontRenderer = new FontRenderer();
    public SoundManager A = new SoundManager();
    public RenderEngine n = new RenderEngine();
    public RenderGlobal f = new RenderGlobal();
    public int displayWidth = 854;
    public int displayHeight = 480;
    private boolean running = true;

    public Minecraft(File gameDir)
    {
        gameDir.mkdirs();
        this.gameSettings = new GameOptions(this, gameDir);
    }

    /** Shows the screen at GUI scale 1, or closes the current one for null. */
    public void displayGuiScreen(GuiScreen screen)
    {
        this.currentScreen = screen;

        if (screen != null)
        {
            screen.mc = this;
            screen.fontRenderer = this.fontRenderer;
            screen.width = this.displayWidth;
            screen.height = this.displayHeight;
            screen.buttonList.clear();
            screen.initGui();
        }
    }

    public void setWorld(World world)
    {
        this.theWorld = world;
    }

    public void shutdown()
    {
        this.running = false;
    }

    public class SoundManager
    {
        public float musicVolume;
        public float soundVolume;

        public void onSoundOptionsChanged()
        {
            this.musicVolume = Minecraft.this.gameSettings.musicVolume;
            this.soundVolume = Minecraft.this.gameSettings.soundVolume;
        }
    }

    public class RenderEngine
    {
        public boolean anaglyph;

        public void refreshTextures()
        {
            this.anaglyph = Minecraft.this.gameSettings.anaglyph;
        }
    }

    public class RenderGlobal
    {
        public boolean fancyGraphics;

        public void loadRenderers()
        {
            this.fancyGraphics = Minecraft.this.gameSettings.fancyGraphics;
        }
    }

    /** args[0] is the game folder, the current folder when missing. */
    public static void main(String[] args) throws Exception
    {
        Minecraft mc = new Minecraft(new File(args.length > 0 ? args[0] : "."));
        mc.setWorld(new World());
        mc.thePlayer = new EntityPlayer(mc.theWorld);
        mc.theWorld.spawnEntity(mc.thePlayer);
        Display.setDisplayMode(new DisplayMode(mc.displayWidth, mc.displayHeight));
        Display.setTitle("Client");
        Display.create();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glOrtho(0.0D, mc.displayWidth, mc.displayHeight, 0.0D, -1.0D, 1.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        // As the host does when the player dies.
        mc.thePlayer.setDead();
        mc.displayGuiScreen(new EndGameScreen());

        while (mc.running && !Display.isCloseRequested())
        {
            if (mc.theWorld != null && (mc.currentScreen == null || !mc.currentScreen.doesGuiPauseGame()))
            {
                mc.theWorld.tick();
            }

            if (mc.currentScreen != null)
            {
                mc.currentScreen.handleInput();
            }
            else
            {
                while (Mouse.next())
                {
                }

                while (Keyboard.next())
                {
                    if (Keyboard.getEventKeyState() && Keyboard.getEventKey() == Keyboard.KEY_ESCAPE)
                    {
                        mc.displayGuiScreen(new GuiMainMenu());
                    }
                }
            }

            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);

            if (mc.currentScreen != null)
            {
                mc.currentScreen.drawScreen(Mouse.getX(), mc.displayHeight - Mouse.getY() - 1, 0.0F);
            }

            Display.update();
            Display.sync(20);
        }

        Display.destroy();
    }
}
