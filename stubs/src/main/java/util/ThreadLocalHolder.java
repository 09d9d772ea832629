// Stand-in for the Kotlin stdlib's per-thread store of its fallback Random (renamed
// util.ThreadLocalHolder), used by tarotreading's app/random: each thread gets its own Random.
package util;

import java.util.Random;

public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
