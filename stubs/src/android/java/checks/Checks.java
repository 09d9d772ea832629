package checks;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's null checks under their renamed names; hands on to kotlin.jvm.internal.Intrinsics. */
public final class Checks {
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullArgument(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
