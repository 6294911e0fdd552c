/*
 * Acts as a list footer that SwipeRecyclerView drives through the LoadMoreView callbacks, moving
 * between a loading state, a finished or no-more state, a tap-to-load state and an error state.
 * Each callback sets the footer's own visibility as well as the progress bar and the message text.
 * The progress bar's visibility also serves as the loading flag that onClick checks. The listener
 * called on a tap is the one from setmLoadMoreListener or onWaitToLoadMore, whichever ran last.
 */
package com.dl.guan.jz.ui.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Load-more footer of the lists: a progress bar and a message, laid out from SwipeRecyclerView's
 * own footer layout. The progress bar takes the theme colour, and a tap on the footer while it is
 * not loading calls mLoadMoreListener.
 */
public class DefineLoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {
    private final ProgressBar mProgressBar;
    private final TextView mTvMessage;
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener;

    public DefineLoadMoreView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        // Hidden until the list reports a load state through one of the callbacks.
        setVisibility(GONE);
        // 36dp converted to pixels for this screen, e.g. 108px at a density of 3.
        int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        setMinimumHeight(minHeight);
        // Inflates into this LinearLayout, so the progress bar and the message are its children
        // and can be found right below.
        inflate(context, R.layout.x_recycler_view_load_more, this);
        mProgressBar = findViewById(R.id.progress_bar);
        mTvMessage = findViewById(R.id.tv_load_more_message);
        // The whole footer is the tap target, not only the message.
        setOnClickListener(this);
    }

    /**
     * Tints the indeterminate spinner that onLoading shows.
     */
    public void setLoadViewColor(ColorStateList color) {
        mProgressBar.setIndeterminateTintList(color);
    }

    public void setmLoadMoreListener(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    @Override
    public void onLoading() {
        // Showing the bar here also blocks taps, since onClick ignores them while the bar is
        // visible.
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(VISIBLE);
        mTvMessage.setVisibility(VISIBLE);
        mTvMessage.setText(R.string.x_recycler_load_more_message);
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        // When nothing more can load, the footer stays visible with a final message: the
        // empty-data text if the list is empty, otherwise the no-more text.
        if (!hasMore) {
            setVisibility(VISIBLE);
            mProgressBar.setVisibility(GONE);
            mTvMessage.setVisibility(VISIBLE);
            mTvMessage.setText(dataEmpty ? R.string.x_recycler_data_empty : R.string.x_recycler_more_not);
        } else {
            // INVISIBLE rather than GONE keeps the footer's height in the layout while more pages
            // remain.
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        // Replaces any listener from setmLoadMoreListener, so a later tap calls the one passed
        // here.
        mLoadMoreListener = loadMoreListener;
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mTvMessage.setVisibility(VISIBLE);
        mTvMessage.setText(R.string.x_recycler_click_load_more);
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mTvMessage.setVisibility(VISIBLE);
        // A null or empty message falls back to the generic error text.
        if (TextUtils.isEmpty(errorMessage)) {
            mTvMessage.setText(R.string.x_recycler_load_error);
        } else {
            mTvMessage.setText(errorMessage);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing while the bar shows, as it does after onLoading, or while no listener
        // has been set.
        if (mLoadMoreListener != null && mProgressBar.getVisibility() != VISIBLE) {
            mLoadMoreListener.onLoadMore();
        }
    }
}
