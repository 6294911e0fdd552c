/*
 * Concrete binding for activity_charge_detail. The two-argument constructor asks mapBindings for a
 * twelve-slot array, and the array constructor passes slots 2 to 11 to the superclass in its
 * parameter order while keeping slots 0 and 1 as its own container views. onFieldChange reports no
 * change, so the only state is mDirtyFlags, which is read and written under synchronized(this).
 */
package com.dl.guan.jz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;

public class ActivityChargeDetailBindingImpl extends ActivityChargeDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 2 through 11, which matches the array size of 12 passed to
        // mapBindings. Slot 2 is the title bar include, and each other slot feeds one superclass
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.act_charge_detail_delete, 3);
        sViewsWithIds.put(R.id.act_charge_detail_icon, 4);
        sViewsWithIds.put(R.id.act_charge_detail_title, 5);
        sViewsWithIds.put(R.id.act_charge_detail_type, 6);
        sViewsWithIds.put(R.id.act_charge_detail_amount, 7);
        sViewsWithIds.put(R.id.act_charge_detail_time, 8);
        sViewsWithIds.put(R.id.act_charge_detail_assets_type, 9);
        sViewsWithIds.put(R.id.view_charge_detail_et, 10);
        sViewsWithIds.put(R.id.act_charge_detail_edit, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ActivityChargeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityChargeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the superclass parameter list. For example, the amount
        // TextView comes from slot 7 although it is the first parameter, and the edit
        // RelativeLayout comes from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (bindings[2] != null) ? ViewCommonTitleBar2Binding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root view, so DataBindingUtil can look the
        // binding up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction the flags hold 1, so this
            // returns true until executeBindings resets them to 0.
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
