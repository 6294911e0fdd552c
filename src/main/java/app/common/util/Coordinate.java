package app.common.util;

/**
 * Holds a mutable pair of float positions.
 */
public final class Coordinate {

    public float posX;
    public float posY;

    public boolean isInRange(float value) {
        throw null;
    }

}
