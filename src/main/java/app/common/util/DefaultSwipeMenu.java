/*
 * Item group whose item list starts with one primary and then one secondary text parser; getItems
 * returns that same mutable list.
 */
package app.common.util;

import java.util.LinkedList;

public class DefaultSwipeMenu extends ItemGroup {
    public LinkedList<AbstractTextParser> items;

    public DefaultSwipeMenu(String title) {
        super(title);
        items = new LinkedList<>();
        items.add(new PrimaryTextParser());
        items.add(new SecondaryTextParser());
    }

    @Override
    public LinkedList<AbstractTextParser> getItems() {
        return items;
    }

}
