/*
 * Parser whose buildResult ignores the paths and always returns null.
 */
package app.common.util;

import java.util.List;

public class NullResultProvider extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> paths) {
        return null;
    }
}
