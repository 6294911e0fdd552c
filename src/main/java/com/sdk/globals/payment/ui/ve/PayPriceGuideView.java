/*
 * Renders one selectable plan card in the price guide. bind stores the config, plan type and
 * callback, paints the selected or unselected background, fills the texts, and installs a click
 * handler that reports the bound type through Poolable. updateText reads priceConfig directly, so
 * bind has to run before it. The per-plan text field is filled differently for each plan.
 */
package com.sdk.globals.payment.ui.ve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.payment.R;

import java.text.DecimalFormat;

import app.common.util.VipManager;

public class PayPriceGuideView extends FrameLayout {

    public TextView typeTv, priceTv, dayPriceTv;
    public Poolable listener;
    public View rootView;
    public PriceConfig priceConfig;
    /**
     * Plan type taken from bind's selectIndex. The labels set in updateText mark 1 as lifetime and
     * 2 as yearly; 3 and any other value fall to the monthly branch.
     */
    public int vipType = 1;

    public PayPriceGuideView(Context context) {
        super(context);
        initView(context);
    }

    public PayPriceGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayPriceGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Forwards the bound index to the listener. It is reachable only after bind, which sets the
     * listener before registering the click handler.
     */
    private void onItemClick(int index,View view) {
        listener.onSelect(index);
    }

    public void updateBackground(boolean isSelect){
        if(isSelect){
            rootView.setBackgroundResource(R.drawable.pay_shape_price_guide_item_select);
        }else{
            rootView.setBackgroundResource(R.drawable.pay_shape_price_guide_item_not_select);
        }
    }

    @SuppressLint("DefaultLocale")
    public void updateText() {
        // Type 1 breaks out of the switch to the final line, so its dayPriceTv text is always 0.1.
        // Types 2 and 3 return early with their own value.
        switch (vipType){
            case 1:
                    typeTv.setText("终身会员 限时秒杀");
                    // Lifetime price priority: the limited-offer price if the VIP flag is set,
                    // otherwise the readFlag price, otherwise the constant price.
                    boolean vipFlag = VipManager.readVipFlag();
                    boolean flag = VipManager.readFlag();
                    if(vipFlag){
                        priceTv.setText(String.valueOf(priceConfig.getLimitOffersPrices()));
                    }else if(flag){
                        priceTv.setText(String.valueOf(priceConfig.getJianLouPrices()));
                    }else{
                        priceTv.setText(String.valueOf(priceConfig.getConstPrice()));
                    }
                break;
            case 2:
                DecimalFormat df = new DecimalFormat("##0.0");
                priceTv.setText(String.valueOf(priceConfig.getOneYearPrice()));
                typeTv.setText("年度会员");
                // The yearly text is a twelfth of the yearly price with one decimal; for example,
                // 100 gives 8.333, shown as 8.3. Results below 0.1 show 0.1, so the label never
                // reads 0.0.
                if(priceConfig.getOneYearPrice()/ 12f <0.1f){
                    dayPriceTv.setText("0.1");
                    return;
                }
                float dayPrice = priceConfig.getOneYearPrice() / 12f;
                dayPriceTv.setText(df.format(dayPrice));

                return;
            case 3:
            default:
                DecimalFormat df2 = new DecimalFormat("##0.0");
                typeTv.setText("月度会员");
                priceTv.setText(String.valueOf(priceConfig.getOneMonthPrice()));
                // The monthly branch shows the monthly price itself with one decimal, so 25
                // becomes 25.0.
                dayPriceTv.setText(df2.format(priceConfig.getOneMonthPrice()));
                return;
        }
        dayPriceTv.setText("0.1");
    }

    /**
     * Assigns the fields before updateBackground and updateText because updateText reads them. The
     * click lambda captures selectIndex, so a later bind replaces the handler with one carrying
     * the new index.
     */
    public void bind(PriceConfig priceConfig, int selectIndex,boolean isSelect,Poolable listener) {
        this.priceConfig = priceConfig;
        this.vipType = selectIndex;
        this.listener = listener;

        updateBackground(isSelect);
        updateText();

        setOnClickListener(v->{
            onItemClick(selectIndex,v);
        });
    }


    public final void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pay_view_price_guide_item,this,false);
        typeTv = rootView.findViewById(R.id.pay_item_vip_type_tv);
        priceTv = rootView.findViewById(R.id.pay_item_vip_price_tv);
        dayPriceTv = rootView.findViewById(R.id.pay_item_vip_day_price_desc_tv);
        addView(rootView);
    }

    public interface Poolable {
        void onSelect(int type);
    }
}
