/*
 * Three static methods that each take an id and do nothing.
 */
package app.common.util;

/**
 * Hooks with empty bodies.
 */
public class ScrollNoopUtils {

    public static void reset(int id) {

    }

    public static void pause(int id) {

    }

    public static void resume(int id) {

    }

}
