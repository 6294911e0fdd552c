/*
 * Turns the recognised text of a payment result screen into an expense record. It only runs for a
 * payment activity and needs at least two of the five listed keywords. It then records the parsed
 * amount as a negative value, stamped with the current time.
 */
package app.common.util;

import java.util.List;

public class PaymentResultParser extends AbstractTextParser {

    @Override
    public CheckResult buildResult(List<String> textList) {
        if (!isPaymentActivity()) return null;

        if (!containsAtLeastKeywords(new String[]{"付款方式", "支付成功", "完成", "更多支付信息", "账户余额"},
                textList, 2)) {
            return null;
        }

        CheckResult result = new CheckResult();
        result.setPayFrom("支付宝支付");
        double amount = parseAmount(textList, null);
        amount = -Math.abs(amount);                    // 始终记录为支出
        result.setPayMoney(amount);
        result.setTag("支出-支付即时页-常规支付");
        result.setPayTime(System.currentTimeMillis());
        return result;
    }
}
