/*
 * Adds nothing to EntrySetBase; it only fixes the type parameter to LineDataSetConfig.
 */
package app.common.util;

public class ConfigLoader extends EntrySetBase<LineDataSetConfig> {
}
