// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this build.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling strip of the adapter's titles, with the adapter's indicator behind
 * them. The selected title gets onSelected, every other one onDeselected; during a swipe the two
 * titles involved get onLeave/onEnter, and the strip scrolls to keep the selected title centred.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int SCROLL_STATE_IDLE = 0;

    private CommonNavigatorAdapter adapter;
    private boolean reselectWhenLayout = true;
    private boolean attached;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    /** Per title: null before its first notification, then whether it was last told selected. */
    private Boolean[] selectedState = new Boolean[0];

    private int currentIndex;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastScrollPosition = -1f;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        if (attached) build();
    }

    /** true (the default): every layout of the strip re-applies the current selection. */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (attached) build();
    }

    private int count() {
        return titles.size();
    }

    /** Builds the strip from the adapter, then selects the current title. */
    private void build() {
        removeAllViews();
        titles.clear();
        positions.clear();
        indicator = null;
        Context context = getContext();

        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        indicatorContainer = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (adapter == null) {
            selectedState = new Boolean[0];
            return;
        }
        int total = Math.max(0, adapter.getCount());
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title instanceof View) {
                // Every title here takes its own width inside a scrolling strip; the library's
                // CommonNavigator also has an adjust mode that splits the width among the titles
                // instead of scrolling.
                titleContainer.addView((View) title,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator,
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        selectedState = new Boolean[total];
        if (currentIndex >= total) currentIndex = Math.max(0, total - 1);
        if (total > 0) dispatchSelection(currentIndex);
    }

    /** Tells each title whether it is now the selected one, once per change. */
    private void dispatchSelection(int index) {
        int total = count();
        for (int i = 0; i < total; i++) {
            boolean selected = i == index;
            if (selectedState[i] != null && selectedState[i] == selected) continue;
            selectedState[i] = selected;
            if (selected) {
                titles.get(i).onEnter(i, total, 1f, false);
                titles.get(i).onSelected(i, total);
            } else {
                titles.get(i).onLeave(i, total, 1f, false);
                titles.get(i).onDeselected(i, total);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || titleContainer == null) return;
        collectPositions();
        if (indicator != null) indicator.onPositionDataProvide(positions);
        if (reselectWhenLayout && scrollState == SCROLL_STATE_IDLE && count() > 0) {
            onPageSelected(currentIndex);
            onPageScrolled(currentIndex, 0f, 0);
        }
    }

    private void collectPositions() {
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
                data.mContentLeft = m.getContentLeft();
                data.mContentTop = m.getContentTop();
                data.mContentRight = m.getContentRight();
                data.mContentBottom = m.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            positions.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int total = count();
        if (total == 0 || position < 0 || position >= total) return;

        float now = position + positionOffset;
        boolean forward = lastScrollPosition < 0f || now >= lastScrollPosition;
        lastScrollPosition = now;
        if (positionOffset > 0f && position + 1 < total && scrollState != SCROLL_STATE_IDLE) {
            if (forward) {
                titles.get(position).onLeave(position, total, positionOffset, false);
                titles.get(position + 1).onEnter(position + 1, total, positionOffset, false);
            } else {
                titles.get(position + 1).onLeave(position + 1, total, 1f - positionOffset, true);
                titles.get(position).onEnter(position, total, 1f - positionOffset, true);
            }
        }

        // Keep the point between the two titles' centres in the middle of the strip.
        if (scrollView != null && positions.size() == total) {
            PositionData a = positions.get(position);
            PositionData b = positions.get(Math.min(position + 1, total - 1));
            float center = a.horizontalCenter() + (b.horizontalCenter() - a.horizontalCenter()) * positionOffset;
            scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 0 || position >= count()) return;
        currentIndex = position;
        dispatchSelection(position);
        if (indicator != null) indicator.onPageSelected(position);
        if (scrollView != null && positions.size() == count() && scrollState == SCROLL_STATE_IDLE) {
            scrollView.smoothScrollTo((int) (positions.get(position).horizontalCenter() - getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == SCROLL_STATE_IDLE) lastScrollPosition = -1f;
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
