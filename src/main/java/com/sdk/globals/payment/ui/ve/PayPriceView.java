/*
 * Renders one selectable plan card in the main price list. bind stores the config, plan type and
 * listener; updateBackground then picks a drawable and text colour, and updateText fills the price
 * labels for the plan. The click handler reports the bound type through Poolable. refresh re-runs
 * updateText with the stored config, so it can be used only after bind. When a lifetime offer flag
 * is set, the card switches to a compact look by hiding the per-plan price parts.
 */
package com.sdk.globals.payment.ui.ve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.payment.R;

import java.text.DecimalFormat;

import app.common.util.VipManager;

public class PayPriceView extends FrameLayout {

    public TextView typeTv, priceTv, dayPriceDescTv, userLikeTv, symbolTv, monthTv, symbolDescTv;
    public View dayPriceRoot2;
    public Poolable listener;
    public View rootView;
    public PriceConfig priceConfig;
    /**
     * Plan type from bind: 1 is lifetime, 2 yearly, and 3 or any other value monthly. It also
     * decides which background drawable set updateBackground uses.
     */
    public int vipType = 1;

    public PayPriceView(Context context) {
        super(context);
        initView(context);
    }

    public PayPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called only from the handler installed by bind, after the listener is set.
     */
    private void onItemClick(int index,View view) {
        listener.onSelect(index);
    }

    /**
     * Selected cards use one text colour and unselected cards another. Type 1 cards use the
     * alternate drawables whose names end in 2. vipType has to be set already, which bind does
     * before calling this method.
     */
    public void updateBackground(boolean isSelect){
        String colorStr = isSelect ? "#FFFEFE" : "#000000";
        if(isSelect){
            rootView.setBackgroundResource(vipType == 1 ? R.drawable.pay_shape_price_item_select2 : R.drawable.pay_shape_price_item_select);
        }else{
            rootView.setBackgroundResource(vipType == 1 ? R.drawable.pay_shape_price_item_not_select2 : R.drawable.pay_shape_price_item_not_select);
        }
        typeTv.setTextColor(Color.parseColor(colorStr));
        priceTv.setTextColor(Color.parseColor(colorStr));
        symbolTv.setTextColor(Color.parseColor(colorStr));
        dayPriceDescTv.setTextColor(Color.parseColor(colorStr));
        monthTv.setTextColor(Color.parseColor(colorStr));
        symbolDescTv.setTextColor(Color.parseColor(colorStr));
    }

    public void refresh() {
        updateText();
    }

    @SuppressLint("DefaultLocale")
    public void updateText() {
        switch (vipType){
            case 1:
                    typeTv.setText("终身会员");
                    boolean vipFlag = VipManager.readVipFlag();
                    boolean flag = VipManager.readFlag();
                    // When either flag is set, the lifetime card shows only the offer price. The
                    // per-plan price texts and their container are hidden, the price grows to 26
                    // sp with an 11 sp symbol, and the label gets a second line. The VIP flag
                    // takes priority over readFlag.
                    if(vipFlag){
                        priceTv.setText(String.valueOf(priceConfig.getLimitOffersPrices()));
                        dayPriceDescTv.setVisibility(GONE);
                        monthTv.setVisibility(GONE);
                        symbolDescTv.setVisibility(GONE);
                        dayPriceRoot2.setVisibility(GONE);
                        priceTv.setTextSize(26f);
                        symbolTv.setTextSize(11f);
                        typeTv.setText("终身会员\n限时秒杀");
                    }else if(flag){
                        priceTv.setText(String.valueOf(priceConfig.getJianLouPrices()));
                        dayPriceDescTv.setVisibility(GONE);
                        monthTv.setVisibility(GONE);
                        symbolDescTv.setVisibility(GONE);
                        dayPriceRoot2.setVisibility(GONE);
                        priceTv.setTextSize(26f);
                        symbolTv.setTextSize(11f);
                        typeTv.setText("终身会员\n限时优惠");
                    }else{
                        priceTv.setText(String.valueOf(priceConfig.getConstPrice()));
                    }
                // The lifetime dayPriceDescTv text is fixed at 0.1. userLikeTv is visible only for
                // this plan; the other plans make it INVISIBLE, which keeps its space in the
                // layout.
                dayPriceDescTv.setText("0.1");
                userLikeTv.setVisibility(VISIBLE);
                break;
            case 2:
                DecimalFormat df = new DecimalFormat("##0.0");
                priceTv.setText(String.valueOf(priceConfig.getOneYearPrice()));
                typeTv.setText("年会员");
                // The yearly text is the yearly price divided by 12 with one decimal; for example,
                // 120 gives 10.0. Below 0.1 it shows 0.1.
                if(priceConfig.getOneYearPrice()/ 12f <0.1f){
                    dayPriceDescTv.setText("0.1");
                }else{
                    dayPriceDescTv.setText((String.format("%s",df.format(priceConfig.getOneYearPrice()/ 12f))));
                }
                userLikeTv.setVisibility(INVISIBLE);
                break;
            case 3:
            default:
                DecimalFormat df2 = new DecimalFormat("##0.0");
                typeTv.setText("月会员");
                priceTv.setText(String.valueOf(priceConfig.getOneMonthPrice()));
                // The monthly branch shows its own price with one decimal; the "%s" format passes
                // the formatted text through unchanged.
                dayPriceDescTv.setText(String.format("%s",df2.format(priceConfig.getOneMonthPrice())));
                userLikeTv.setVisibility(INVISIBLE);
                break;

        }
    }

    /**
     * The fields are set first because updateBackground reads vipType and updateText reads
     * priceConfig. Each bind replaces the click handler with one carrying the new index.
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

    public interface Poolable {
        void onSelect(int type);
    }

    /**
     * Inflates without attaching, then adds the tree as the only child, so the layout's root gets
     * params from this FrameLayout. Every field that updateBackground and updateText use is looked
     * up here.
     */
    public final void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pay_view_price_item,this,false);
        typeTv = rootView.findViewById(R.id.pay_item_vip_type_tv);
        userLikeTv = rootView.findViewById(R.id.pay_item_vip_user_like_tv);
        priceTv = rootView.findViewById(R.id.pay_item_vip_price_tv);
        symbolTv = rootView.findViewById(R.id.pay_item_vip_symbol_tv);
        dayPriceDescTv = rootView.findViewById(R.id.pay_item_vip_day_price_desc_tv);
        monthTv = rootView.findViewById(R.id.pay_item_vip_day_price_desc_tv_month);
        symbolDescTv = rootView.findViewById(R.id.pay_item_vip_day_price_desc_tv_symbol);
        dayPriceRoot2 = rootView.findViewById(R.id.pay_item_vip_day_price_desc_root2);
        addView(rootView);
    }
}
