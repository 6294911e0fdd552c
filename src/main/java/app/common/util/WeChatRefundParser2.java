/*
 * Turns text lines from a WeChat web view into a refund income record, returning null when not in
 * that view.
 */
package app.common.util;

import java.util.List;

public class WeChatRefundParser2 extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> stringList) {
        if (!isWeChatWebView())
            return null;
        // All three refund labels must be present or null is returned; the pay time is read after
        // the refund-time label.
        String[] keys = {"退款状态", "退款方式", "退款时间"};
        if (!containsAllKeywords(keys, stringList))
            return null;
        // 设置值
        CheckResult result = new CheckResult();
        result.setPayFrom("微信退款");
        result.setPayMoney(parseAmount(stringList, null));
        result.setTag("收入-退款");
        result.setPayTime(getTimeAfterKey(stringList, "退款时间"));
        return result;
    }
}
