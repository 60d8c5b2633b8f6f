package unnamed;

/**
 * Stand-in for the host game's key binding: a description key and an LWJGL key code.
 */
public class KeyBinding
{
    public String keyDescription;
    public int keyCode;

    public KeyBinding(String keyDescription, int keyCode)
    {
        this.keyDescription = keyDescription;
        this.keyCode = keyCode;
    }
}
