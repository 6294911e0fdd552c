package app.common.util;

import java.util.List;

/**
 * Douyin's payment result: two of its words, and never a page still asking to pay; always an
 * expense.
 */
public class AlipayBillParser3 extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        if (!countKeywordsUnlessExcluded(new String[]{"支付成功", "完成", "查看订单", "抖音支付"}, text, 2, "待支付")
                || containsAnyKeyword(new String[]{"确认支付", "立即支付"}, text)) {
            return null;
        }
        CheckResult result = new CheckResult();
        result.setPayFrom("抖音支付");
        result.setPayMoney(-Math.abs(parseAmount(text, null)));
        result.setTag("抖音-支付结果页");
        result.setPayTime(System.currentTimeMillis());
        return result;
    }
}
