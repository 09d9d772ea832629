package models;

/** One tile of a grid: its title and its image. */
public class SpreadItem {
    public final String name;
    public final int image;

    /**
     * Both fields are final and set only here.
     */
    public SpreadItem(String name, int image) {
        this.name = name;
        this.image = image;
    }
}
