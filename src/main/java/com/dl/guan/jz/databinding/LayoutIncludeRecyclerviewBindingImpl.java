/*
 * Concrete binding for layout_include_recyclerview; it has no observed fields, so its only state
 * is the single dirty bit in mDirtyFlags, guarded by synchronized(this). When
 * LayoutIncludeListBindingImpl includes it, the parent calls invalidateAll, hasPendingBindings and
 * setLifecycleOwner on it and runs its bindings through executeBindingsOn.
 */
package com.dl.guan.jz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutIncludeRecyclerviewBindingImpl extends LayoutIncludeRecyclerviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutIncludeRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps one slot from the roots, the SwipeRecyclerView, with no includes and no id table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public LayoutIncludeRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[0]
            );
        // The tag is cleared once the view is captured, and setRootTag stores this binding on the
        // roots.
        this.swipeRecyclerView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and the parent sees it through hasPendingBindings.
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
            // There are no views to update, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
