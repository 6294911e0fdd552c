/*
 * Binds the views of a layout holding a PieChart and two SwipeRecyclerViews, and takes no
 * variables or binding expressions. The static table gives each view id a slot, mapBindings fills
 * a 34-slot array from the inflated tree, and the second constructor casts slots 1 to 33 into the
 * FragChartBinding super constructor while keeping slot 0 as the root NestedScrollView.
 * invalidateAll, hasPendingBindings and executeBindings share the dirty flag under the instance
 * lock, and it only records whether a rebind is pending.
 */
package com.dl.guan.jz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dl.guan.jz.R;

public class FragChartBindingImpl extends FragChartBinding {

    /**
     * No included layouts are mapped, so mapBindings works from sViewsWithIds alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and the slots run from 1 to 33 without
     * gaps.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root. For example chart_zhanbi_chart goes to slot 23, which the
        // constructor casts to PieChart and passes as the eleventh view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_time_section_root, 1);
        sViewsWithIds.put(R.id.charge_time_section_tv, 2);
        sViewsWithIds.put(R.id.chart_select_amount_type_root, 3);
        sViewsWithIds.put(R.id.chart_select_amount_type_zc, 4);
        sViewsWithIds.put(R.id.frag_charge_zhichu_amount_root_zc, 5);
        sViewsWithIds.put(R.id.frag_charge_zhichu_amount_zc, 6);
        sViewsWithIds.put(R.id.frag_charge_zhichu_desczc, 7);
        sViewsWithIds.put(R.id.frag_charge_shouru_amount_root_zc, 8);
        sViewsWithIds.put(R.id.frag_charge_shouru_amount_zc, 9);
        sViewsWithIds.put(R.id.frag_charge_shouru_desc_zc, 10);
        sViewsWithIds.put(R.id.chart_select_amount_type_sr, 11);
        sViewsWithIds.put(R.id.frag_charge_zhichu_amount_root_sr, 12);
        sViewsWithIds.put(R.id.frag_charge_zhichu_amount_sr, 13);
        sViewsWithIds.put(R.id.frag_charge_zhichu_descz_sr, 14);
        sViewsWithIds.put(R.id.frag_charge_shouru_amount_root_sr, 15);
        sViewsWithIds.put(R.id.frag_charge_shouru_amount_sr, 16);
        sViewsWithIds.put(R.id.frag_charge_shouru_desc_sr, 17);
        sViewsWithIds.put(R.id.chart_zhanbi, 18);
        sViewsWithIds.put(R.id.chart_zhanbi_title, 19);
        sViewsWithIds.put(R.id.chart_zhanbi_title_tv, 20);
        sViewsWithIds.put(R.id.chart_zhanbi_top_line, 21);
        sViewsWithIds.put(R.id.ll_empty, 22);
        sViewsWithIds.put(R.id.chart_zhanbi_chart, 23);
        sViewsWithIds.put(R.id.chart_zhanbi_amount_type, 24);
        sViewsWithIds.put(R.id.chart_zhanbi_amount_type_title, 25);
        sViewsWithIds.put(R.id.chart_zhanbi_amount_type_title_tv, 26);
        sViewsWithIds.put(R.id.chart_zhanbi_amount_type_top_line, 27);
        sViewsWithIds.put(R.id.recyclerView_amount_type, 28);
        sViewsWithIds.put(R.id.chart_zhanbi_detail, 29);
        sViewsWithIds.put(R.id.chart_zhanbi_detail_title, 30);
        sViewsWithIds.put(R.id.chart_zhanbi_detail_title_tv, 31);
        sViewsWithIds.put(R.id.chart_zhanbi_detail_top_line, 32);
        sViewsWithIds.put(R.id.recyclerView_detail, 33);
    }

    public FragChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 34 is one more than the highest slot, so the array has room for slot 0 plus
        // slots 1 to 33. mapBindings walks the tree under root and stores each view it finds in
        // its slot, and an id not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the FragChartBinding parameter order, not slot order, and each
        // of the 33 mapped slots is passed exactly once. A cast throws ClassCastException if the
        // layout puts another view type under that id. The 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (com.github.mikephil.charting.charts.PieChart) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[28]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[33]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag, which mapBindings has already used to place the root in
        // slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so a later bind on the same view finds it instead of
        // mapping again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value, including the initial -1, means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings rather than running it, so the flag
        // stays set until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, though nothing is stored and no flag changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work here, and no view receives a value.
            mDirtyFlags = 0;
        }
    }
}
