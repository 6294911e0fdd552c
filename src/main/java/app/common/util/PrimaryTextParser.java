package app.common.util;

import java.util.List;

/**
 * Meituan's payment result: 支付成功 with its 完成 or 查看订单, never a page still asking to pay;
 * always an expense.
 */
public class PrimaryTextParser extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        if (!containsAllKeywords(new String[]{"支付成功"}, text)
                || !containsAnyKeyword(new String[]{"完成", "查看订单"}, text)
                || containsAnyKeyword(new String[]{"确认支付", "待支付"}, text)) {
            return null;
        }
        CheckResult result = new CheckResult();
        result.setPayFrom("美团支付");
        result.setPayMoney(-Math.abs(parseAmount(text, null)));
        result.setTag("美团-支付结果页");
        result.setPayTime(System.currentTimeMillis());
        return result;
    }
}
