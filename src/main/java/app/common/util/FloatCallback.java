/*
 * Declares an int priority and a dismiss action for implementers.
 */
package app.common.util;

public interface FloatCallback {
  int getPriority();
  void dismiss();
}
