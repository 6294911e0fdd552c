package app.common.util;

import java.util.LinkedList;

/**
 * WeChat's chain: the bill pages WeChat shows in its web view (QR-code receipt, refund, red
 * packet, transfer).
 */
public class WeChatParser extends ItemGroup {

    public LinkedList<AbstractTextParser> parsers = new LinkedList<>();

    public WeChatParser(String name) {
        super(name);
        parsers.add(new WechatBillParser());
        parsers.add(new WeChatRefundParser2());
        parsers.add(new RedPacketBillParser());
        parsers.add(new TransferRecordParser());
    }

    @Override
    public LinkedList<AbstractTextParser> getItems() {
        return parsers;
    }
}
