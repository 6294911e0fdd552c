/*
 * Binds each VIP feature description into a single TextView row, reading the description text as
 * HTML.
 */
package com.sdk.globals.payment.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sdk.globals.payment.bean.VipUserFunctionConfig;
import com.sdk.payment.R;

import java.util.List;

// VIP 功能 RecyclerView Adapter.
public class VipFunctionAdapter extends BaseMultiItemQuickAdapter<VipUserFunctionConfig.VipFunctionDetailBean, BaseViewHolder> {

    public VipFunctionAdapter(List<VipUserFunctionConfig.VipFunctionDetailBean> data) {
        super(data);
        addItemType(1, R.layout.pay_item_layout_vip_function);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, VipUserFunctionConfig.VipFunctionDetailBean item) {
        final TextView textView = holder.getView(R.id.pay_item_vip_function_text_tv);
        // The text is parsed as HTML, so tags in the configured text render as styled spans
        // instead of literal markup.
        textView.setText(Html.fromHtml(item.getText()));
    }
}
