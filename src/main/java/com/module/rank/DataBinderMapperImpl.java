/*
 * Resolves data-binding classes for the rank module's five layouts. Layout resource ids are first
 * translated to local constants 1 to 5. The view's root tag must then match the expected
 * layout/<name>_0 string before the matching BindingImpl is built. Tag strings map back to layout
 * ids through InnerLayoutIdLookup, and binding variable ids map to names through InnerBrLookup;
 * unlisted layouts give null or 0.
 */
package com.module.rank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.rank.databinding.FragmentRankingBindingImpl;
import com.module.rank.databinding.FragmentRankingTabBindingImpl;
import com.module.rank.databinding.IncludeRankHeaderItemBindingImpl;
import com.module.rank.databinding.ItemRankListBindingImpl;
import com.module.rank.databinding.ItemRankListHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTRANKING = 1;

    private static final int LAYOUT_FRAGMENTRANKINGTAB = 2;

    private static final int LAYOUT_INCLUDERANKHEADERITEM = 3;

    private static final int LAYOUT_ITEMRANKLIST = 4;

    private static final int LAYOUT_ITEMRANKLISTHEADER = 5;

    /**
     * Keys are resource ids and values are the local constants; SparseIntArray.get returns 0 for
     * an unknown key, which is why callers test for a value above 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_tab, LAYOUT_FRAGMENTRANKINGTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rank_header_item, LAYOUT_INCLUDERANKHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list, LAYOUT_ITEMRANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list_header, LAYOUT_ITEMRANKLISTHEADER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Other mappers consulted for layouts outside this module; the capacity of 3 matches the
        // three entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.app.aituibi.DataBinderMapperImpl());
        result.add(new com.module.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A root without a tag cannot be matched to a layout, so it is treated as an error
            // instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTRANKING: {
                    // The tag must name this exact layout variant; any other tag for the same
                    // resource id is rejected, and the message includes the tag received.
                    if("layout/fragment_ranking_0".equals(tag)) {
                        return new FragmentRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRANKINGTAB: {
                    if("layout/fragment_ranking_tab_0".equals(tag)) {
                        return new FragmentRankingTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ranking_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDERANKHEADERITEM: {
                    if("layout/include_rank_header_item_0".equals(tag)) {
                        return new IncludeRankHeaderItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_rank_header_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRANKLIST: {
                    if("layout/item_rank_list_0".equals(tag)) {
                        return new ItemRankListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRANKLISTHEADER: {
                    if("layout/item_rank_list_header_0".equals(tag)) {
                        return new ItemRankListHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank_list_header is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // With no views there is nothing to bind.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the presence of a tag is checked; this method returns null on every path, including
        // for known layouts.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null or unknown tags give 0, the same not-found value the SparseIntArray lookup uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0 and 1, since SparseArray.get defaults to null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Maps binding variable ids to names: 0 is the catch-all id and 1 is the target variable that
     * RankItemHolder sets.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "target");
        }

        private InnerBrLookup() {}
    }

    /**
     * Inverse of the tag check in getDataBinder: each expected root tag maps to its layout
     * resource id.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
            sKeys.put("layout/fragment_ranking_tab_0", R.layout.fragment_ranking_tab);
            sKeys.put("layout/include_rank_header_item_0", R.layout.include_rank_header_item);
            sKeys.put("layout/item_rank_list_0", R.layout.item_rank_list);
            sKeys.put("layout/item_rank_list_header_0", R.layout.item_rank_list_header);
        }

        private InnerLayoutIdLookup() {}
    }
}
