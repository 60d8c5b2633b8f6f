package unnamed;

/**
 * The options that GameOptions stores and OptionsScreen shows. A float option is a slider, a
 * boolean one a toggle, and the rest cycle through their steps.
 */
public enum GameOption
{
    MUSIC("options.music", true, false),
    SOUND("options.sound", true, false),
    INVERT_MOUSE("options.invertMouse", false, true),
    SENSITIVITY("options.sensitivity", true, false),
    FOV("options.fov", true, false),
    RENDER_DISTANCE("options.renderDistance", false, false),
    VIEW_BOBBING("options.viewBobbing", false, true),
    ANAGLYPH("options.anaglyph", false, true),
    LIMIT_FRAMERATE("options.framerateLimit", false, true),
    DIFFICULTY("options.difficulty", false, false),
    GRAPHICS("options.graphics", false, false),
    OLD_GRASS_COLOR("options.oldGrassColor", false, true),
    VIGNETTE("options.vignette", false, true);

    private final String translationKey;
    private final boolean isFloat;
    private final boolean isBoolean;

    private GameOption(String translationKey, boolean isFloat, boolean isBoolean)
    {
        this.translationKey = translationKey;
        this.isFloat = isFloat;
        this.isBoolean = isBoolean;
    }

    /**
     * The id is the button id on the options screen, so it stays under 100.
     */
    public int getId()
    {
        return this.ordinal();
    }

    public static GameOption fromId(int id)
    {
        for (GameOption option : values())
        {
            if (option.getId() == id)
            {
                return option;
            }
        }

        return null;
    }

    public String getTranslationKey()
    {
        return this.translationKey;
    }

    public boolean isFloat()
    {
        return this.isFloat;
    }

    public boolean isBoolean()
    {
        return this.isBoolean;
    }
}
