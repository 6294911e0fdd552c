/*
 * Concrete binding for frag_chart_amount_type_list_change that maps the ConstraintLayout root and
 * one SwipeRecyclerView into a two-slot array. Construction passes the recycler view up, tags the
 * root with this binding and sets the dirty flag to request a rebind. With no variables or
 * observed fields, executeBindings only clears the flag that hasPendingBindings reads.
 */
package com.dl.guan.jz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dl.guan.jz.R;

public class FragChartAmountTypeListChangeBindingImpl extends FragChartAmountTypeListChangeBinding {

    /**
     * Null because no data-bound layouts are included.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 because slot 0 is kept for the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragChartAmountTypeListChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: slot 0 for the root and slot 1 for recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragChartAmountTypeListChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 field count means nothing observable is watched.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the rebind request follows full initialisation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, here always 0x1, marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so this reset finishes the rebind and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
