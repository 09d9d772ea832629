/*
 * Draws from the Random stored in randomHolder; a null from the holder fails the Kotlin null
 * check, and any other type fails the cast.
 */
package app.random;

import java.util.Random;

import util.ThreadLocalHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomSourceBase {
    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(1);

    @Override // app.random.RandomSourceBase
    public final Random random() {
        Object obj = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
