// Stand-in for the Kotlin stdlib's platform implementations (renamed platform.RandomFactory), used by
// tarotreading's app/random: the default Random is the per-thread fallback of that copy. It names the
// app's class, so tarotreading compiles it with this folder.
package platform;

import app.random.RandomSource;
import app.random.ThreadLocalRandomSource;

public class RandomFactory {
    public static final RandomFactory implementation = new RandomFactory();

    public RandomSource createRandom() {
        return new ThreadLocalRandomSource();
    }
}
