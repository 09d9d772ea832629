/*
 * Declares two int draws and holds two shared sources: one built once by RandomFactory, and a
 * serializable one delegating to it.
 */
package app.random;

import platform.RandomFactory;

public abstract class RandomSource {
    public static final RandomSource platformSource;
    public static final SerializableRandomSource serializableSource = new SerializableRandomSource();

    public abstract int nextInt();

    public abstract int nextBoundedInt();

    static {
        platformSource = RandomFactory.implementation.createRandom();
    }
}
