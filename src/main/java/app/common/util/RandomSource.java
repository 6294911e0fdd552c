/*
 * Supplies an int by calling nextInt() on whatever Random the subclass returns, once for each
 * getValue call.
 */
package app.common.util;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * A random int source.
 **/
public abstract class RandomSource extends IntSource {

  public abstract @NotNull Random getRandom();

  @Override
  public int getValue() {
    Random random = getRandom();
    return random.nextInt();
  }
}
