package app.common.util;

import android.text.TextUtils;

import java.util.List;

/**
 * The result of paying a shop with Alipay's payment code or a scan: 付款成功 with the payee; always
 * an expense. A payment still waiting for the password is none.
 */
public class AlipayParser extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        if (!containsAllKeywordsExcluding(new String[]{"付款成功", "收款方"}, new String[]{"请输入支付密码", "付款中"}, text)) {
            return null;
        }
        CheckResult result = new CheckResult();
        String payee = getValueAfterKey(text, "收款方");
        result.setPayFrom(TextUtils.isEmpty(payee) ? "支付宝付款" : "支付宝付款-" + payee);
        result.setPayMoney(-Math.abs(parseAmount(text, null)));
        result.setTag("支出-付款码-结果页");
        result.setPayTime(System.currentTimeMillis());
        return result;
    }
}
