package model;

/** One horoscope feed to fetch: the flag key, the data key it is stored under and its path below the feed URL. */
public class FeatureCard {
    public final String isCategoryKey;
    public final String categoryKey;
    public final String feedLink;

    /**
     * All three arguments are Strings, so swapping the flag key, data key or feed path still
     * compiles.
     */
    public FeatureCard(String isCategoryKey, String categoryKey, String feedLink) {
        this.isCategoryKey = isCategoryKey;
        this.categoryKey = categoryKey;
        this.feedLink = feedLink;
    }
}
