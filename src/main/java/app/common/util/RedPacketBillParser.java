/*
 * Builds an income record only when isWeChatWebView() is true and all four keywords appear in the
 * lines, and otherwise returns null. The amount and the time after the receipt-time key are read
 * from the lines.
 */
package app.common.util;

import java.util.List;

public class RedPacketBillParser extends AbstractTextParser {
  @Override
  public CheckResult buildResult(List<String> lines) {
    if (!isWeChatWebView()) {
      return null;
    }
    String[] keywords = {"当前状态", "红包详情", "收款时间", "微信红包"};
    if (!containsAllKeywords(keywords, lines))
      return null;
    CheckResult payItem = new CheckResult();
    payItem.setPayFrom("微信红包");
    payItem.setPayMoney(parseAmount(lines, null));
    payItem.setTag("收入-红包-账单页");
    payItem.setPayTime(getTimeAfterKey(lines, "收款时间"));
    return payItem;
  }
}
