/*
 * Renders VIP purchase-page feature tiles, each with an icon and a name. The icon is loaded from a
 * URL when one is present and falls back to a bundled resource otherwise. Three public fields set
 * by the caller control binding: the activity used for image loading, the fixed tile width, and
 * the adapter position from which an extra highlight view is shown. Each of them should be
 * assigned before the list is bound.
 */
package com.sdk.globals.payment.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dl.guan.jz.bean.BaseItemBean;
import com.sdk.globals.payment.bean.VipFunctionItemBean;
import com.sdk.payment.R;

// VIP 套餐购买页面 RecyclerView 适配器
public class PayVipOpenItemAdapter extends BaseMultiItemQuickAdapter<BaseItemBean, BaseViewHolder> {

    /**
     * Rows at this adapter position or later show the highlight view; earlier rows hide it.
     */
    public int superViewStartPosition;
    /**
     * Applied as the root width in pixels; the cast truncates, so 123.9 becomes 123.
     */
    public float itemWidth;
    /**
     * Context passed to Glide for URL icons; it must be set before any row with an image URL is
     * bound.
     */
    public Activity activity;

    /**
     * No data list is passed here, so items are supplied later through the base adapter.
     */
    public PayVipOpenItemAdapter() {
        addItemType(1, R.layout.pay_item_vip_open_super);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseItemBean item) {
        LinearLayout ll_root = holder.getView(R.id.voice_item_vip_function_root);
        View superView = holder.getView(R.id.voice_item_vip_open_super_view);

        // 绑定标题
        bindTitle(holder, item);

        //设置提示是否显示
        if (holder.getAdapterPosition() >= superViewStartPosition) {
            superView.setVisibility(View.VISIBLE);
        } else {
            superView.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams = ll_root.getLayoutParams();
        layoutParams.width = (int) itemWidth;
        ll_root.setLayoutParams(layoutParams);
    }

    // 绑定标题
    public final void bindTitle(BaseViewHolder holder, BaseItemBean item) {
        VipFunctionItemBean model = (VipFunctionItemBean) item;
        ImageView mIcon = holder.getView(R.id.voice_item_vip_open_title_icon);
        TextView mName = holder.getView(R.id.voice_item_vip_open_title_tv);

        if (!TextUtils.isEmpty(model.getImageUrl())) {
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .error(model.getIconResourceId());

            Glide.with(activity)
                    .load(model.getImageUrl())
                    .apply(options)
                    .into(mIcon);
        } else {
            mIcon.setImageResource(model.getIconResourceId());
        }
        mName.setText(model.getName());
    }
}
