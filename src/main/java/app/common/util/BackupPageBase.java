/*
 * Empty subclass of BaseConfig; it adds no state or behaviour.
 */
package app.common.util;

public class BackupPageBase extends BaseConfig {
}
