/*
 * Holds a fixed-size float array that subclasses fill starting at index; reset rewinds index to 0
 * so the array is reused, and both phases default to 1.
 */
package app.common.util;

public abstract class ChartBuffer<T> {

    public final float[] buffer;

    public int index = 0;

    public float phaseX = 1f;

    public float phaseY = 1f;

    public ChartBuffer(int size) {
        index = 0;
        buffer = new float[size];
    }

    public void reset() {
        index = 0;
    }

    public int size() {
        return buffer.length;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }
}
