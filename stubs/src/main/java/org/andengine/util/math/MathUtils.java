package org.andengine.util.math;

import java.util.Random;

/** Stand-in for AndEngine's MathUtils (the engine can't be had here): random numbers. */
public class MathUtils {
    private static final Random RANDOM = new Random();

    public static float random(float min, float max) {
        return min + RANDOM.nextFloat() * (max - min);
    }
}
