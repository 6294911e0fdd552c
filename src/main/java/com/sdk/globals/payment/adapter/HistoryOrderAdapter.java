/*
 * Binds VIP payment history records to a RecyclerView row. Each row shows the plan name with a
 * gold gradient, the payment time, an expiry date derived from the plan type, the payment channel,
 * the coupon value and the order id. One DecimalFormat and two SimpleDateFormat instances are
 * created per adapter and reused on every bind.
 */
package com.sdk.globals.payment.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sdk.globals.payment.bean.HistoryOrderListBean;
import com.sdk.globals.payment.ui.StrokeTextView;
import com.sdk.payment.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * VIP 支付记录 RecyclerView Adapter.
 */
public class HistoryOrderAdapter extends BaseMultiItemQuickAdapter<HistoryOrderListBean.HistoryOrderDetailBean, BaseViewHolder> {

    /**
     * Prints at least one integer digit and one decimal place, so 30 becomes "30.0" and 0.5
     * becomes "0.5".
     */
    @NonNull
    public final DecimalFormat priceFormat = new DecimalFormat("##0.0");

    @NonNull
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @NonNull
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public HistoryOrderAdapter(List<HistoryOrderListBean.HistoryOrderDetailBean> data) {
        super(data);

        // BaseMultiItemQuickAdapter picks the layout from each item's type, so items must report
        // type 1 to use this row layout.
        addItemType(1, R.layout.pay_item_history_order);
    }

    @NonNull
    public final String getExpireTimeText(@NonNull HistoryOrderListBean.HistoryOrderDetailBean item) {
        int vipType = item.getVipType();
        long payTime = item.getPayTime();
        if (vipType == 1) {
            // VIP 终身会员，过期时间不需要。
            return "永久有效";
        } else if (vipType == 2) {
            // VIP 类型为年度，则过期时间会再增加一年
            payTime += 31536000000L;
        } else if (vipType == 3) {
            // VIP 类型为月度，则过期时间会再增加一个月
            payTime += 2678400000L;
        }
        return dateFormat.format(new Date(payTime));
    }

    @NonNull
    public final String getVipTypeName(int type) {
        if (type == 1) {
            return "VIP套餐：终身会员";
        } else if (type == 2) {
            return "VIP套餐：年度会员";
        } else if (type == 3) {
            return "VIP套餐：月度会员";
        }
        return "VIP套餐：会员";
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, HistoryOrderListBean.HistoryOrderDetailBean item) {
        final StrokeTextView vipTypeTv = holder.getView(R.id.pay_item_history_vip_type_tv);
        vipTypeTv.setText(getVipTypeName(item.getVipType()));
        vipTypeTv.setGradientColor(new int[]{Color.parseColor("#FFF5CC"), Color.parseColor("#CCAF68")});

        // The payment time is also shown as the effective date, so both views always show the same
        // timestamp.
        final String timeText = dateTimeFormat.format(new Date(item.getPayTime()));
        final String couponText = priceFormat.format(item.getCouponsValue()) + "元优惠券";
        holder.setText(R.id.pay_item_history_vip_effect_date_tv, timeText);
        holder.setText(R.id.pay_item_history_vip_pay_time_tv, timeText);
        holder.setText(R.id.pay_item_history_vip_expire_time_tv, getExpireTimeText(item));
        // Only payWay 1 shows WeChat; every other value, including unknown ones, shows Alipay.
        holder.setText(R.id.pay_item_history_vip_pay_way_tv, item.getPayWay() == 1 ? "微信" : "支付宝");
        holder.setText(R.id.pay_item_history_coupon_item_tv, couponText);
        holder.setText(R.id.pay_item_history_order_id_tv, item.getOrderId());
        holder.setText(R.id.pay_item_history_price, priceFormat.format(item.getPayMoney()));
        holder.setText(R.id.pay_item_history_coupon_bottom_tv, couponText);

    }
}
