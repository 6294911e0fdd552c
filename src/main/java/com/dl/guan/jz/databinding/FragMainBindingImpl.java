/*
 * Finds every id-bearing view of the frag_main layout, passes them to the FragMainBinding
 * constructor, and holds the root ConstraintLayout itself. sViewsWithIds maps 28 ids to slots 1 to
 * 28, mapBindings fills a 29-slot array, and the second constructor reorders those slots into the
 * base class's parameter order. The dirty flag is guarded by the instance lock and only tracks
 * whether a rebind is pending, and executeBindings sets no view values.
 */
package com.dl.guan.jz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dl.guan.jz.R;

public class FragMainBindingImpl extends FragMainBinding {

    /**
     * No included layouts are mapped, so mapBindings relies only on the id table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 28, and slot 0 is the root. For example
        // frag_main_budget_pb goes to slot 16, which the constructor casts to
        // CircularProgressIndicator and passes as the 11th view. FragMainBinding then stores it in
        // budgetProgress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frag_main_voice, 1);
        sViewsWithIds.put(R.id.frag_main_voice_iv, 2);
        sViewsWithIds.put(R.id.main_today_detail, 3);
        sViewsWithIds.put(R.id.charge_account_type_title, 4);
        sViewsWithIds.put(R.id.charge_time_section_root, 5);
        sViewsWithIds.put(R.id.charge_time_section_tv, 6);
        sViewsWithIds.put(R.id.charge_time_count, 7);
        sViewsWithIds.put(R.id.charge_desc_sr, 8);
        sViewsWithIds.put(R.id.frag_main_count_shouru, 9);
        sViewsWithIds.put(R.id.charge_desc_zc, 10);
        sViewsWithIds.put(R.id.frag_main_count_zhichu, 11);
        sViewsWithIds.put(R.id.charge_desc_jy, 12);
        sViewsWithIds.put(R.id.frag_main_count_jieyu, 13);
        sViewsWithIds.put(R.id.main_frag_yusuan, 14);
        sViewsWithIds.put(R.id.frag_maind_budget_yusuan, 15);
        sViewsWithIds.put(R.id.frag_main_budget_pb, 16);
        sViewsWithIds.put(R.id.frag_main_budget_pb_tv, 17);
        sViewsWithIds.put(R.id.frag_maind_budget_zhichu, 18);
        sViewsWithIds.put(R.id.frag_maind_budget_shengyu, 19);
        sViewsWithIds.put(R.id.frag_maind_budget_shengyu_desc, 20);
        sViewsWithIds.put(R.id.main_frag_auto_open_tips, 21);
        sViewsWithIds.put(R.id.charge_start_title, 22);
        sViewsWithIds.put(R.id.frag_main_all_his, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.ll_empty, 25);
        sViewsWithIds.put(R.id.ll_empty_tv, 26);
        sViewsWithIds.put(R.id.frag_charge_auto, 27);
        sViewsWithIds.put(R.id.main_budget_tip_view, 28);
    }

    public FragMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots cover the root at 0 plus the 28 mapped ids, and an id missing from the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FragMainBinding's parameter order rather than slot order, so the
        // first is slot 4 (charge_account_type_title) and the last is slot 24 (recyclerView). A
        // view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.dl.guan.jz.ui.view.BudgetTipsView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it to fill slot 0.
        this.mboundView0.setTag(null);
        // Registers this binding on root so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first rebind even though no values are bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and the initial -1 also counts as dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now, and it is called outside
        // the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pending rebind, and no view is updated.
            mDirtyFlags = 0;
        }
    }
}
