/*
 * Supplies the concrete act_budget binding. mapBindings walks the inflated layout into an 18-slot
 * array, and the constructor casts each slot to the view type ActBudgetBinding expects. Slots 2 to
 * 17 come from the id map in sViewsWithIds, and slots 0 and 1 are the container and the relative
 * root. The layout binds no variables, so the invalidateAll, requestRebind and executeBindings
 * cycle only sets and clears mDirtyFlags.
 */
package com.dl.guan.jz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActBudgetBindingImpl extends ActBudgetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final RelativeLayout mRelativeRoot;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActBudgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 18 must be one more than the highest index in sViewsWithIds, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActBudgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: budget_day_per_can sits in slot 14, which becomes the budgetDayPerCan argument.
        // Slot 2 holds the title bar, wrapped as ViewCommonTitleBar2Binding only when the view
        // exists; otherwise null is passed.
        super(bindingComponent, root, 0, (View)bindings[3], (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[9], (TextView)bindings[4], (ProgressBar)bindings[10], (LinearLayout)bindings[6], (TextView)bindings[12], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[11], (LinearLayout)bindings[16], (TextView)bindings[17], (CardView)bindings[5], (SwipeRecyclerView)bindings[15], bindings[2] != null ? ViewCommonTitleBar2Binding.bind((View)bindings[2]) : null);
        this.mContainer = (LinearLayout)bindings[0];
        // The library found these two views by their tags, so the tags are cleared once the views
        // are captured.
        this.mContainer.setTag((Object)null);
        this.mRelativeRoot = (RelativeLayout)bindings[1];
        this.mRelativeRoot.setTag((Object)null);
        // Stores this binding on the root view so that later lookups on that view return it.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads are synchronized on this because rebinds are scheduled and then
        // run later.
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a scheduled rebind has not yet run.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding step, because the layout has no binding
        // expressions.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    static {
        // The layout includes no other layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.act_title_delete, 3);
        sViewsWithIds.put(R.id.budget_month, 4);
        sViewsWithIds.put(R.id.main_frag_yusuan, 5);
        sViewsWithIds.put(R.id.budget_set, 6);
        sViewsWithIds.put(R.id.budget_yusuan, 7);
        sViewsWithIds.put(R.id.budget_start, 8);
        sViewsWithIds.put(R.id.budget_end, 9);
        sViewsWithIds.put(R.id.budget_pb, 10);
        sViewsWithIds.put(R.id.budget_zhichu, 11);
        sViewsWithIds.put(R.id.budget_shengyu, 12);
        sViewsWithIds.put(R.id.budget_day_per_use, 13);
        sViewsWithIds.put(R.id.budget_day_per_can, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.ll_empty, 16);
        sViewsWithIds.put(R.id.ll_empty_tv, 17);
    }
}
