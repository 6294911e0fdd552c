/*
 * Concrete binding for frag_assets_trans that maps thirteen id-bearing views plus the
 * ConstraintLayout root into one array and hands them to the parent constructor. After
 * construction the root is tagged with this binding and the dirty flag is set, which requests a
 * rebind. executeBindings only clears that flag, since the binding has no variables or observed
 * fields. hasPendingBindings reads the flag under the same lock, so it reports true from
 * construction until the first executeBindings.
 */
package com.dl.guan.jz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dl.guan.jz.R;

public class FragAssetsTransBindingImpl extends FragAssetsTransBinding {

    /**
     * Null because the layout includes no other data-bound layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so the thirteen ids occupy slots 1 to 13; e.g.
     * assets_trans_record_input is slot 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.data_assets_view, 1);
        sViewsWithIds.put(R.id.assets_trans_zc, 2);
        sViewsWithIds.put(R.id.assets_trans_zc_iv, 3);
        sViewsWithIds.put(R.id.assets_trans_zc_title, 4);
        sViewsWithIds.put(R.id.assets_trans_zr, 5);
        sViewsWithIds.put(R.id.assets_trans_zr_iv, 6);
        sViewsWithIds.put(R.id.assets_trans_zr_title, 7);
        sViewsWithIds.put(R.id.empty_assets_view, 8);
        sViewsWithIds.put(R.id.frag_assets_add_account_root, 9);
        sViewsWithIds.put(R.id.charge_start_title, 10);
        sViewsWithIds.put(R.id.frag_assets_add_account, 11);
        sViewsWithIds.put(R.id.ll_empty_tv, 12);
        sViewsWithIds.put(R.id.assets_trans_record_input, 13);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragAssetsTransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root's slot 0 plus thirteen id slots; mapBindings fills each slot by
        // walking the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragAssetsTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 13, the
        // NumberInputView, comes first, and slot 1, the data_assets_view ConstraintLayout, comes
        // ninth.
        super(bindingComponent, root, 0
            , (com.dl.guan.jz.ui.view.NumberInputView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag from the root after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on root so a later bind on that view can find it.
        setRootTag(root);
        // Runs last so the rebind request is made only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value means work is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writers in invalidateAll and executeBindings, so the read
            // sees their latest value.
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
            // No expressions are bound, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
