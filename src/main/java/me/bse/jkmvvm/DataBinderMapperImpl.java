/*
 * Data-binding mapper for a module with no layouts of its own. The BR table holds only the shared
 * "_all" entry, and the layout tables are created empty. With those tables, getDataBinder returns
 * null for every layout and getLayoutId returns 0 for every tag. Real binders come from the
 * base-adapters mapper listed by collectDependencies.
 */
package me.bse.jkmvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created empty, so get returns its default of 0 and the tag checks below cannot throw unless
     * entries are added.
     */
    public static final SparseIntArray emptyTagMap = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        // The data-binding framework consults the mappers listed here as well as this one.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any ID not in the table; only 0 maps to "_all".
        return (String)BrIds.brIdNames.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int tag = emptyTagMap.get(layoutId);
        if (tag > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null without any lookup; otherwise only the first view's
        // tag would be checked.
        if (views != null) {
            if (views.length != 0) {
                int tag = emptyTagMap.get(layoutId);
                if (tag > 0) {
                    if (views[0].getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                }

                return null;
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or any tag not in layoutIds, yields 0; the map starts empty, so every tag
        // yields 0 unless entries are added.
        if (tag == null) {
            return 0;
        } else {
            Integer layoutId = (Integer)LayoutIds.layoutIds.get(tag);
            return layoutId != null ? layoutId : 0;
        }
    }

    public static class BrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIds {
        /**
         * A mutable public map, created with capacity 0 and no entries.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
