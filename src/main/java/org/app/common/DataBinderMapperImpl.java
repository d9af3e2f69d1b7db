/*
 * Maps layout resources and root-view tags to generated binding classes for this module's one
 * bound layout, bsdf_download_selection. A layout id is first turned into a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag is checked before
 * BsdfDownloadSelectionBindingImpl is built. The tag-to-layout and id-to-name tables answer
 * reverse lookups. collectDependencies chains in the base adapters mapper.
 */
package org.app.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.app.common.databinding.BsdfDownloadSelectionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BSDFDOWNLOADSELECTION = 1;

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for absent keys, and 0 means the
   * layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsdf_download_selection, LAYOUT_BSDFDOWNLOADSELECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BSDFDOWNLOADSELECTION: {
          // The tag must match exactly; a tagged view from another layout or variant fails with
          // IllegalArgumentException instead of returning null.
          if ("layout/bsdf_download_selection_0".equals(tag)) {
            return new BsdfDownloadSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsdf_download_selection is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For several root views, no layout here yields a binding, so after the tag check every path
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both come back as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, so any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/bsdf_download_selection_0", R.layout.bsdf_download_selection);
    }
  }
}
