/*
 * Implements both draws on the Random a subclass supplies; the bounded draw returns values from 0
 * up to, but excluding, 2147418112.
 */
package app.random;

import java.util.Random;

public abstract class RandomSourceBase extends RandomSource {
    @Override // app.random.RandomSource
    public final int nextInt() {
        return random().nextInt();
    }

    @Override // app.random.RandomSource
    public final int nextBoundedInt() {
        return random().nextInt(2147418112);
    }

    public abstract Random random();
}
