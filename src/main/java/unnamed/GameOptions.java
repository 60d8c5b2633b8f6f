/*
 * Holds the client's user settings, both in memory and in an options.txt file of key:value lines.
 * The main constructor sets defaults, then loadOptions overwrites whichever keys the file contains
 * and copies oldGrassColor into ColorizerGrass and ColorizerFoliage. Menus read values through
 * getOptionFloatValue, getOptionBooleanValue and getOptionDisplayString. They change values
 * through setOptionFloat, setOptionValue and setKeyBinding. The last two rewrite the whole file at
 * once through saveOptions, while float changes reach the file only on a later save. Key bindings
 * are addressed by their position in keyBindings.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GameOptions
{
  public boolean oldGrassColor;
  public float musicVolume;
  public float soundVolume;
  public float mouseSensitivity;
  public boolean invertMouse;
  /**
   * Index into renderDistanceLabels, where 0 is the far label. setOptionValue keeps it in 0 to 3.
   */
  public int renderDistance;
  public boolean bobView;
  public boolean anaglyph;
  public boolean limitFramerate;
  public boolean fancyGraphics;
  /**
   * getOptionDisplayString indexes this array with renderDistance and the next one with
   * difficulty, so both fields must stay in 0 to 3.
   */
  private static final String[] renderDistanceLabels = { "options.renderDistance.far", "options.renderDistance.normal", "options.renderDistance.short", "options.renderDistance.tiny" };
  private static final String[] difficultyLabels = { "options.difficulty.peaceful", "options.difficulty.easy", "options.difficulty.normal", "options.difficulty.hard" };
  public boolean Vignette;
  public String skinName;
  public KeyBinding keyForward;
  public KeyBinding keyLeft;
  public KeyBinding keyBack;
  public KeyBinding keyRight;
  public KeyBinding keyJump;
  public KeyBinding keyInventory;
  public KeyBinding keyDrop;
  public KeyBinding keyChat;
  public KeyBinding keyFog;
  public KeyBinding keySneak;
  /**
   * Fixes the index used by getKeyDescription, getKeyName and setKeyBinding, and the order in
   * which saveOptions writes bindings. Sneak sits at index 5, before drop, which differs from the
   * field order.
   */
  public KeyBinding[] keyBindings;
  public float fovSetting;
  protected Minecraft mc;
  /**
   * options.txt inside the directory passed to the main constructor. It is null after the
   * no-argument constructor.
   */
  private File optionsFile;
  /**
   * Index into difficultyLabels, default 2. setOptionValue keeps it in 0 to 3.
   */
  public int difficulty;
  public boolean optionFlag;
  public String lastServer;

  public GameOptions(Minecraft paramMinecraft, File paramFile)
  {
    this.oldGrassColor = false;

    this.musicVolume = 1.0F;
    this.soundVolume = 1.0F;
    this.mouseSensitivity = 0.5F;
    this.invertMouse = false;
    this.renderDistance = 0;
    this.bobView = true;
    this.anaglyph = false;
    this.limitFramerate = false;
    this.fancyGraphics = true;
    this.Vignette = true;
    this.skinName = "Default";

    this.keyForward = new KeyBinding("key.forward", Keyboard.KEY_W);
    this.keyLeft = new KeyBinding("key.left", Keyboard.KEY_A);
    this.keyBack = new KeyBinding("key.back", Keyboard.KEY_S);
    this.keyRight = new KeyBinding("key.right", Keyboard.KEY_D);
    this.keyJump = new KeyBinding("key.jump", Keyboard.KEY_SPACE);
    this.keyInventory = new KeyBinding("key.inventory", Keyboard.KEY_I);
    this.keyDrop = new KeyBinding("key.drop", Keyboard.KEY_Q);
    this.keyChat = new KeyBinding("key.chat", Keyboard.KEY_T);
    this.keyFog = new KeyBinding("key.fog", Keyboard.KEY_F);
    this.keySneak = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT);

    this.keyBindings = new KeyBinding[] { this.keyForward, this.keyLeft, this.keyBack, this.keyRight, this.keyJump, this.keySneak, this.keyDrop, this.keyInventory, this.keyChat, this.keyFog };

    this.fovSetting = 70.0F;
    this.difficulty = 2;
    this.optionFlag = false;
    this.lastServer = "";

    this.mc = paramMinecraft;
    // Every default above must be set before loading, because the file may be missing or lack
    // keys, and any absent key keeps its default.
    this.optionsFile = new File(paramFile, "options.txt");
    loadOptions();
    // Repeated here because loadOptions returns before its own copy when the file does not exist.
    ColorizerGrass.useOldGrassColor = this.oldGrassColor;
    ColorizerFoliage.useOldGrassColor = this.oldGrassColor;
  }

  /**
   * Sets the same defaults with no Minecraft instance and no options file. It loads nothing and
   * leaves the colorizer flags unchanged.
   */
  public GameOptions()
  {
    this.oldGrassColor = false;

    this.musicVolume = 1.0F;
    this.soundVolume = 1.0F;
    this.mouseSensitivity = 0.5F;
    this.invertMouse = false;
    this.renderDistance = 0;
    this.bobView = true;
    this.anaglyph = false;
    this.limitFramerate = false;
    this.fancyGraphics = true;
    this.Vignette = true;
    this.skinName = "Default";

    this.keyForward = new KeyBinding("key.forward", Keyboard.KEY_W);
    this.keyLeft = new KeyBinding("key.left", Keyboard.KEY_A);
    this.keyBack = new KeyBinding("key.back", Keyboard.KEY_S);
    this.keyRight = new KeyBinding("key.right", Keyboard.KEY_D);
    this.keyJump = new KeyBinding("key.jump", Keyboard.KEY_SPACE);
    this.keyInventory = new KeyBinding("key.inventory", Keyboard.KEY_I);
    this.keyDrop = new KeyBinding("key.drop", Keyboard.KEY_Q);
    this.keyChat = new KeyBinding("key.chat", Keyboard.KEY_T);
    this.keyFog = new KeyBinding("key.fog", Keyboard.KEY_F);
    this.keySneak = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT);

    this.keyBindings = new KeyBinding[] { this.keyForward, this.keyLeft, this.keyBack, this.keyRight, this.keyJump, this.keySneak, this.keyDrop, this.keyInventory, this.keyChat, this.keyFog };

    this.fovSetting = 70.0F;
    this.difficulty = 2;
    this.optionFlag = false;
    this.lastServer = "";

  }

  /**
   * Translates the description key of the binding at index, which follows keyBindings order.
   */
  public String getKeyDescription(int index)
  {
    StringTranslate localStringTranslate = StringTranslate.getInstance();
    return localStringTranslate.translateKey(this.keyBindings[index].keyDescription);
  }

  public String getKeyName(int index)
  {
    return Keyboard.getKeyName(this.keyBindings[index].keyCode);
  }

  /**
   * Persists immediately. index must be a valid index into keyBindings.
   */
  public void setKeyBinding(int index, int keyCode)
  {
    this.keyBindings[index].keyCode = keyCode;
    saveOptions();
  }

  /**
   * Stores a value for one of the four float options without saving. MUSIC and SOUND also call
   * onSoundOptionsChanged on mc.A. Any other option is ignored.
   */
  public void setOptionFloat(GameOption paramGameOption, float paramFloat)
  {
    if (paramGameOption == GameOption.MUSIC)
    {
      this.musicVolume = paramFloat;
      this.mc.A.onSoundOptionsChanged();
    }
    if (paramGameOption == GameOption.SOUND)
    {
      this.soundVolume = paramFloat;
      this.mc.A.onSoundOptionsChanged();
    }
    if (paramGameOption == GameOption.SENSITIVITY)
    {
      this.mouseSensitivity = paramFloat;
    }
    if (paramGameOption == GameOption.FOV)
    {
      this.fovSetting = paramFloat;
    }
  }

  /**
   * Boolean options flip whatever paramInt is; paramInt only steps RENDER_DISTANCE and DIFFICULTY.
   * Every call ends with saveOptions, even when no branch matched.
   */
  public void setOptionValue(GameOption paramGameOption, int paramInt)
  {
    if (paramGameOption == GameOption.INVERT_MOUSE)
    {
      this.invertMouse = (!this.invertMouse);
    }
    if (paramGameOption == GameOption.RENDER_DISTANCE)
    {
      // Wraps around the four render distance steps
      this.renderDistance = (this.renderDistance + paramInt & 0x3);
    }
    if (paramGameOption == GameOption.VIEW_BOBBING)
    {
      this.bobView = (!this.bobView);
    }
    if (paramGameOption == GameOption.ANAGLYPH)
    {
      this.anaglyph = (!this.anaglyph);
      this.mc.n.refreshTextures();
    }
    if (paramGameOption == GameOption.LIMIT_FRAMERATE)
    {
      this.limitFramerate = (!this.limitFramerate);
    }
    if (paramGameOption == GameOption.DIFFICULTY)
    {
      // Because + binds tighter than &, the sum is masked, just as for render distance. Difficulty
      // 3 with paramInt 1 gives 4 & 3 = 0, and 0 with -1 gives -1 & 3 = 3.
      this.difficulty = (this.difficulty + paramInt & 0x3);
    }
    if (paramGameOption == GameOption.GRAPHICS)
    {
      this.fancyGraphics = (!this.fancyGraphics);
      this.mc.f.loadRenderers();
    }

    if (paramGameOption == GameOption.OLD_GRASS_COLOR)
    {
      this.oldGrassColor = (!this.oldGrassColor);

      // The static flags in both colorizers are kept equal to this field here, in the main
      // constructor and in loadOptions.
      ColorizerGrass.useOldGrassColor = this.oldGrassColor;
      ColorizerFoliage.useOldGrassColor = this.oldGrassColor;
    }
    if (paramGameOption == GameOption.VIGNETTE)
    {
      this.Vignette = (!this.Vignette);
    }
    saveOptions();
  }

  /**
   * Returns 0.0F for any option that is not one of the four float options.
   */
  public float getOptionFloatValue(GameOption paramGameOption)
  {
    if (paramGameOption == GameOption.MUSIC) {
      return this.musicVolume;
    }
    if (paramGameOption == GameOption.SOUND) {
      return this.soundVolume;
    }
    if (paramGameOption == GameOption.SENSITIVITY) {
      return this.mouseSensitivity;
    }
    if (paramGameOption == GameOption.FOV) {
      return this.fovSetting;
    }
    return 0.0F;
  }

  public boolean getOptionBooleanValue(GameOption paramGameOption)
  {
    // OptionSwitchMap.ordinalMap turns the enum ordinal into the case numbers below. An option
    // with no case gives false.
    switch (OptionSwitchMap.ordinalMap[paramGameOption.ordinal()])
    {
      case 1:
        return this.invertMouse;
      case 2:
        return this.bobView;
      case 3:
        return this.anaglyph;
      case 4:
        return this.limitFramerate;
      case 5:
        return this.oldGrassColor;
      case 6:
        return this.Vignette;
    }
    return false;
  }

  /**
   * Builds the translated option name plus ": " and a value. FOV, old grass color and vignette use
   * fixed English text instead of translations. The last two are caught before the generic
   * isBoolean branch.
   */
  public String getOptionDisplayString(GameOption paramGameOption)
  {
    StringTranslate localStringTranslate = StringTranslate.getInstance();
    String str = localStringTranslate.translateKey(paramGameOption.getTranslationKey()) + ": ";
    if (paramGameOption.isFloat())
    {
      float f = getOptionFloatValue(paramGameOption);
      if (paramGameOption == GameOption.SENSITIVITY) {
        if (f == 0.0F)
          return str + localStringTranslate.translateKey("options.sensitivity.min");
        if (f == 1.0F)
          return str + localStringTranslate.translateKey("options.sensitivity.max");
        // Sensitivity 0.5 shows as (int)(0.5 * 200) = 100%, so values strictly between 0 and 1
        // show between 0% and 199%.
        return str + (int)(f * 200.0F) + "%";
      }
      if (paramGameOption == GameOption.FOV)
      {
        // The cast truncates, so 70.9 shows as 70°.
        return "Field of View: " + (int)this.fovSetting + "°";

      }
      // Volumes: 0 shows the off label, and 0.25 shows (int)(0.25 * 100) = 25%.
      if (f == 0.0F)
        return str + localStringTranslate.translateKey("options.off");
      return str + (int)(f * 100.0F) + "%";
    }if (paramGameOption == GameOption.OLD_GRASS_COLOR)
    {
      return "Old Grass Color: " + (this.oldGrassColor ? "On" : "Off");

    }if (paramGameOption == GameOption.VIGNETTE)
    {
      return "Vignette: " + (this.Vignette ? "On" : "Off");

    }if (paramGameOption.isBoolean())
    {
      boolean bool = getOptionBooleanValue(paramGameOption);
      if (bool)
        return str + localStringTranslate.translateKey("options.on");
      return str + localStringTranslate.translateKey("options.off");
    }if (paramGameOption == GameOption.RENDER_DISTANCE)
      return str + localStringTranslate.translateKey(renderDistanceLabels[this.renderDistance]);
    if (paramGameOption == GameOption.DIFFICULTY)
      return str + localStringTranslate.translateKey(difficultyLabels[this.difficulty]);
    if (paramGameOption == GameOption.GRAPHICS)
    {
      if (this.fancyGraphics)
        return str + localStringTranslate.translateKey("options.graphics.fancy");
      return str + localStringTranslate.translateKey("options.graphics.fast");
    }
    // An option that matches no branch shows only its name and the colon.
    return str;
  }

  /**
   * Reads the file line by line, splitting each line on ':' and skipping lines with fewer than two
   * parts. An exception inside a line, such as a failed number parse, is swallowed so only that
   * line is lost. An error in opening or reading ends the load with a printed message.
   */
  public void loadOptions()
  {
    try
    {
      if (!this.optionsFile.exists()) {
        return;
      }

      BufferedReader localBufferedReader = new BufferedReader(new FileReader(this.optionsFile));
      String str = "";
      while ((str = localBufferedReader.readLine()) != null)
        try
        {
          String[] arrayOfString = str.split(":");
          if (arrayOfString.length < 2)
            continue;
          String key = arrayOfString[0]; String value = arrayOfString[1]; if (key.equals("music"))
            this.musicVolume = parseFloatOption(value);
          else if (key.equals("sound"))
            this.soundVolume = parseFloatOption(value);
          else if (key.equals("mouseSensitivity"))
            this.mouseSensitivity = parseFloatOption(value);
          else if (key.equals("invertYMouse"))
            this.invertMouse = value.equals("true");
          else if (key.equals("viewDistance"))
            this.renderDistance = Integer.parseInt(value);
          else if (key.equals("bobView"))
            this.bobView = value.equals("true");
          else if (key.equals("anaglyph3d"))
            this.anaglyph = value.equals("true");
          else if (key.equals("limitFramerate"))
            this.limitFramerate = value.equals("true");
          else if (key.equals("difficulty"))
            this.difficulty = Integer.parseInt(value);
          else if (key.equals("fancyGraphics"))
            this.fancyGraphics = value.equals("true");
          else if (key.equals("skin"))
            this.skinName = value;
          else if (key.equals("lastServer"))
            this.lastServer = value;
          else if (key.equals("fov")) {
            this.fovSetting = parseFloatOption(value);
            // Out-of-range values are clamped: 150 becomes 120, and 10 becomes 30.
            if (this.fovSetting < 30.0F)
              this.fovSetting = 30.0F;
            if (this.fovSetting > 120.0F)
              this.fovSetting = 120.0F;
          }
          else if (key.equals("oldGrassColor")) {
            this.oldGrassColor = value.equals("true");
            ColorizerGrass.useOldGrassColor = this.oldGrassColor;
            ColorizerFoliage.useOldGrassColor = this.oldGrassColor; }
          else if (key.equals("Vignette"))
            this.Vignette = value.equals("true");
          else if (key.startsWith("key_")) { String description = key.substring(4);
              int keyCode = Integer.parseInt(value);

              for (KeyBinding binding : this.keyBindings) {
                if (binding.keyDescription.equals(description)) {
                  binding.keyCode = keyCode;
                  break;
                }
              }
          }
        }
        catch (Exception localException2)
        {
        }
      localBufferedReader.close();
      // Reapplied after the loop so the colorizers match the final value even when the file has no
      // oldGrassColor line.
      ColorizerGrass.useOldGrassColor = this.oldGrassColor;
      ColorizerFoliage.useOldGrassColor = this.oldGrassColor;
    } catch (Exception localException1) {
      System.out.println("Failed to load options");
    }
  }

  /**
   * Lets float settings accept booleans: "true" gives 1.0 and "false" gives 0.0. Anything else
   * goes to Float.parseFloat, whose NumberFormatException the per-line handler in loadOptions
   * catches.
   */
  private float parseFloatOption(String paramString)
  {
    if (paramString.equals("true"))
      return 1.0F;
    if (paramString.equals("false"))
      return 0.0F;
    return Float.parseFloat(paramString);
  }

  /**
   * Rewrites the whole file on each call, using the same keys loadOptions reads, with key bindings
   * last in keyBindings order. Any exception is printed and not thrown, so callers never see a
   * failure.
   */
  public void saveOptions()
  {
    try
    {
      PrintWriter localPrintWriter = new PrintWriter(new FileWriter(this.optionsFile));
      localPrintWriter.println("music:" + this.musicVolume);
      localPrintWriter.println("sound:" + this.soundVolume);
      localPrintWriter.println("invertYMouse:" + this.invertMouse);
      localPrintWriter.println("mouseSensitivity:" + this.mouseSensitivity);
      localPrintWriter.println("viewDistance:" + this.renderDistance);
      localPrintWriter.println("bobView:" + this.bobView);
      localPrintWriter.println("anaglyph3d:" + this.anaglyph);
      localPrintWriter.println("limitFramerate:" + this.limitFramerate);
      localPrintWriter.println("difficulty:" + this.difficulty);
      localPrintWriter.println("fancyGraphics:" + this.fancyGraphics);
      localPrintWriter.println("skin:" + this.skinName);
      localPrintWriter.println("lastServer:" + this.lastServer);
      localPrintWriter.println("fov:" + this.fovSetting);
      localPrintWriter.println("oldGrassColor:" + this.oldGrassColor);
      localPrintWriter.println("Vignette:" + this.Vignette);
      for (int i = 0; i < this.keyBindings.length; i++) {
        localPrintWriter.println("key_" + this.keyBindings[i].keyDescription + ":" + this.keyBindings[i].keyCode);
      }
      localPrintWriter.close();
    } catch (Exception localException) {
      System.out.println("Failed to save options");
      localException.printStackTrace();
    }
  }
}
