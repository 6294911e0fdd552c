package app.common.util;

import java.util.List;

/**
 * A parser of its chain whose screen rules (keywords, activity, amount and time labels) are not in
 * the tree, so it recognises no screen and the chain goes on to its next parser.
 */
public class TimestampBillParser extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        return null;
    }
}
