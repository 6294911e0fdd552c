/*
 * Concrete binding for fragment_viewpager, with no variables and no observable fields. The
 * constructor maps the tree into two slots, binds any included view pager layout and marks the
 * binding dirty. A later executeBindings only clears that dirty flag, so rebinding changes no
 * views.
 */
package com.dl.guan.jz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding  {

    /**
     * Both tables are null, so mapBindings has no include or extra-id table to apply for this
     * layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public FragmentViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a two-slot array: slot 0 is the root LinearLayout and slot 1 the
        // included layout's view, if one was found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never fires with real data.
        super(bindingComponent, root, 0
            );
        // A null slot 1 is skipped; otherwise the included view goes through
        // LayoutIncludeViewpagerBinding.bind, which checks that layout's own views.
        if (bindings[1] != null) {
            LayoutIncludeViewpagerBinding.bind((View) bindings[1]);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that data binding uses while mapping views, so the tag does not stay on
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are read and written under the instance lock because a rebind may be
                // requested and run on different threads.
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
            // Accepts any variable id and reports it as handled without storing anything.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
