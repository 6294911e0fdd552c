package app.common.util;

import android.text.TextUtils;

import java.util.List;

/**
 * The result page of a transfer the user sends in Alipay; always an expense. The confirm page
 * before it is no transfer yet, nor is a bill page.
 */
public class AlipayTransferParser extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        if (!containsAllKeywordsExcluding(new String[]{"转账成功"}, new String[]{"确认转账", "账单详情"}, text)) {
            return null;
        }
        CheckResult result = new CheckResult();
        String payee = getValueAfterKey(text, "对方账户");
        result.setPayFrom(TextUtils.isEmpty(payee) ? "支付宝转账" : "支付宝转账-" + payee);
        result.setPayMoney(-Math.abs(parseAmount(text, null)));
        result.setTag("转账-转出-结果页");
        result.setPayTime(System.currentTimeMillis());
        return result;
    }
}
