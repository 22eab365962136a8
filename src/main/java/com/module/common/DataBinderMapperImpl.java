/*
 * Maps the common module's single bound layout to its generated binding class. getDataBinder turns
 * the framework layout id into local id 1 through layoutIds. It then requires the view's tag to
 * equal "layout/activity_general_webview_0" before it constructs
 * ActivityGeneralWebviewBindingImpl. getLayoutId runs the reverse path, from tag to layout id,
 * through CommonTagLayoutMap. Only the base adapters mapper is declared as a dependency.
 */
package com.module.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.databinding.ActivityGeneralWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is what SparseIntArray.get returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYGENERALWEBVIEW = 1;

  private static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(R.layout.activity_general_webview, LAYOUT_ACTIVITYGENERALWEBVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.activity_general_webview gives 1, while any other layout gives 0 and
    // the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYGENERALWEBVIEW: {
            // Putting the literal first means a tag that is not a String simply fails the match
            // instead of throwing.
            if ("layout/activity_general_webview_0".equals(tag)) {
              return new ActivityGeneralWebviewBindingImpl(bindingComponent, view);
            }
            // A view with the right layout but a wrong tag is rejected loudly, with the received
            // tag in the message, rather than returning null.
            throw new IllegalArgumentException("The tag for activity_general_webview is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = CommonTagLayoutMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = CommonBrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Even for a known layout, this overload returns null after the tag check and never builds a
    // binding.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class CommonTagLayoutMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      // This key must match the string checked in getDataBinder, or getLayoutId and getDataBinder
      // will disagree about the layout.
      tagToLayoutId.put("layout/activity_general_webview_0", R.layout.activity_general_webview);
    }
    private CommonTagLayoutMap() {}
  }

  public static class CommonBrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    private CommonBrIdNames() {}
    static {
      // Only id 0 is named, so convertBrIdToString returns null for every other id.
      brIdToName.put(0, "_all");
    }
  }
}
