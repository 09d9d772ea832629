package models;

/** One sign of the horoscope grid: its name and its image. */
public class SignItem {
    public final String name;
    public final int image;

    /**
     * ConfigHolder stores name under choose_sign when this sign is tapped.
     */
    public SignItem(String name, int image) {
        this.name = name;
        this.image = image;
    }
}
