/*
 * An ItemGroup whose items are a list of three text parsers, added in the constructor in a fixed
 * order. getItems returns that same mutable list, not a copy.
 */
package app.common.util;

import java.util.LinkedList;

public class InterceptorChain extends ItemGroup {

    public LinkedList<AbstractTextParser> interceptors;

    public InterceptorChain(String desc) {
        super(desc);
        interceptors = new LinkedList<>();
        interceptors.add(new AlipayBillParser3());
        interceptors.add(new AlipayBillParser());
        interceptors.add(new UnionPayBillParser());
    }

    @Override
    public LinkedList<AbstractTextParser> getItems() {
        return this.interceptors;

    }
}
