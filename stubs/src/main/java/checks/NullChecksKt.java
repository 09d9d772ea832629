// Stand-in for the Kotlin stdlib's null check of an expression (renamed checks.NullChecksKt), used
// by tarotreading's app/random; hands on to Kotlin's Intrinsics.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecksKt {
    public static void checkNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
