/*
 * Concrete binding for the asset type edit layout. The constructor has mapBindings walk the
 * inflated tree into a 14-slot array, with sViewsWithIds giving each view id its slot. It then
 * passes the typed slots up in the parent constructor's order, wrapping slot 1 in a
 * ViewCommonTitleBar2Binding. The layout declares no variables, so the dirty flag is the only
 * state: invalidateAll sets one bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.dl.guan.jz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;

public class ActivityAssetsTypeEditBindingImpl extends ActivityAssetsTypeEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.assets_edit_type_root, 2);
        sViewsWithIds.put(R.id.assets_edit_type_iv, 3);
        sViewsWithIds.put(R.id.assets_edit_type_tv, 4);
        sViewsWithIds.put(R.id.assets_edit_content_root, 5);
        sViewsWithIds.put(R.id.assets_edit_amount_root, 6);
        sViewsWithIds.put(R.id.budget_set, 7);
        sViewsWithIds.put(R.id.assets_edit_amount_tv, 8);
        sViewsWithIds.put(R.id.assets_edit_name_et, 9);
        sViewsWithIds.put(R.id.assets_edit_name_iv, 10);
        sViewsWithIds.put(R.id.assets_edit_desc_et, 11);
        sViewsWithIds.put(R.id.assets_edit_desc_iv, 12);
        sViewsWithIds.put(R.id.frag_charge_type_list_edit, 13);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAssetsTypeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, so every entry in sViewsWithIds fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityAssetsTypeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the amount RelativeLayout in slot 6 comes first and the title bar in slot 1 comes last.
        // The title bar is wrapped only when its view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , bindings[1] != null ? ViewCommonTitleBar2Binding.bind((android.view.View) bindings[1]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the root, now that mapping has used it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // Starts the first bind pass. mDirtyFlags holds all ones from its initializer and is
        // narrowed to a single bit here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it in this call.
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
        // The layout has no variables, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
