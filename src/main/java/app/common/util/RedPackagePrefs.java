/*
 * Keeps red package and Alipay flags plus the countdown start time in one SharedStore group,
 * reading the context from PaymentGlobal on every call. The single INSTANCE is the way callers
 * reach it. Each getter passes a default that is returned while its key has never been written,
 * and each setter overwrites that key.
 */
package app.common.util;

import android.content.Context;

public final class RedPackagePrefs {
  public static final RedPackagePrefs INSTANCE = new RedPackagePrefs();

  public final boolean hasShownRedPackage() {
    Context context = PaymentGlobal.getInstance().getContext();
    // Defaults to false, so this reads false until markRedPackageShown has run; the stored value
    // is cast to Boolean.
    Object ret = SharedStore.getInstance().getValue(context, "pay_v_c_e_p_g_r_d_n_e", "pay_al_r_d_y_r_d_p_c_a_g_e", Boolean.FALSE);
    return ((Boolean)ret).booleanValue();
  }

  public final void markRedPackageShown() {
    Context context = PaymentGlobal.getInstance().getContext();
    SharedStore.getInstance().putValue(context, "pay_v_c_e_p_g_r_d_n_e", "pay_al_r_d_y_r_d_p_c_a_g_e", Boolean.TRUE);
  }

  public final void setAcquireDialogShown() {
    Context context = PaymentGlobal.getInstance().getContext();
    // Writes false under the key that isAcquireDialogShown reads.
    SharedStore.getInstance().putValue(context, "pay_v_c_e_p_g_r_d_n_e", "pay_acquire_dialog_show", Boolean.FALSE);
  }

  public final void setAlipayAutoShow() {
    Context context = PaymentGlobal.getInstance().getContext();
    SharedStore.getInstance().putValue(context, "pay_v_c_e_p_g_r_d_n_e", "pay_a_l_y_a_t_o_s_h_w", Boolean.TRUE);
  }

  public final boolean isAlipayUsed() {
    Context context = PaymentGlobal.getInstance().getContext();
    Object ret = SharedStore.getInstance().getValue(context, "pay_v_c_e_p_g_r_d_n_e", "pay_a_l_y_u_s_e", Boolean.FALSE);
    return ((Boolean)ret).booleanValue();
  }

  public final boolean isAlipayAutoShow() {
    Context context = PaymentGlobal.getInstance().getContext();
    Object ret = SharedStore.getInstance().getValue(context, "pay_v_c_e_p_g_r_d_n_e", "pay_a_l_y_a_t_o_s_h_w", Boolean.FALSE);
    return ((Boolean)ret).booleanValue();
  }

  /**
   * Returns the stored count down start time, storing the current time on first use.
   */
  public final long getRedPackageCountDownTime() {
    Context context = PaymentGlobal.getInstance().getContext();
    // A stored -1 means no start time has been saved yet.
    Object ret = SharedStore.getInstance().getValue(context, "pay_v_c_e_p_g_r_d_n_e", "pay_red_p_c_a_g_e_c_t_e", -1L);
    // Reading through Number accepts the value whether the store returns it as an Integer or a
    // Long.
    long value = ((Number)ret).longValue();
    // On the first call the current time is saved and returned; later calls return that saved
    // value, so a countdown computed from it keeps running across dialogs and restarts.
    if (value == -1L) {
      value = System.currentTimeMillis();
      setRedPackageCountDownTime(value);
    }

    return value;
  }

  public final boolean isAcquireDialogShown() {
    Context context = PaymentGlobal.getInstance().getContext();
    // Defaults to true, so this reads true until setAcquireDialogShown stores false.
    Object ret = SharedStore.getInstance().getValue(context, "pay_v_c_e_p_g_r_d_n_e", "pay_acquire_dialog_show", Boolean.TRUE);
    return ((Boolean)ret).booleanValue();
  }

  public final void setAlipayUsed() {
    Context context = PaymentGlobal.getInstance().getContext();
    SharedStore.getInstance().putValue(context, "pay_v_c_e_p_g_r_d_n_e", "pay_a_l_y_u_s_e", Boolean.TRUE);
  }

  public final void setRedPackageCountDownTime(long valueTime) {
    Context context = PaymentGlobal.getInstance().getContext();
    SharedStore.getInstance().putValue(context, "pay_v_c_e_p_g_r_d_n_e", "pay_red_p_c_a_g_e_c_t_e", valueTime);
  }
}
