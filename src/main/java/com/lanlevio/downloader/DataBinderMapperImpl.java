/*
 * Turns an Android layout resource id plus the root view's tag into a concrete ViewDataBinding for
 * one of this app's 37 layouts, and answers the reverse and naming lookups that the androidx data
 * binding runtime asks of a mapper. getDataBinder first converts the resource id to a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, switches on that constant, and then compares the
 * view's tag string to pick the exact binding class, so a layout with a landscape variant gets a
 * different class from the same id. getLayoutId goes the other way, from tag string to resource
 * id, through InnerLayoutIdLookup, while convertBrIdToString names small property ids through
 * InnerBrLookup. All three tables are filled in static initializers and only read afterwards, so
 * instances hold no state of their own and any number of them behave alike. collectDependencies
 * hands back two further mappers, one from the androidx base adapters and one from org.app.common,
 * as this mapper's dependencies.
 */
package com.lanlevio.downloader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.databinding.ActivityForceUpdateBindingImpl;
import com.lanlevio.downloader.databinding.ActivityHomeBindingImpl;
import com.lanlevio.downloader.databinding.ActivityIntroBindingImpl;
import com.lanlevio.downloader.databinding.ActivitySplashBindingImpl;
import com.lanlevio.downloader.databinding.ActivityVideoPlayBindingImpl;
import com.lanlevio.downloader.databinding.ActivityVideoPlayBindingLandImpl;
import com.lanlevio.downloader.databinding.BottomSheetExitBindingImpl;
import com.lanlevio.downloader.databinding.BottomSheetHowToDownloadBindingImpl;
import com.lanlevio.downloader.databinding.BottomSheetRateAndFeedbackBindingImpl;
import com.lanlevio.downloader.databinding.BottomSheetViewMoreBindingImpl;
import com.lanlevio.downloader.databinding.DialogBrowseLoginConfirmBindingImpl;
import com.lanlevio.downloader.databinding.DialogConfirmDeleteBindingImpl;
import com.lanlevio.downloader.databinding.DialogLoadingAdsBindingImpl;
import com.lanlevio.downloader.databinding.FragmentBrowserBindingImpl;
import com.lanlevio.downloader.databinding.FragmentDownloadedVideoBindingImpl;
import com.lanlevio.downloader.databinding.FragmentExitAppBindingImpl;
import com.lanlevio.downloader.databinding.FragmentHomePagerBindingImpl;
import com.lanlevio.downloader.databinding.FragmentInsertLinkBindingImpl;
import com.lanlevio.downloader.databinding.FragmentIntroBindingImpl;
import com.lanlevio.downloader.databinding.FragmentIntroPagerBindingImpl;
import com.lanlevio.downloader.databinding.FragmentIntroTwitterBindingImpl;
import com.lanlevio.downloader.databinding.FragmentLanguageBindingImpl;
import com.lanlevio.downloader.databinding.FragmentMoreAppLayoutBindingImpl;
import com.lanlevio.downloader.databinding.FragmentPolicyLayoutBindingImpl;
import com.lanlevio.downloader.databinding.FragmentPurchaseBindingImpl;
import com.lanlevio.downloader.databinding.ItemDownloadSelectionBindingImpl;
import com.lanlevio.downloader.databinding.ItemHomeTabBindingImpl;
import com.lanlevio.downloader.databinding.ItemLanguageBindingImpl;
import com.lanlevio.downloader.databinding.ItemNativeAdsBindingImpl;
import com.lanlevio.downloader.databinding.ItemOtherAppBindingImpl;
import com.lanlevio.downloader.databinding.ItemPurchaseProductBindingImpl;
import com.lanlevio.downloader.databinding.ItemRowBindingImpl;
import com.lanlevio.downloader.databinding.ItemSupportDownloadBindingImpl;
import com.lanlevio.downloader.databinding.ItemVideoDownloadBindingImpl;
import com.lanlevio.downloader.databinding.LayoutAppActionBarBindingImpl;
import com.lanlevio.downloader.databinding.LayoutNativeSmallAdsViewBindingImpl;
import com.lanlevio.downloader.databinding.LayoutResultBindingImpl;
import com.lanlevio.downloader.databinding.ToolbarWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookup methods of DataBinderMapper plus collectDependencies; every method
 * reads only the static tables below, so a new instance can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run densely from 1 to 37 and never use 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as "not one of these layouts"; adding a
   * layout means a new unused positive number, a put in the static block, a switch case and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYINTRO = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 5;

  private static final int LAYOUT_BOTTOMSHEETEXIT = 6;

  private static final int LAYOUT_BOTTOMSHEETHOWTODOWNLOAD = 7;

  private static final int LAYOUT_BOTTOMSHEETRATEANDFEEDBACK = 8;

  private static final int LAYOUT_BOTTOMSHEETVIEWMORE = 9;

  private static final int LAYOUT_DIALOGBROWSELOGINCONFIRM = 10;

  private static final int LAYOUT_DIALOGCONFIRMDELETE = 11;

  private static final int LAYOUT_DIALOGLOADINGADS = 12;

  private static final int LAYOUT_FRAGMENTBROWSER = 13;

  private static final int LAYOUT_FRAGMENTDOWNLOADEDVIDEO = 14;

  private static final int LAYOUT_FRAGMENTEXITAPP = 15;

  private static final int LAYOUT_FRAGMENTHOMEPAGER = 16;

  private static final int LAYOUT_FRAGMENTINSERTLINK = 17;

  private static final int LAYOUT_FRAGMENTINTRO = 18;

  private static final int LAYOUT_FRAGMENTINTROPAGER = 19;

  private static final int LAYOUT_FRAGMENTINTROTWITTER = 20;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 21;

  private static final int LAYOUT_FRAGMENTMOREAPPLAYOUT = 22;

  private static final int LAYOUT_FRAGMENTPOLICYLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTPURCHASE = 24;

  private static final int LAYOUT_ITEMDOWNLOADSELECTION = 25;

  private static final int LAYOUT_ITEMHOMETAB = 26;

  private static final int LAYOUT_ITEMLANGUAGE = 27;

  private static final int LAYOUT_ITEMNATIVEADS = 28;

  private static final int LAYOUT_ITEMOTHERAPP = 29;

  private static final int LAYOUT_ITEMPURCHASEPRODUCT = 30;

  private static final int LAYOUT_ITEMROW = 31;

  private static final int LAYOUT_ITEMSUPPORTDOWNLOAD = 32;

  private static final int LAYOUT_ITEMVIDEODOWNLOAD = 33;

  private static final int LAYOUT_LAYOUTAPPACTIONBAR = 34;

  private static final int LAYOUT_LAYOUTNATIVESMALLADSVIEW = 35;

  private static final int LAYOUT_LAYOUTRESULT = 36;

  private static final int LAYOUT_TOOLBARWHITE = 37;

  /**
   * Sized for exactly the 37 puts below; SparseIntArray keeps its keys sorted and looks them up by
   * binary search, so the arbitrary R.layout values do not need to be small or contiguous.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put links a real resource id to its local constant, for example R.layout.activity_home
    // to 2, which the switch in getDataBinder then dispatches on; a layout left out here is never
    // bound by this class even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_exit, LAYOUT_BOTTOMSHEETEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_how_to_download, LAYOUT_BOTTOMSHEETHOWTODOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rate_and_feedback, LAYOUT_BOTTOMSHEETRATEANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_view_more, LAYOUT_BOTTOMSHEETVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_login_confirm, LAYOUT_DIALOGBROWSELOGINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_delete, LAYOUT_DIALOGCONFIRMDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_ads, LAYOUT_DIALOGLOADINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded_video, LAYOUT_FRAGMENTDOWNLOADEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit_app, LAYOUT_FRAGMENTEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_pager, LAYOUT_FRAGMENTHOMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_link, LAYOUT_FRAGMENTINSERTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_pager, LAYOUT_FRAGMENTINTROPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_twitter, LAYOUT_FRAGMENTINTROTWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_app_layout, LAYOUT_FRAGMENTMOREAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_layout, LAYOUT_FRAGMENTPOLICYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_selection, LAYOUT_ITEMDOWNLOADSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads, LAYOUT_ITEMNATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_app, LAYOUT_ITEMOTHERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_product, LAYOUT_ITEMPURCHASEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row, LAYOUT_ITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_download, LAYOUT_ITEMSUPPORTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_download, LAYOUT_ITEMVIDEODOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_action_bar, LAYOUT_LAYOUTAPPACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_small_ads_view, LAYOUT_LAYOUTNATIVESMALLADSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_result, LAYOUT_LAYOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_white, LAYOUT_TOOLBARWHITE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get, which skips the whole switch and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views of layouts
      // from other mappers are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails fast rather than returning null, since
        // null would be read as "not my layout" and hide the mismatch.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern: compare the tag with the literal for each folder variant
        // of that layout, build the matching BindingImpl from component and view, and otherwise
        // throw with the received tag in the message.
        case  LAYOUT_ACTIVITYFORCEUPDATE: {
          // String.equals is called on the literal, so a tag that is not a String, such as an
          // Integer, simply fails the comparison and reaches the throw instead of causing a
          // ClassCastException.
          if ("layout/activity_force_update_0".equals(tag)) {
            return new ActivityForceUpdateBindingImpl(component, view);
          }
          // Reached when the view is tagged but with a string for another layout or variant, e.g.
          // "layout/activity_home_0" passed with the activity_force_update id.
          throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The only layout here with two variants: the tag "layout/activity_video_play_0" gives
        // ActivityVideoPlayBindingImpl and "layout-land/activity_video_play_0" gives
        // ActivityVideoPlayBindingLandImpl, so one resource id can produce either class depending
        // on which folder's view was inflated.
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          // Checked after the portrait tag; the order does not matter for correctness because the
          // two literals can never both equal the same tag.
          if ("layout-land/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEXIT: {
          if ("layout/bottom_sheet_exit_0".equals(tag)) {
            return new BottomSheetExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHOWTODOWNLOAD: {
          if ("layout/bottom_sheet_how_to_download_0".equals(tag)) {
            return new BottomSheetHowToDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_how_to_download is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRATEANDFEEDBACK: {
          if ("layout/bottom_sheet_rate_and_feedback_0".equals(tag)) {
            return new BottomSheetRateAndFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rate_and_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIEWMORE: {
          if ("layout/bottom_sheet_view_more_0".equals(tag)) {
            return new BottomSheetViewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_view_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBROWSELOGINCONFIRM: {
          if ("layout/dialog_browse_login_confirm_0".equals(tag)) {
            return new DialogBrowseLoginConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_browse_login_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMDELETE: {
          if ("layout/dialog_confirm_delete_0".equals(tag)) {
            return new DialogConfirmDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGADS: {
          if ("layout/dialog_loading_ads_0".equals(tag)) {
            return new DialogLoadingAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_ads is invalid. Received: " + tag);
        }
        // Like every single-variant case, only the plain "layout/" folder tag with suffix "_0" is
        // accepted; a landscape or other qualified copy of this layout would need its own if
        // branch and binding class here.
        case  LAYOUT_FRAGMENTBROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADEDVIDEO: {
          if ("layout/fragment_downloaded_video_0".equals(tag)) {
            return new FragmentDownloadedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloaded_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXITAPP: {
          if ("layout/fragment_exit_app_0".equals(tag)) {
            return new FragmentExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGER: {
          if ("layout/fragment_home_pager_0".equals(tag)) {
            return new FragmentHomePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSERTLINK: {
          if ("layout/fragment_insert_link_0".equals(tag)) {
            return new FragmentInsertLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROPAGER: {
          if ("layout/fragment_intro_pager_0".equals(tag)) {
            return new FragmentIntroPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROTWITTER: {
          if ("layout/fragment_intro_twitter_0".equals(tag)) {
            return new FragmentIntroTwitterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_twitter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREAPPLAYOUT: {
          if ("layout/fragment_more_app_layout_0".equals(tag)) {
            return new FragmentMoreAppLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_app_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYLAYOUT: {
          if ("layout/fragment_policy_layout_0".equals(tag)) {
            return new FragmentPolicyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASE: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        // Item layouts go through the same path as screens; each bind creates a new
        // ItemDownloadSelectionBindingImpl, so nothing is shared between list rows.
        case  LAYOUT_ITEMDOWNLOADSELECTION: {
          if ("layout/item_download_selection_0".equals(tag)) {
            return new ItemDownloadSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAB: {
          if ("layout/item_home_tab_0".equals(tag)) {
            return new ItemHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADS: {
          if ("layout/item_native_ads_0".equals(tag)) {
            return new ItemNativeAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERAPP: {
          if ("layout/item_other_app_0".equals(tag)) {
            return new ItemOtherAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEPRODUCT: {
          if ("layout/item_purchase_product_0".equals(tag)) {
            return new ItemPurchaseProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROW: {
          if ("layout/item_row_0".equals(tag)) {
            return new ItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTDOWNLOAD: {
          if ("layout/item_support_download_0".equals(tag)) {
            return new ItemSupportDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_support_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODOWNLOAD: {
          if ("layout/item_video_download_0".equals(tag)) {
            return new ItemVideoDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_download is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPACTIONBAR: {
          if ("layout/layout_app_action_bar_0".equals(tag)) {
            return new LayoutAppActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNATIVESMALLADSVIEW: {
          if ("layout/layout_native_small_ads_view_0".equals(tag)) {
            return new LayoutNativeSmallAdsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_native_small_ads_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESULT: {
          if ("layout/layout_result_0".equals(tag)) {
            return new LayoutResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_result is invalid. Received: " + tag);
        }
        // Last case of the switch; because every local constant from 1 to 37 has a case that
        // either returns or throws, a positive constant never falls out of the switch.
        case  LAYOUT_TOOLBARWHITE: {
          if ("layout/toolbar_white_0".equals(tag)) {
            return new ToolbarWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the remaining entries of the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout id with an untagged first view this throws, while a tagged one falls
        // through to the null return below.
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
    // HashMap.get returns null for a missing key; that null is kept in an Integer so the line
    // below can turn it into 0 instead of failing when it is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Both activity_video_play tags resolve to the same id, e.g.
    // "layout-land/activity_video_play_0" returns R.layout.activity_video_play.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.app.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder, so its table is built when the class is first used, normally on the
   * first convertBrIdToString call, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the keys 0 to 15 inserted below, so no resize happens while the block
     * runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Key 0 is "_all", one entry beside the property names, and every following key is one more
      // than the previous, which is what makes the ids dense from 0 to 15.
      sKeys.put(0, "_all");
      sKeys.put(1, "bg");
      sKeys.put(2, "data");
      sKeys.put(3, "errorHolder");
      sKeys.put(4, "isBrowser");
      sKeys.put(5, "isLastItem");
      sKeys.put(6, "itemTitle");
      sKeys.put(7, "link");
      sKeys.put(8, "listener");
      sKeys.put(9, "otherApp");
      sKeys.put(10, "placeHolder");
      sKeys.put(11, "textNumber");
      sKeys.put(12, "titleFormat");
      sKeys.put(13, "value");
      sKeys.put(14, "videoResponse");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId; like InnerBrLookup it is filled
   * once on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 38 entries for 37 layouts because activity_video_play has two tags; HashMap rounds capacity
     * 38 up to a table of 64 whose 0.75 load threshold is 48, so the 38 puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Keys are the exact tag literals that getDataBinder compares against, so any tag edited
      // there must be changed here too, or getLayoutId will return 0 for a tag that getDataBinder
      // still accepts.
      sKeys.put("layout/activity_force_update_0", R.layout.activity_force_update);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      // The landscape tag is a second key for the same resource id; removing it would make
      // getLayoutId return 0 for views inflated from the landscape folder, even though
      // getDataBinder still binds them.
      sKeys.put("layout-land/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/bottom_sheet_exit_0", R.layout.bottom_sheet_exit);
      sKeys.put("layout/bottom_sheet_how_to_download_0", R.layout.bottom_sheet_how_to_download);
      sKeys.put("layout/bottom_sheet_rate_and_feedback_0", R.layout.bottom_sheet_rate_and_feedback);
      sKeys.put("layout/bottom_sheet_view_more_0", R.layout.bottom_sheet_view_more);
      sKeys.put("layout/dialog_browse_login_confirm_0", R.layout.dialog_browse_login_confirm);
      sKeys.put("layout/dialog_confirm_delete_0", R.layout.dialog_confirm_delete);
      sKeys.put("layout/dialog_loading_ads_0", R.layout.dialog_loading_ads);
      sKeys.put("layout/fragment_browser_0", R.layout.fragment_browser);
      sKeys.put("layout/fragment_downloaded_video_0", R.layout.fragment_downloaded_video);
      sKeys.put("layout/fragment_exit_app_0", R.layout.fragment_exit_app);
      sKeys.put("layout/fragment_home_pager_0", R.layout.fragment_home_pager);
      sKeys.put("layout/fragment_insert_link_0", R.layout.fragment_insert_link);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_intro_pager_0", R.layout.fragment_intro_pager);
      sKeys.put("layout/fragment_intro_twitter_0", R.layout.fragment_intro_twitter);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_more_app_layout_0", R.layout.fragment_more_app_layout);
      sKeys.put("layout/fragment_policy_layout_0", R.layout.fragment_policy_layout);
      sKeys.put("layout/fragment_purchase_0", R.layout.fragment_purchase);
      sKeys.put("layout/item_download_selection_0", R.layout.item_download_selection);
      sKeys.put("layout/item_home_tab_0", R.layout.item_home_tab);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_native_ads_0", R.layout.item_native_ads);
      sKeys.put("layout/item_other_app_0", R.layout.item_other_app);
      sKeys.put("layout/item_purchase_product_0", R.layout.item_purchase_product);
      sKeys.put("layout/item_row_0", R.layout.item_row);
      sKeys.put("layout/item_support_download_0", R.layout.item_support_download);
      sKeys.put("layout/item_video_download_0", R.layout.item_video_download);
      sKeys.put("layout/layout_app_action_bar_0", R.layout.layout_app_action_bar);
      sKeys.put("layout/layout_native_small_ads_view_0", R.layout.layout_native_small_ads_view);
      sKeys.put("layout/layout_result_0", R.layout.layout_result);
      sKeys.put("layout/toolbar_white_0", R.layout.toolbar_white);
    }
  }
}
