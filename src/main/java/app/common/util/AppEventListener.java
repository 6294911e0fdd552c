/*
 * Declares no members of its own; it only extends AppEventBase.
 */
package app.common.util;

public interface AppEventListener extends AppEventBase {
}
