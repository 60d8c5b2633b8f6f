package unnamed;

/**
 * A 150 x 20 button, optionally bound to the option that it cycles.
 */
public class GuiSmallButton extends GuiButton
{
    private final GameOption option;

    public GuiSmallButton(int id, int x, int y, GameOption option, String text)
    {
        super(id, x, y, 150, 20, text);
        this.option = option;
    }

    public GuiSmallButton(int id, int x, int y, String text)
    {
        this(id, x, y, null, text);
    }

    public GameOption getOption()
    {
        return this.option;
    }
}
