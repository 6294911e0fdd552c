/*
 * Binds user testimonials on the VIP purchase page, showing comment text, name, job, plan label
 * and a head image. The user's sex value chooses between two sets of badge and background
 * drawables. A spacing view is hidden on the first row only.
 */
package com.sdk.globals.payment.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sdk.globals.payment.bean.UserCommentConfig;
import com.sdk.payment.R;

import java.util.List;

import app.common.util.ImageLoader;

// VIP 会员购买页面 RecyclerView 适配器
public class VipUserCommentAdapter  extends BaseMultiItemQuickAdapter<UserCommentConfig.UserCommentListBean, BaseViewHolder> {

    public VipUserCommentAdapter(List<UserCommentConfig.UserCommentListBean> data) {
        super(data);
        addItemType(1, R.layout.pay_item_layout_vip_user_comment);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, UserCommentConfig.UserCommentListBean item) {
        // Only items of type 1, the one registered layout, are bound; rows of any other type are
        // left unfilled.
        if (1 == item.getItemType()) {
            holder.setText(R.id.pay_item_user_comment_text_tv, item.getComment());
            holder.setText(R.id.pay_item_user_comment_name_tv, item.getName());
            holder.setText(R.id.pay_item_user_comment_job_tv, item.getJob());
            holder.setText(R.id.pay_item_user_comment_vip_type_tv, item.getVipType());
            // The top margin view is removed for position 0 and shown for every later row.
            holder.setGone(R.id.pay_item_vip_user_comment_margin, holder.getAdapterPosition() == 0);
            ImageLoader.loadImage(getContext(), item.getHearIcon(), (ImageView) holder.getView(R.id.pay_item_user_comment_head_iv));
            // Sex value 1 selects the boy badge and background; any other value selects the girl
            // variants.
            if (item.getSex() == 1) {
                holder.setImageResource(R.id.pay_item_user_comment_sex_iv, R.drawable.pay_vip_comment_bottom_boy);
                holder.setBackgroundResource(R.id.pay_item_user_comment_root_view, R.drawable.pay_shape_user_comment_boy_bg);
            } else {
                holder.setImageResource(R.id.pay_item_user_comment_sex_iv, R.drawable.pay_vip_comment_bottom_girl);
                holder.setBackgroundResource(R.id.pay_item_user_comment_root_view, R.drawable.pay_shape_user_comment_girl_bg);
            }
        }
    }
}
