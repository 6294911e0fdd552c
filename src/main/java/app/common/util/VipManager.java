package app.common.util;

import android.content.Context;

import com.sdk.globals.payment.bean.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VIP state of the logged-in user, read from the user's VIP record (PaymentGlobal's UserInfo),
 * the price-offer flags, and the per-scene listeners told about login (onOpen) and logout
 * (onClose).
 */
public class VipManager {

    private static final String FLAG_STORE = "pay_v_i_p_f_l_a_g";
    private static final String KEY_VIP_FLAG = "pay_limit_offer_flag";
    private static final String KEY_FLAG = "pay_jian_lou_flag";

    private static final Map<String, List<LifecycleListener>> listeners = new HashMap<>();

    /**
     * Type 1 is permanent; types 2 (year) and 3 (month) last vipValidDays days from vipOpenTime.
     */
    public static boolean isVip() {
        UserInfo userInfo = PaymentGlobal.getInstance().getUserInfo();
        if (userInfo == null || userInfo.getVipInfo() == null) {
            return false;
        }
        UserInfo.VipInfo vipInfo = userInfo.getVipInfo();
        int vipType = vipInfo.getVipType();
        if (vipType == 1) {
            return true;
        }
        if (vipType != 2 && vipType != 3) {
            return false;
        }
        long expireTime = vipInfo.getVipOpenTime() + vipInfo.getVipValidDays() * 24L * 60 * 60 * 1000;
        return System.currentTimeMillis() < expireTime;
    }

    /**
     * The type of the VIP the user holds now (1 permanent, 2 year, 3 month), or 0.
     */
    public static int getSdkVersion() {
        if (!isVip()) {
            return 0;
        }
        return PaymentGlobal.getInstance().getUserInfo().getVipInfo().getVipType();
    }

    /**
     * The limited-time offer on the permanent plan.
     */
    public static boolean readVipFlag() {
        Context context = PaymentGlobal.getInstance().getContext();
        return SharedStore.getInstance().getValue(context, FLAG_STORE, KEY_VIP_FLAG, Boolean.FALSE);
    }

    /**
     * The bargain offer on the permanent plan, set once the sale dialog has been shown.
     */
    public static boolean readFlag() {
        Context context = PaymentGlobal.getInstance().getContext();
        return SharedStore.getInstance().getValue(context, FLAG_STORE, KEY_FLAG, Boolean.FALSE);
    }

    public static void saveFlag(boolean flag) {
        Context context = PaymentGlobal.getInstance().getContext();
        SharedStore.getInstance().putValue(context, FLAG_STORE, KEY_FLAG, flag);
    }

    public static synchronized void registerListener(String scene, LifecycleListener listener) {
        List<LifecycleListener> list = listeners.get(scene);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(scene, list);
        }
        list.add(listener);
    }

    public static synchronized void unregisterListener(String scene) {
        listeners.remove(scene);
    }

    /**
     * After a login or register.
     */
    public static void notifyListenersFirst() {
        for (LifecycleListener listener : snapshot()) {
            listener.onOpen();
        }
    }

    /**
     * After a logout.
     */
    public static void notifyListenersSecond() {
        for (LifecycleListener listener : snapshot()) {
            listener.onClose();
        }
    }

    private static synchronized List<LifecycleListener> snapshot() {
        List<LifecycleListener> all = new ArrayList<>();
        for (List<LifecycleListener> list : listeners.values()) {
            all.addAll(list);
        }
        return all;
    }
}
