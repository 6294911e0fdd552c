package app.common.util;

import android.text.TextUtils;

import java.util.List;

/**
 * The transfer a friend sent in an Alipay chat, opened and received by the user: income. A
 * transfer not yet received, or one the user sent (对方已收款), is left alone.
 */
public class TransferMessageParser extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        if (!containsAllKeywordsExcluding(new String[]{"转账", "已收款"}, new String[]{"对方已收款", "确认收款", "待收款"}, text)) {
            return null;
        }
        CheckResult result = new CheckResult();
        String remark = getValueAfterKey(text, "转账说明");
        result.setPayFrom(TextUtils.isEmpty(remark) ? "支付宝转账" : "支付宝转账-" + remark);
        result.setPayMoney(applyFlowSign(text, parseAmount(text, null)));
        result.setTag("收入-转账-聊天内");
        result.setPayTime(getTimeAfterKey(text, "收款时间"));
        return result;
    }
}
