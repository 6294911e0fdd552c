/*
 * Turns this app's data-binding layouts into their generated binding classes. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 22. Then the
 * root view's tag is checked against "layout/<name>_0" before the matching BindingImpl is
 * constructed. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. Ids outside the table give null, and collectDependencies lists three
 * further mappers from libraries the app uses.
 */
package com.dl.guan.jz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.databinding.ActBudgetBindingImpl;
import com.dl.guan.jz.databinding.ActivityAmountAddBindingImpl;
import com.dl.guan.jz.databinding.ActivityAmountChangeBindingImpl;
import com.dl.guan.jz.databinding.ActivityAssetsDetailBindingImpl;
import com.dl.guan.jz.databinding.ActivityAssetsTypeEditBindingImpl;
import com.dl.guan.jz.databinding.ActivityAssetsTypeListBindingImpl;
import com.dl.guan.jz.databinding.ActivityBackUpBindingImpl;
import com.dl.guan.jz.databinding.ActivityChargeChartSortDetailBindingImpl;
import com.dl.guan.jz.databinding.ActivityChargeDetailBindingImpl;
import com.dl.guan.jz.databinding.ActivityChargeHisBindingImpl;
import com.dl.guan.jz.databinding.ActivityChargeRecordBindingImpl;
import com.dl.guan.jz.databinding.ActivityTodayDetailShareBindingImpl;
import com.dl.guan.jz.databinding.FragAssetsBindingImpl;
import com.dl.guan.jz.databinding.FragAssetsTransBindingImpl;
import com.dl.guan.jz.databinding.FragChartAmountTypeListBindingImpl;
import com.dl.guan.jz.databinding.FragChartAmountTypeListChangeBindingImpl;
import com.dl.guan.jz.databinding.FragChartBindingImpl;
import com.dl.guan.jz.databinding.FragMainBindingImpl;
import com.dl.guan.jz.databinding.FragmentViewpagerBindingImpl;
import com.dl.guan.jz.databinding.LayoutIncludeListBindingImpl;
import com.dl.guan.jz.databinding.LayoutIncludeMaterialRecyclerviewBindingImpl;
import com.dl.guan.jz.databinding.LayoutIncludeRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout needs four matching edits: a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in getDataBinder, and a tag entry in InnerLayoutIdLookup. If one is missing, that layout
 * yields null, or throws on a tag mismatch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. Index 0
   * therefore means "not one of these layouts", and the "> 0" checks in both getDataBinder
   * overloads depend on it.
   */
  private static final int LAYOUT_ACTBUDGET = 1;

  private static final int LAYOUT_ACTIVITYAMOUNTADD = 2;

  private static final int LAYOUT_ACTIVITYAMOUNTCHANGE = 3;

  private static final int LAYOUT_ACTIVITYASSETSDETAIL = 4;

  private static final int LAYOUT_ACTIVITYASSETSTYPEEDIT = 5;

  private static final int LAYOUT_ACTIVITYASSETSTYPELIST = 6;

  private static final int LAYOUT_ACTIVITYBACKUP = 7;

  private static final int LAYOUT_ACTIVITYCHARGECHARTSORTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCHARGEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCHARGEHIS = 10;

  private static final int LAYOUT_ACTIVITYCHARGERECORD = 11;

  private static final int LAYOUT_ACTIVITYTODAYDETAILSHARE = 12;

  private static final int LAYOUT_FRAGASSETS = 13;

  private static final int LAYOUT_FRAGASSETSTRANS = 14;

  private static final int LAYOUT_FRAGCHART = 15;

  private static final int LAYOUT_FRAGCHARTAMOUNTTYPELIST = 16;

  private static final int LAYOUT_FRAGCHARTAMOUNTTYPELISTCHANGE = 17;

  private static final int LAYOUT_FRAGMAIN = 18;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 19;

  private static final int LAYOUT_LAYOUTINCLUDELIST = 20;

  private static final int LAYOUT_LAYOUTINCLUDEMATERIALRECYCLERVIEW = 21;

  private static final int LAYOUT_LAYOUTINCLUDERECYCLERVIEW = 22;

  /**
   * Maps R.layout ids to the local indices above. Its capacity of 22 equals the number of entries
   * put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each of the 22 layouts is registered once, and each local index is used by exactly one
    // layout, so the switch below can dispatch on the index alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_budget, LAYOUT_ACTBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amount_add, LAYOUT_ACTIVITYAMOUNTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amount_change, LAYOUT_ACTIVITYAMOUNTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_detail, LAYOUT_ACTIVITYASSETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_type_edit, LAYOUT_ACTIVITYASSETSTYPEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_type_list, LAYOUT_ACTIVITYASSETSTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_up, LAYOUT_ACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_chart_sort_detail, LAYOUT_ACTIVITYCHARGECHARTSORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_detail, LAYOUT_ACTIVITYCHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_his, LAYOUT_ACTIVITYCHARGEHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_record, LAYOUT_ACTIVITYCHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_detail_share, LAYOUT_ACTIVITYTODAYDETAILSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_assets, LAYOUT_FRAGASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_assets_trans, LAYOUT_FRAGASSETSTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chart, LAYOUT_FRAGCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chart_amount_type_list, LAYOUT_FRAGCHARTAMOUNTTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chart_amount_type_list_change, LAYOUT_FRAGCHARTAMOUNTTYPELISTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main, LAYOUT_FRAGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_list, LAYOUT_LAYOUTINCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_material_recyclerview, LAYOUT_LAYOUTINCLUDEMATERIALRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_recyclerview, LAYOUT_LAYOUTINCLUDERECYCLERVIEW);
  }

  /**
   * Builds the binding for a layout whose root is a single view. An unknown layout id returns
   * null. A known id with a missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.frag_main maps to 18 and reaches case LAYOUT_FRAGMAIN. An id outside the
    // table maps to 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant the view was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws rather than returning null, so a view
        // inflated without binding tags fails at once.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTBUDGET: {
          // The constant comes first in equals, so a tag that is not a String simply fails to
          // match. It then reaches the IllegalArgumentException, which reports the tag actually
          // received.
          if ("layout/act_budget_0".equals(tag)) {
            return new ActBudgetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAMOUNTADD: {
          if ("layout/activity_amount_add_0".equals(tag)) {
            return new ActivityAmountAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_amount_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAMOUNTCHANGE: {
          if ("layout/activity_amount_change_0".equals(tag)) {
            return new ActivityAmountChangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_amount_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETSDETAIL: {
          if ("layout/activity_assets_detail_0".equals(tag)) {
            return new ActivityAssetsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETSTYPEEDIT: {
          if ("layout/activity_assets_type_edit_0".equals(tag)) {
            return new ActivityAssetsTypeEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_type_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETSTYPELIST: {
          if ("layout/activity_assets_type_list_0".equals(tag)) {
            return new ActivityAssetsTypeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUP: {
          if ("layout/activity_back_up_0".equals(tag)) {
            return new ActivityBackUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGECHARTSORTDETAIL: {
          if ("layout/activity_charge_chart_sort_detail_0".equals(tag)) {
            return new ActivityChargeChartSortDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_chart_sort_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGEDETAIL: {
          if ("layout/activity_charge_detail_0".equals(tag)) {
            return new ActivityChargeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGEHIS: {
          if ("layout/activity_charge_his_0".equals(tag)) {
            return new ActivityChargeHisBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_his is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGERECORD: {
          if ("layout/activity_charge_record_0".equals(tag)) {
            return new ActivityChargeRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYDETAILSHARE: {
          if ("layout/activity_today_detail_share_0".equals(tag)) {
            return new ActivityTodayDetailShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_detail_share is invalid. Received: " + tag);
        }
        // The fragment layouts follow the same pattern: exactly one accepted tag, ending in "_0",
        // per layout.
        case  LAYOUT_FRAGASSETS: {
          if ("layout/frag_assets_0".equals(tag)) {
            return new FragAssetsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGASSETSTRANS: {
          if ("layout/frag_assets_trans_0".equals(tag)) {
            return new FragAssetsTransBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_assets_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHART: {
          if ("layout/frag_chart_0".equals(tag)) {
            return new FragChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHARTAMOUNTTYPELIST: {
          if ("layout/frag_chart_amount_type_list_0".equals(tag)) {
            return new FragChartAmountTypeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_chart_amount_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHARTAMOUNTTYPELISTCHANGE: {
          if ("layout/frag_chart_amount_type_list_change_0".equals(tag)) {
            return new FragChartAmountTypeListChangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_chart_amount_type_list_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMAIN: {
          if ("layout/frag_main_0".equals(tag)) {
            return new FragMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_main is invalid. Received: " + tag);
        }
        // Matching is exact, so a tag with a different suffix for the same layout name is
        // rejected.
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDELIST: {
          if ("layout/layout_include_list_0".equals(tag)) {
            return new LayoutIncludeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_include_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDEMATERIALRECYCLERVIEW: {
          if ("layout/layout_include_material_recyclerview_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The View[] overload below builds the same class.
            return new LayoutIncludeMaterialRecyclerviewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_include_material_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDERECYCLERVIEW: {
          if ("layout/layout_include_recyclerview_0".equals(tag)) {
            // Same wrapping as the previous case, for the plain recyclerview include.
            return new LayoutIncludeRecyclerviewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table. The switch has a case for each of the 22 indices, and
    // each case either returns or throws.
    return null;
  }

  /**
   * Handles layouts whose binding is built from several root views. Only the two
   * include-recyclerview layouts are accepted here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Known layouts other than these two fall out of the switch and return null from this
      // overload.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTINCLUDEMATERIALRECYCLERVIEW: {
          if ("layout/layout_include_material_recyclerview_0".equals(tag)) {
            return new LayoutIncludeMaterialRecyclerviewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_include_material_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDERECYCLERVIEW: {
          if ("layout/layout_include_recyclerview_0".equals(tag)) {
            return new LayoutIncludeRecyclerviewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null or unknown tag, matching the "not found" value used by
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for tags that are not in the
    // map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is mapped, so any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding the base-adapter, com.chad.library and me.bse.jkmvvm
   * mappers in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.bse.jkmvvm.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds the single entry 0 → "_all". Capacity 1 matches that entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse direction of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. These strings must
     * match, character for character, the ones tested in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Example: "layout/frag_main_0" gives R.layout.frag_main, which INTERNAL_LAYOUT_ID_LOOKUP
      // then maps to local index 18.
      sKeys.put("layout/act_budget_0", com.dl.guan.jz.R.layout.act_budget);
      sKeys.put("layout/activity_amount_add_0", com.dl.guan.jz.R.layout.activity_amount_add);
      sKeys.put("layout/activity_amount_change_0", com.dl.guan.jz.R.layout.activity_amount_change);
      sKeys.put("layout/activity_assets_detail_0", com.dl.guan.jz.R.layout.activity_assets_detail);
      sKeys.put("layout/activity_assets_type_edit_0", com.dl.guan.jz.R.layout.activity_assets_type_edit);
      sKeys.put("layout/activity_assets_type_list_0", com.dl.guan.jz.R.layout.activity_assets_type_list);
      sKeys.put("layout/activity_back_up_0", com.dl.guan.jz.R.layout.activity_back_up);
      sKeys.put("layout/activity_charge_chart_sort_detail_0", com.dl.guan.jz.R.layout.activity_charge_chart_sort_detail);
      sKeys.put("layout/activity_charge_detail_0", com.dl.guan.jz.R.layout.activity_charge_detail);
      sKeys.put("layout/activity_charge_his_0", com.dl.guan.jz.R.layout.activity_charge_his);
      sKeys.put("layout/activity_charge_record_0", com.dl.guan.jz.R.layout.activity_charge_record);
      sKeys.put("layout/activity_today_detail_share_0", com.dl.guan.jz.R.layout.activity_today_detail_share);
      sKeys.put("layout/frag_assets_0", com.dl.guan.jz.R.layout.frag_assets);
      sKeys.put("layout/frag_assets_trans_0", com.dl.guan.jz.R.layout.frag_assets_trans);
      sKeys.put("layout/frag_chart_0", com.dl.guan.jz.R.layout.frag_chart);
      sKeys.put("layout/frag_chart_amount_type_list_0", com.dl.guan.jz.R.layout.frag_chart_amount_type_list);
      sKeys.put("layout/frag_chart_amount_type_list_change_0", com.dl.guan.jz.R.layout.frag_chart_amount_type_list_change);
      sKeys.put("layout/frag_main_0", com.dl.guan.jz.R.layout.frag_main);
      sKeys.put("layout/fragment_viewpager_0", com.dl.guan.jz.R.layout.fragment_viewpager);
      sKeys.put("layout/layout_include_list_0", com.dl.guan.jz.R.layout.layout_include_list);
      sKeys.put("layout/layout_include_material_recyclerview_0", com.dl.guan.jz.R.layout.layout_include_material_recyclerview);
      sKeys.put("layout/layout_include_recyclerview_0", com.dl.guan.jz.R.layout.layout_include_recyclerview);
    }
  }
}
