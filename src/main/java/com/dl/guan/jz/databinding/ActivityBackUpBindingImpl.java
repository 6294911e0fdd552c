/*
 * Concrete binding for the backup layout. mapBindings fills 13 slots. Slot 0 (the root
 * RelativeLayout) and slot 1 (an inner LinearLayout) are not in sViewsWithIds and are found by
 * binding tag; slots 2 to 12 are found by id through sViewsWithIds. Slots 2 and 3 are included
 * layouts, wrapped in ViewCommonTitleBarBinding and LayoutEmptyBinding when present. With no
 * variables, the only state is mDirtyFlags: it is set to one bit with a rebind requested on
 * construction, and cleared by executeBindings.
 */
package com.dl.guan.jz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;

public class ActivityBackUpBindingImpl extends ActivityBackUpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.act_title_bar, 2);
        sViewsWithIds.put(R.id.back_up_empty_view, 3);
        sViewsWithIds.put(R.id.act_auto_jz_free_count, 4);
        sViewsWithIds.put(R.id.act_auto_jz_free_count_tv, 5);
        sViewsWithIds.put(R.id.act_back_up_top_content, 6);
        sViewsWithIds.put(R.id.act_back_up_top_desc_icon, 7);
        sViewsWithIds.put(R.id.act_back_up_top_title, 8);
        sViewsWithIds.put(R.id.act_back_up_btn, 9);
        sViewsWithIds.put(R.id.act_back_up_center_title, 10);
        sViewsWithIds.put(R.id.act_back_up_center_line, 11);
        sViewsWithIds.put(R.id.back_up_recyclerView, 12);
    }
    @NonNull
    public final android.widget.LinearLayout innerLayout;

    public ActivityBackUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one past the highest id slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityBackUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 0 goes last, so the parent stores it
        // as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , bindings[2] != null ? ViewCommonTitleBarBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? LayoutEmptyBinding.bind((android.view.View) bindings[3]) : null
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The parent constructor has already set rootLayout, so its binding tag can be cleared
        // here.
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        // Also clears the inner layout's binding tag, now that mapping has used it.
        this.innerLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, narrowing mDirtyFlags from all ones to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The binding runs later, when the scheduled pass calls executeBindings.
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
        // There are no variables, so any id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the bind step does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
