/*
 * Shows the price block of the purchase button: a reference price, the amount to pay with its
 * period suffix, and an optional coupon line. updatePrice is the entry point. It stores the plan
 * type, refreshes the coupon line, fills the reference price from PriceConfig, and asks
 * getFinalPrice for the payable amount, which reads the stored payType and the current VipManager
 * flags. refresh repeats this with the last stored type. Both read the configuration from
 * PaymentGlobal on every call rather than keeping a copy.
 */
package com.sdk.globals.payment.ui.ve;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.globals.payment.bean.RedPackageConfig;
import com.sdk.payment.R;

import app.common.util.PaymentGlobal;
import app.common.util.PriceCalculator;
import app.common.util.RedPackagePrefs;
import app.common.util.VipManager;

/**
 * Description:开通按钮
 */
public class PayOpenBtn extends FrameLayout {

    public TextView prePriceTv,triggerPriceTv,triggerDateTv;
    public TextView triggerCouponsTv;
    public View prePriceRoot;
    /**
     * Plan type last passed to updatePrice; values 1, 2 and 3 select the plans handled below. It
     * starts at 1, so refresh works before any call to updatePrice.
     */
    public int payType = 1;

    public PayOpenBtn(Context context) {
        super(context);
        initView(context);
    }

    public PayOpenBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayOpenBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     * Inflates with attachToRoot false and then adds the tree as the only child, so the XML root
     * receives layout params from this FrameLayout. Every TextView field is filled here, before
     * any update method can run.
     */
    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.pay_view_open_btn,this,false);
        prePriceTv = rootView.findViewById(R.id.pay_view_vip_open_pre_price_tv);
        triggerPriceTv = rootView.findViewById(R.id.pay_view_vip_open_trigger_price_tv);
        triggerDateTv = rootView.findViewById(R.id.pay_view_vip_open_trigger_date_tv);
        triggerCouponsTv = rootView.findViewById(R.id.pay_view_vip_open_trigger_coupons_tv);
        prePriceRoot = rootView.findViewById(R.id.pay_view_vip_open_pre_price_root);
        addView(rootView);
    }

    public void refresh() {
        updatePrice(payType);
    }

    /**
     * Shows the coupon line when the red package feature is open, the package has been shown or is
     * in show mode, and the Alipay-used mark is not set; in every other case the line is hidden.
     * The text is the coupon price inserted into the voice_vip_bottom_coupons_desc format string.
     */
    public final void updateCoupon(){
        RedPackageConfig redPackageConfig = PaymentGlobal.getInstance().getConfig().getRedPackageConfig();
        if (RedPackageConfig.RedPackageHelper.open(redPackageConfig)) {
            RedPackagePrefs redPackagePrefs = RedPackagePrefs.INSTANCE;
            if ((redPackagePrefs.hasShownRedPackage()
                    || RedPackageConfig.RedPackageHelper.isInShowMode(redPackageConfig))
                    && !redPackagePrefs.isAlipayUsed()) {
                triggerCouponsTv.setVisibility(VISIBLE);
                String couponPrice = String.valueOf(RedPackageConfig.RedPackageHelper.getCouponPrice(redPackageConfig));
                triggerCouponsTv.setText(
                        String.format(getContext().getString(R.string.voice_vip_bottom_coupons_desc),
                        couponPrice));
                return;
            }
        }
        triggerCouponsTv.setVisibility(GONE);
    }

    public void updatePrice(int payType) {
        this.payType = payType;
        // Coupon visibility uses different conditions from the coupon subtraction in
        // getFinalPrice. In show mode the coupon line appears while the payable price is not
        // reduced.
        updateCoupon();
        PriceConfig priceConfig = PaymentGlobal.getInstance().getConfig().getPriceConfig();
        float prePrice = 0.0f;
        // A type other than 1, 2 or 3 leaves prePrice at 0 and keeps the previous period suffix.
        if (payType == 1) {
            prePrice = priceConfig.getPreConstPrice();
            triggerDateTv.setText("/永久");
        } else if (payType == 2) {
            prePrice = priceConfig.getPreOneYearPrice();
            triggerDateTv.setText("/年");
        } else if (payType == 3) {
            prePrice = priceConfig.getPreOneMonthPrice();
            triggerDateTv.setText("/月");
        }
        // getFinalPrice reads this.payType, so the field has to be assigned first, as the top of
        // this method does.
        String finalPrice = "￥" + PriceCalculator.format(getFinalPrice()) + "元";

        triggerPriceTv.setText(finalPrice);
        // Uses plain float concatenation, so a price of 99f shows as ￥99.0.
        prePriceTv.setText("￥"+prePrice);

        if(priceConfig!=null){
            // The payable price and the reference-price block appear only when the config asks for
            // the price button or either VIP flag is set; otherwise both are GONE.
            int visibility = priceConfig.getIsShowPriceBtn()
                    || VipManager.readVipFlag() || VipManager.readFlag() ? View.VISIBLE : View.GONE;
            triggerPriceTv.setVisibility(visibility);
            prePriceRoot.setVisibility(visibility);
        }
    }

    /**
     * Price shown on the trigger button: the selected plan's price minus the current vip price,
     * minus the red package coupon when it applies.
     */
    private float getFinalPrice(){
        // The SDK version chooses the amount to deduct: version 2 deducts the yearly price,
        // version 3 the monthly price, and any other version nothing.
        int vipType = VipManager.getSdkVersion();
        PriceConfig priceConfig = PaymentGlobal.getInstance().getConfig().getPriceConfig();
        float preDayPrice = 0;
        if (vipType == 2) {
            preDayPrice =  priceConfig.getOneYearPrice();
        } else if (vipType == 3) {
            preDayPrice = priceConfig.getOneMonthPrice();
        } else {
            preDayPrice =  0;
        }

        boolean vipFlag = VipManager.readVipFlag();
        boolean flag = VipManager.readFlag();
        float finalPrice = 0;
        int payType = this.payType;
        // Type 1 takes the limited-offer price when the VIP flag is set, otherwise the readFlag
        // price, otherwise the constant price, and then deducts the amount above. Example: a
        // constant price of 198 with SDK version 2 and a yearly price of 98 gives 100.
        if (payType == 1) {
            finalPrice = vipFlag
                    ? priceConfig.getLimitOffersPrices()
                    : flag
                            ? priceConfig.getJianLouPrices()
                            : priceConfig.getConstPrice();
            finalPrice = finalPrice - preDayPrice;
        } else if (payType == 2) {
            // The yearly and monthly plans charge only when their price is higher than the
            // deduction; an equal or lower price gives 0. Example: version 3 with a monthly price
            // of 20 and a yearly price of 98 gives 78 for the yearly plan. Version 2 buying the
            // yearly plan gives 0.
            if (priceConfig.getOneYearPrice() > preDayPrice) {
                finalPrice = priceConfig.getOneYearPrice();
                finalPrice = finalPrice - preDayPrice;
            } else {
                finalPrice = 0;
            }
        } else if (payType == 3) {
            if (priceConfig.getOneMonthPrice() > preDayPrice) {
                finalPrice = priceConfig.getOneMonthPrice();
                finalPrice = finalPrice - preDayPrice;
            } else {
                finalPrice = 0;
            }
        }

        // Only type 1 can go negative above, for example a constant price of 50 minus a yearly
        // price of 98; such results are clamped to 0.
        if (finalPrice < 0) {
            finalPrice = 0;
        }

        RedPackageConfig redPackageConfig = PaymentGlobal.getInstance().getConfig().getRedPackageConfig();
        // The coupon is subtracted only when the red package has been shown, Alipay is not marked
        // used, and show mode is off. A result below zero becomes 0.1 instead of 0, so a price of
        // 5 with a coupon of 10 gives 0.1. A price already clamped to 0 also becomes 0.1 whenever
        // the coupon is positive.
        if (RedPackageConfig.RedPackageHelper.open(redPackageConfig)) {
            RedPackagePrefs redPackagePrefs = RedPackagePrefs.INSTANCE;
            if (redPackagePrefs.hasShownRedPackage()
                    && !redPackagePrefs.isAlipayUsed()
                    && !RedPackageConfig.RedPackageHelper.isInShowMode(redPackageConfig)) {
                finalPrice = finalPrice - RedPackageConfig.RedPackageHelper.getCouponPrice(redPackageConfig);
                if (finalPrice < 0) {
                    finalPrice = 0.1f;
                }
            }
        }

        return finalPrice;
    }

}
