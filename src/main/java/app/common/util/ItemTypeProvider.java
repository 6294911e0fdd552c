/*
 * Contract for objects that report an integer item type to callers.
 */
package app.common.util;

public interface ItemTypeProvider {

    int getItemType();

}
