/*
 * Concrete binding for bsdf_download_selection that resolves its eleven views once and has no
 * variables or observed fields to bind. The public constructor collects the views into an array
 * indexed by the slots in sViewsWithIds, with slot 0 for the root. The private constructor casts
 * each slot to the field it feeds. Dirty flags record pending work, and executeBindings only
 * clears them.
 */
package org.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.common.R;
import org.app.common.recyclerview.MyCustomRecyclerView;
import org.app.common.widget.ToolBar;

public class BsdfDownloadSelectionBindingImpl extends BsdfDownloadSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are indexes into the mapBindings result; changing one means changing the
    // matching cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.bsDivider, 2);
    sViewsWithIds.put(R.id.txtAdsWarning, 3);
    sViewsWithIds.put(R.id.rv_download, 4);
    sViewsWithIds.put(R.id.smallBanner, 5);
    sViewsWithIds.put(R.id.adsContainer, 6);
    sViewsWithIds.put(R.id.bottomSheetDivider, 7);
    sViewsWithIds.put(R.id.proUpgradeIcon, 8);
    sViewsWithIds.put(R.id.proUpgradeTitle, 9);
    sViewsWithIds.put(R.id.proUpgradeSubtitle, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public BsdfDownloadSelectionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root at 0 plus the ten ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BsdfDownloadSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (View) bindings[7]
        , (View) bindings[2]
        , (ImageView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (MyCustomRecyclerView) bindings[4]
        , (CardView) bindings[5]
        , (ToolBar) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag from the root after mapping, then setRootTag links the root view to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules one pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
