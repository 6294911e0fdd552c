/*
 * Builds a transfer CheckResult from the text on screen. It does so only inside the WeChat web
 * view, and only when all four detail-page keywords appear.
 */
package app.common.util;

import java.util.List;

public class TransferRecordParser extends AbstractTextParser {
   @Override
   public CheckResult buildResult(List<String> texts) {
      if (!this.isWeChatWebView()) {
         return null;
      } else if (!this.containsAllKeywords(new String[]{"转账时间", "当前状态", "转账说明", "微信转账"}, texts)) {
         return null;
      } else {
         CheckResult item = new CheckResult();
         item.setPayFrom("微信转账");
         // Passes a null hint, so the amount is parsed from the texts alone.
         item.setPayMoney(this.parseAmount(texts, (String)null));
         item.setTag("转账-聊天内-详情页");
         // The time is taken from the text that follows the transfer-time keyword.
         item.setPayTime(this.getTimeAfterKey(texts, "转账时间"));
         return item;
      }
   }
}
