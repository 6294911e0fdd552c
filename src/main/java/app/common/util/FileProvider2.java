/*
 * Declares one method that returns an array of File objects.
 */
package app.common.util;

import java.io.File;

public interface FileProvider2 {
    File[] listFiles();
}
