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

import paysdk.core.util.PriceOfferState;
import paysdk.core.util.StringDecoder;

public class PayPriceGuideView2 extends FrameLayout {
    public View itemView;
    public TextView typeTv;
    public TextView priceTv;
    public TextView dayPriceTv;
    public PriceConfig priceConfig;
    // 1: constant or offer price, 2: yearly, otherwise: monthly
    public int priceType = 1;
    public OnItemClickListener listener;

    public PayPriceGuideView2(Context context) {
        super(context);
        initViews(context);
    }

    public PayPriceGuideView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PayPriceGuideView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);

    }

    private void onItemClick(int type, View v) {
        listener.onItemSelected(type);
    }

    public interface OnItemClickListener {
        void onItemSelected(int type);
    }

    public void setSelectedState(boolean isSelect) {
        if (isSelect) {
            itemView.setBackgroundResource(R.drawable.pay_shape_price_guide_item_select);
            typeTv.setTextColor(Color.parseColor(StringDecoder.decode("")));
        } else {
            itemView.setBackgroundResource(R.drawable.pay_shape_price_guide_item_not_select);
            typeTv.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }
    }

    @SuppressLint("DefaultLocale")
    public void refreshPrice() {
        DecimalFormat decimalFormat;
        switch (priceType) {
            case 2:
                decimalFormat = new DecimalFormat(StringDecoder.decode(""));
                priceTv.setText(String.valueOf(priceConfig.getOneYearPrice()));
                typeTv.setText(StringDecoder.decode(""));
                if (!(priceConfig.getOneYearPrice() / 12 < 0.1f)) {
                    dayPriceTv.setText(decimalFormat.format(priceConfig.getOneYearPrice() / 12f));
                    return;
                }
                break;
            case 1:
                typeTv.setText(StringDecoder.decode(""));
                boolean isDrawMoneyOffer = PriceOfferState.isLimitOffers();
                boolean orNew = PriceOfferState.isJianLou();
                if (isDrawMoneyOffer) {
                    priceTv.setText(String.valueOf(priceConfig.getLimitOffersPrices()));
                } else {
                    priceTv.setText(String.valueOf(orNew ? priceConfig.getJianLouPrices() : priceConfig.getConstPrice()));
                }
                break;
            default:
                decimalFormat = new DecimalFormat(StringDecoder.decode(""));
                typeTv.setText(StringDecoder.decode(""));
                priceTv.setText(String.valueOf(priceConfig.getOneMonthPrice()));
                dayPriceTv.setText(decimalFormat.format(priceConfig.getOneMonthPrice()));
                return;
        }
        dayPriceTv.setText(StringDecoder.decode(""));
    }


    public void setData(PriceConfig priceConfig, int priceType, boolean isSelect, OnItemClickListener itemClickListener) {
        this.priceConfig = priceConfig;
        this.priceType = priceType;
        this.listener = itemClickListener;
        setSelectedState(isSelect);
        refreshPrice();
        setOnClickListener(v -> {
            onItemClick(priceType, v);
        });
    }

    public final void initViews(Context context) {
        itemView = LayoutInflater.from(context).inflate(R.layout.pay_view_price_guide_item2, this, false);
        typeTv = itemView.findViewById(R.id.pay_item_vip_type_tv);
        priceTv = itemView.findViewById(R.id.pay_item_vip_price_tv);
        dayPriceTv = itemView.findViewById(R.id.pay_item_vip_day_price_desc_tv);
        addView(itemView);
    }
}
