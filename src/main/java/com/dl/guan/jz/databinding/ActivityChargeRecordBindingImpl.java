/*
 * Concrete binding for activity_charge_record. mapBindings fills a six-slot array, the id table
 * places the title bar, input and remark views at slots 2, 4 and 5, and the constructor passes
 * them to the superclass. Slots 0 and 1 become the ConstraintLayout and LinearLayout fields, and
 * slot 3 is passed to LayoutIncludeViewpagerBinding.bind when it is present. The pending-rebind
 * state is a single mDirtyFlags long, set by invalidateAll and cleared by executeBindings, each
 * under synchronized(this).
 */
package com.dl.guan.jz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;

public class ActivityChargeRecordBindingImpl extends ActivityChargeRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.act_charge_record_input, 4);
        sViewsWithIds.put(R.id.act_charge_record_remark, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityChargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityChargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dl.guan.jz.ui.view.ChargeInputView) bindings[4]
            , (com.dl.guan.jz.ui.view.ChargeRemarkView) bindings[5]
            , (bindings[2] != null) ? ViewCommonTitleBar2Binding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 is checked for null, so bind is never reached with a null view when that view is
        // absent.
        if (bindings[3] != null) {
            LayoutIncludeViewpagerBinding.bind((android.view.View) bindings[3]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 1 rather than OR-ing it in, which replaces the initial all-ones
                // value. Any nonzero value still marks the binding as pending.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
