/*
 * Wraps the dialog variant of the price item layout in a FrameLayout. Every constructor inflates
 * that layout into rootView and adds it as this view's only child. The class sets no text, colours
 * or listeners, so what it shows comes from the layout resource as defined. Callers reach the
 * inflated tree through the public rootView field.
 */
package com.sdk.globals.payment.ui.ve;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sdk.payment.R;

public class PayPriceViewDialog extends FrameLayout {

    /**
     * Root of the inflated item layout, assigned once per construction by initView.
     */
    public View rootView;

    public PayPriceViewDialog(Context context) {
        super(context);
        initView(context);
    }

    public PayPriceViewDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayPriceViewDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with attachToRoot false and then adds the result, so the XML root gets layout
     * params generated by this FrameLayout before it becomes the child.
     */
    public final void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pay_view_price_item_dialog,this,false);
        TextView typeTv = rootView.findViewById(R.id.pay_item_vip_type_tv);
        TextView userLikeTv = rootView.findViewById(R.id.pay_item_vip_user_like_tv);
        TextView priceTv = rootView.findViewById(R.id.pay_item_vip_price_tv);
        TextView symbolTv = rootView.findViewById(R.id.pay_item_vip_symbol_tv);
        TextView dayPriceDescTv = rootView.findViewById(R.id.pay_item_vip_day_price_desc_tv);
        TextView monthTv = rootView.findViewById(R.id.pay_item_vip_day_price_desc_tv_month);
        TextView symbolDescTv  = rootView.findViewById(R.id.pay_item_vip_day_price_desc_tv_symbol);
        View dayPriceRoot2 = rootView.findViewById(R.id.pay_item_vip_day_price_desc_root);
        addView(rootView);
    }
}
