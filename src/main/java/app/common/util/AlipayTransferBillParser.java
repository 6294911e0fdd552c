package app.common.util;

import android.text.TextUtils;

import java.util.List;

/**
 * Alipay's bill-detail page of a transfer, sent or received. A transfer still waiting to be
 * received is no bill.
 */
public class AlipayTransferBillParser extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        if (!containsAllKeywords(new String[]{"账单详情", "转账"}, text)
                || containsAnyKeyword(new String[]{"待对方收款", "等待对方确认"}, text)) {
            return null;
        }
        CheckResult result = new CheckResult();
        String other = getValueAfterAnyKey(text, new String[]{"对方账户", "付款方", "收款方"});
        result.setPayFrom(TextUtils.isEmpty(other) ? "支付宝转账" : "支付宝转账-" + other);
        // Sent: the bill shows -100.00; received: +100.00, or unsigned, which the flow makes income.
        result.setPayMoney(applyFlowSign(text, parseAmount(text, null)));
        result.setTag("转账-账单详情页");
        result.setPayTime(getTimeAfterKey(text, "创建时间"));
        return result;
    }
}
