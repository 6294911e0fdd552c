// Stand-in for the payment SDK's paysdk.core.util, written for this build.
package paysdk.core.util;

/** Which price offers are running: the limited-time offer and the "jian lou" (bargain) offer. Both off until set. */
public final class PriceOfferState {
    private static volatile boolean limitOffers;
    private static volatile boolean jianLou;

    private PriceOfferState() {
    }

    public static boolean isLimitOffers() {
        return limitOffers;
    }

    public static void setLimitOffers(boolean on) {
        limitOffers = on;
    }

    public static boolean isJianLou() {
        return jianLou;
    }

    public static void setJianLou(boolean on) {
        jianLou = on;
    }
}
