package unnamed;

/**
 * Stand-in for the host game's block sound: its name, volume and pitch.
 */
public class StepSound
{
    private final String name;
    private final float volume;
    private final float pitch;

    public StepSound(String name, float volume, float pitch)
    {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public String getSoundName()
    {
        return "step." + this.name;
    }

    public float getVolume()
    {
        return this.volume;
    }

    public float getPitch()
    {
        return this.pitch;
    }
}
