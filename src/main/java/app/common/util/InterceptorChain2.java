/*
 * Named item group whose items are a fixed list of nine text parsers, created in order when the
 * group is constructed.
 */
package app.common.util;

import java.util.LinkedList;

public class InterceptorChain2 extends ItemGroup {


    public LinkedList<AbstractTextParser> parsers;


    public InterceptorChain2(String name) {
        super(name);
        parsers = new LinkedList<>();

        parsers.add(new AlipayBillParser2());
        parsers.add(new AlipayTransferParser());
        parsers.add(new OrderBillParser());
        parsers.add(new TransferMessageParser());
        parsers.add(new PaymentResultParser());
        parsers.add(new AlipayTransferBillParser());
        parsers.add(new TimestampBillParser());
        parsers.add(new RedirectInterceptor());
        parsers.add(new AlipayParser());
    }

    @Override
    public LinkedList<AbstractTextParser> getItems() {
        // Returns the field itself, so changes a caller makes to the list change this chain.
        return parsers;
    }
}
