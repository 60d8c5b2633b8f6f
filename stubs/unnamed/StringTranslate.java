package unnamed;

import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Stand-in for the host game's translator: reads key=text lines from lang/en_US.lang on the
 * class path; a key that it lacks translates to itself.
 */
public class StringTranslate
{
    private static final StringTranslate instance = new StringTranslate();
    private final Properties translations = new Properties();

    private StringTranslate()
    {
        try
        {
            this.translations.load(new InputStreamReader(StringTranslate.class.getResourceAsStream("/lang/en_US.lang"), "UTF-8"));
        }
        catch (Exception exception)
        {
            System.out.println("Failed to load lang/en_US.lang");
        }
    }

    public static StringTranslate getInstance()
    {
        return instance;
    }

    public String translateKey(String key)
    {
        return this.translations.getProperty(key, key);
    }
}
