/*
 * Concrete binding for frag_assets that gathers the layout's views into an array, passes them to
 * the parent constructor and tracks pending rebinds in one dirty-flag word. Construction maps the
 * views, tags the root with this binding and then marks everything dirty. executeBindings later
 * clears the flag, and hasPendingBindings reports whether it is still set. No variables or
 * observable fields are bound, so setVariable and onFieldChange do no work.
 */
package com.dl.guan.jz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dl.guan.jz.R;

public class FragAssetsBindingImpl extends FragAssetsBinding {

    /**
     * Null because the layout pulls in no other layouts through data binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
     * eleven ids take slots 1 through 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frag_assets_title, 1);
        sViewsWithIds.put(R.id.frag_assets_detail_root, 2);
        sViewsWithIds.put(R.id.frag_assets_amount_jing_zc, 3);
        sViewsWithIds.put(R.id.frag_assets_amout_all_zc, 4);
        sViewsWithIds.put(R.id.frag_assets_amount_fu_zc, 5);
        sViewsWithIds.put(R.id.frag_assets_add_account_root, 6);
        sViewsWithIds.put(R.id.charge_start_title, 7);
        sViewsWithIds.put(R.id.frag_assets_add_account, 8);
        sViewsWithIds.put(R.id.ll_empty, 9);
        sViewsWithIds.put(R.id.ll_empty_tv, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is slot 0 for the root plus the eleven ids; mapBindings walks the tree under
        // root and stores each view at the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are watched; each slot is cast to the
        // type the parent expects, e.g. slot 7 is the charge_start_title RelativeLayout and goes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout once the mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // Marking dirty comes last, after every view field is assigned, so the scheduled rebind
        // sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; any nonzero value, including the initial -1, counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set by invalidateAll on another
            // thread is seen here.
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
            // With nothing bound to the views, clearing the flag is the whole rebind;
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
