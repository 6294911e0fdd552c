/*
 * Plain data holder for a list of order items, each with a numeric code and title.
 */
package app.common.util;

import java.util.List;

public class OrderListResponse {
    public List<OrderItem> items;

    public static class OrderItem {
        public int code;
        public String title;
    }
}
