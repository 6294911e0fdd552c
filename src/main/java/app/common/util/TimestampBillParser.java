package app.common.util;

import java.util.List;

/**
 * A finished trade's page that the parsers before it did not take (a trade or refund detail),
 * read by the first full date and time it shows; without one it is no bill page.
 */
public class TimestampBillParser extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        if (!countKeywordsUnlessExcluded(new String[]{"交易成功", "退款成功"}, text, 1, "等待")) {
            return null;
        }
        long time = parseFirstTime(text);
        if (time == -1) {
            return null;
        }
        CheckResult result = new CheckResult();
        result.setPayFrom("支付宝账单");
        result.setPayMoney(applyFlowSign(text, parseAmount(text, null)));
        result.setTag("账单-交易详情页");
        result.setPayTime(time);
        return result;
    }
}
