/*
 * Declares one final process method that takes an int.
 */
package app.common.util;

public class ResultHandler {
    public final void process(int i) {
        throw null;
    }
}
