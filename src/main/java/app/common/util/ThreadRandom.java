/*
 * Gives each thread its own Random, created on that thread's first getRandom call, so threads
 * never share one instance.
 */
package app.common.util;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class ThreadRandom extends RandomIntProvider {
    public final ThreadLocal<Random> randomHolder = new ThreadLocal<Random>() {
        @Override
        @NotNull
        public Random initialValue() {
            return new Random();
        }
    };

    @Override
    @NotNull
    public Random getRandom() {
        return this.randomHolder.get();
    }
}
