/*
 * Supplies view holders of type VH, which must extend ItemBinder.
 */
package app.common.util;

public interface ViewHolderFactory<VH extends ItemBinder> {
    VH createViewHolder();
}
