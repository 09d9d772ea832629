/*
 * Forwards both draws to the shared platformSource and keeps no fields, so a serialized copy
 * carries no random state.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandomSource extends RandomSource implements Serializable {
    @Override // app.random.RandomSource
    public final int nextInt() {
        return platformSource.nextInt();
    }

    @Override // app.random.RandomSource
    public final int nextBoundedInt() {
        return platformSource.nextBoundedInt();
    }
}
