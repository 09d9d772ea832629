package sequences;

import functions.ViewFunctions;

/** Stand-in for Kotlin's generateSequence(seed, next) as the navigation lookup calls it. */
public final class ViewSequences {
    public static ViewParents generate(Object seed, ViewFunctions next) {
        return new ViewParents(seed, next);
    }
}
