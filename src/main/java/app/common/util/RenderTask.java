/*
 * Joins NavigationBarListener and Runnable into one type that can be registered and run.
 */
package app.common.util;

public interface RenderTask extends NavigationBarListener, Runnable {
}
