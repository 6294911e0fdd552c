/*
 * Concrete binding for layout_include_list, whose root CoordinatorLayout holds an included
 * layout_include_recyclerview binding. The constructor maps the views into a two-slot array, links
 * the child as a contained binding and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child, so both layouts refresh
 * together. mDirtyFlags, read and written under synchronized(this), records pending work: bit 0x1
 * for a recyclerBinding change reported by the child, and bit 0x2 for a full invalidate.
 */
package com.dl.guan.jz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dl.guan.jz.R;

import app.common.util.BR;

public class LayoutIncludeListBindingImpl extends LayoutIncludeListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view in slot 0, and its binding is stored in slot 1, which
        // the second constructor reads back.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_recyclerview"},
            new int[] {1},
            new int[] {R.layout.layout_include_recyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutIncludeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-element array as described by sIncludes. No extra
        // views are located by id, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutIncludeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the child binding, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.dl.guan.jz.databinding.LayoutIncludeRecyclerviewBinding) bindings[1]
            );
        // Links the child to this binding as its container.
        setContainedBinding(this.recyclerBinding);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared once the view has been captured, and setRootTag then stores
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it touches recyclerBinding and schedules a rebind, so every field must
        // already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. 0x2 alone marks a full refresh and drops
                // any pending 0x1, since the full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The child gets its own full invalidate, so both layouts refresh on the next pass.
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, so a caller waiting on this binding also waits
        // for the included layout.
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included layout observes with the same owner.
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the child binding, is tracked. Any other id returns false, which
        // means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerBinding((com.dl.guan.jz.databinding.LayoutIncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecyclerBinding(com.dl.guan.jz.databinding.LayoutIncludeRecyclerviewBinding RecyclerBinding, int fieldId) {
        // Only the BR.recyclerBinding field id sets bit 0x1; other field ids from the child are
        // ignored.
        if (fieldId == BR.recyclerBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets them again and leads to another rebind.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now, within this pass.
        executeBindingsOn(recyclerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
