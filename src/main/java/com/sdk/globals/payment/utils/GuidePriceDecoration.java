package com.sdk.globals.payment.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paysdk.core.util.AppContextHolder;
import paysdk.core.util.DensityUtil;

public class GuidePriceDecoration extends RecyclerView.ItemDecoration {
    public final int spacing = DensityUtil.dp2px(AppContextHolder.getInstance().getContext(), 14.0F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (!(manager instanceof GridLayoutManager)) return;
        int spanCount = ((GridLayoutManager) manager).getSpanCount();
        int result = pos % spanCount;
        outRect.right = result == 1 ? spacing : 0;
    }
}
