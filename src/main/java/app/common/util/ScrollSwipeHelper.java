/*
 * Adds nothing to BackupPageBase; only gives it another type name.
 */
package app.common.util;

public class ScrollSwipeHelper extends BackupPageBase {
}
