/*
 * Binds the app's 52 layout resources to their binding classes and answers the reverse lookups
 * that the data binding library asks a mapper for. A layout resource ID from the R class is first
 * turned into a dense local code from 1 to 52 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then checked against the one string that layout must carry, and only after that is the
 * binding class for the layout constructed. getLayoutId runs the other way, from a tag string back
 * to the resource ID through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding
 * variable ID into its name through InnerBrLookup. All three tables are static, filled once in
 * static initializers and only read afterwards, and an ID or tag missing from a table yields null
 * or 0 instead of an exception.
 */
package com.dorrorio.qillq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.databinding.ActivityAboutUsBindingImpl;
import com.dorrorio.qillq.databinding.ActivityBiaozhunBindingImpl;
import com.dorrorio.qillq.databinding.ActivityCanlendarBindingImpl;
import com.dorrorio.qillq.databinding.ActivityCollectBindingImpl;
import com.dorrorio.qillq.databinding.ActivityContactUsBindingImpl;
import com.dorrorio.qillq.databinding.ActivityConversionBindingImpl;
import com.dorrorio.qillq.databinding.ActivityDownloadListBindingImpl;
import com.dorrorio.qillq.databinding.ActivityFilesBindingImpl;
import com.dorrorio.qillq.databinding.ActivityGuideBindingImpl;
import com.dorrorio.qillq.databinding.ActivityHistoryBindingImpl;
import com.dorrorio.qillq.databinding.ActivityLoginAccountBindingImpl;
import com.dorrorio.qillq.databinding.ActivityLoginBindingImpl;
import com.dorrorio.qillq.databinding.ActivityMainBindingImpl;
import com.dorrorio.qillq.databinding.ActivityMineBindingImpl;
import com.dorrorio.qillq.databinding.ActivityNeedBindingImpl;
import com.dorrorio.qillq.databinding.ActivityNumberTransformBindingImpl;
import com.dorrorio.qillq.databinding.ActivityPlayerPageBindingImpl;
import com.dorrorio.qillq.databinding.ActivityProtractorruleBindingImpl;
import com.dorrorio.qillq.databinding.ActivitySesrchBindingImpl;
import com.dorrorio.qillq.databinding.ActivityStraightruleBindingImpl;
import com.dorrorio.qillq.databinding.ActivitySuggestionBindingImpl;
import com.dorrorio.qillq.databinding.ActivityThewindowBindingImpl;
import com.dorrorio.qillq.databinding.ActivityToolsBindingImpl;
import com.dorrorio.qillq.databinding.ActivityWebviewBindingImpl;
import com.dorrorio.qillq.databinding.AdapterCardBindingImpl;
import com.dorrorio.qillq.databinding.AdapterHotBindingImpl;
import com.dorrorio.qillq.databinding.AdapterItemPagerBindingImpl;
import com.dorrorio.qillq.databinding.AdapterRink1BindingImpl;
import com.dorrorio.qillq.databinding.AdapterRinkBindingImpl;
import com.dorrorio.qillq.databinding.DialogCollectBindingImpl;
import com.dorrorio.qillq.databinding.DialogDeleteBindingImpl;
import com.dorrorio.qillq.databinding.DialogMoreOprBindingImpl;
import com.dorrorio.qillq.databinding.DialogPermissionBindingImpl;
import com.dorrorio.qillq.databinding.DialogTipBindingImpl;
import com.dorrorio.qillq.databinding.DialogUpdataBindingImpl;
import com.dorrorio.qillq.databinding.FragmentBookBindingImpl;
import com.dorrorio.qillq.databinding.FragmentCalculatorBindingImpl;
import com.dorrorio.qillq.databinding.FragmentCollectionBindingImpl;
import com.dorrorio.qillq.databinding.FragmentCompassBindingImpl;
import com.dorrorio.qillq.databinding.FragmentFlashlightBindingImpl;
import com.dorrorio.qillq.databinding.FragmentHistoryBindingImpl;
import com.dorrorio.qillq.databinding.FragmentHomeBindingImpl;
import com.dorrorio.qillq.databinding.FragmentMusicBindingImpl;
import com.dorrorio.qillq.databinding.FragmentThirdBindingImpl;
import com.dorrorio.qillq.databinding.FragmentWebviewBindingImpl;
import com.dorrorio.qillq.databinding.ItemCalculatorBindingImpl;
import com.dorrorio.qillq.databinding.ItemDownFinishBindingImpl;
import com.dorrorio.qillq.databinding.ItemDownloadBindingImpl;
import com.dorrorio.qillq.databinding.ItemHistoryBindingImpl;
import com.dorrorio.qillq.databinding.ItemWindowConversionBindingImpl;
import com.dorrorio.qillq.databinding.ListitemPermissionBindingImpl;
import com.dorrorio.qillq.databinding.WindowConversionBindingImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the binding library can ask it for bindings by layout
 * ID. Apart from the shared static tables every method keeps no state, so one instance and many
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 52 without gaps, in the same order as the layouts are listed below.
   * Code 0 must stay unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle. A new layout needs the next
   * free number, here 53, plus a put in the static block and a matching case.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBIAOZHUN = 2;

  private static final int LAYOUT_ACTIVITYCANLENDAR = 3;

  private static final int LAYOUT_ACTIVITYCOLLECT = 4;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 5;

  private static final int LAYOUT_ACTIVITYCONVERSION = 6;

  private static final int LAYOUT_ACTIVITYDOWNLOADLIST = 7;

  private static final int LAYOUT_ACTIVITYFILES = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  private static final int LAYOUT_ACTIVITYHISTORY = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMINE = 14;

  private static final int LAYOUT_ACTIVITYNEED = 15;

  private static final int LAYOUT_ACTIVITYNUMBERTRANSFORM = 16;

  private static final int LAYOUT_ACTIVITYPLAYERPAGE = 17;

  private static final int LAYOUT_ACTIVITYPROTRACTORRULE = 18;

  private static final int LAYOUT_ACTIVITYSESRCH = 19;

  private static final int LAYOUT_ACTIVITYSTRAIGHTRULE = 20;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 21;

  private static final int LAYOUT_ACTIVITYTHEWINDOW = 22;

  private static final int LAYOUT_ACTIVITYTOOLS = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  private static final int LAYOUT_ADAPTERCARD = 25;

  private static final int LAYOUT_ADAPTERHOT = 26;

  private static final int LAYOUT_ADAPTERITEMPAGER = 27;

  /**
   * ADAPTERRINK takes 28 and ADAPTERRINK1 takes 29. They are separate layouts with separate tags,
   * so the digit is part of the name and neither code may stand in for the other.
   */
  private static final int LAYOUT_ADAPTERRINK = 28;

  private static final int LAYOUT_ADAPTERRINK1 = 29;

  private static final int LAYOUT_DIALOGCOLLECT = 30;

  private static final int LAYOUT_DIALOGDELETE = 31;

  private static final int LAYOUT_DIALOGMOREOPR = 32;

  private static final int LAYOUT_DIALOGPERMISSION = 33;

  private static final int LAYOUT_DIALOGTIP = 34;

  private static final int LAYOUT_DIALOGUPDATA = 35;

  private static final int LAYOUT_FRAGMENTBOOK = 36;

  private static final int LAYOUT_FRAGMENTCALCULATOR = 37;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 38;

  private static final int LAYOUT_FRAGMENTCOMPASS = 39;

  private static final int LAYOUT_FRAGMENTFLASHLIGHT = 40;

  private static final int LAYOUT_FRAGMENTHISTORY = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTMUSIC = 43;

  private static final int LAYOUT_FRAGMENTTHIRD = 44;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 45;

  private static final int LAYOUT_ITEMCALCULATOR = 46;

  private static final int LAYOUT_ITEMDOWNFINISH = 47;

  private static final int LAYOUT_ITEMDOWNLOAD = 48;

  private static final int LAYOUT_ITEMHISTORY = 49;

  private static final int LAYOUT_ITEMWINDOWCONVERSION = 50;

  private static final int LAYOUT_LISTITEMPERMISSION = 51;

  /**
   * The highest code, 52, equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, so an added layout should raise those
   * counts together.
   */
  private static final int LAYOUT_WINDOWCONVERSION = 52;

  /**
   * Keys are the int resource IDs from R.layout and values are the local codes above.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 52
   * entries takes at most 6 comparisons, and neither keys nor values are boxed into Integer
   * objects.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. Each put
    // pairs one layout resource with its code, and resource IDs within the app's R class are
    // distinct ints, so no entry overwrites another; a second put of the same layout would replace
    // its code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_biaozhun, LAYOUT_ACTIVITYBIAOZHUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_canlendar, LAYOUT_ACTIVITYCANLENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_conversion, LAYOUT_ACTIVITYCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_download_list, LAYOUT_ACTIVITYDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_files, LAYOUT_ACTIVITYFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_need, LAYOUT_ACTIVITYNEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_number_transform, LAYOUT_ACTIVITYNUMBERTRANSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_player_page, LAYOUT_ACTIVITYPLAYERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_protractorrule, LAYOUT_ACTIVITYPROTRACTORRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_sesrch, LAYOUT_ACTIVITYSESRCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_straightrule, LAYOUT_ACTIVITYSTRAIGHTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_thewindow, LAYOUT_ACTIVITYTHEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.adapter_card, LAYOUT_ADAPTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.adapter_hot, LAYOUT_ADAPTERHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.adapter_item_pager, LAYOUT_ADAPTERITEMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.adapter_rink, LAYOUT_ADAPTERRINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.adapter_rink1, LAYOUT_ADAPTERRINK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.dialog_collect, LAYOUT_DIALOGCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.dialog_more_opr, LAYOUT_DIALOGMOREOPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.dialog_updata, LAYOUT_DIALOGUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.fragment_calculator, LAYOUT_FRAGMENTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.fragment_flashlight, LAYOUT_FRAGMENTFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.fragment_third, LAYOUT_FRAGMENTTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.item_calculator, LAYOUT_ITEMCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.item_down_finish, LAYOUT_ITEMDOWNFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.item_window_conversion, LAYOUT_ITEMWINDOWCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.listitem_permission, LAYOUT_LISTITEMPERMISSION);
    // window_conversion and item_window_conversion are different layouts mapped to codes 52 and
    // 50. Only the resource ID decides which case runs, never a match on the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.qillq.R.layout.window_conversion, LAYOUT_WINDOWCONVERSION);
  }

  /**
   * Returns the binding for a single root view. The resource ID picks the case, the tag on the
   * view confirms that it belongs to that layout, and the constructor of the layout's binding
   * class receives the same component and view. Example: R.layout.fragment_home maps to code 42,
   * the view's tag must be exactly "layout/fragment_home_0", and a FragmentHomeBindingImpl is
   * returned. An ID not in the table returns null, and a known ID with a wrong or missing tag
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get falls back to 0 for any resource ID that was not put in the static block,
    // and that 0 is what leads to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only codes 1 to 52 exist in the table, so a positive code always matches one of the cases
    // below. The method then either returns a binding or throws, and it never falls through to the
    // final null.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. It is compared with equals against a String
      // literal, so a tag of any other type, such as an Integer, fails the check instead of
      // causing a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported before the switch with a plain RuntimeException. This is a
        // different type from the IllegalArgumentException thrown when a tag is present but names
        // another layout, so callers can tell the two failures apart.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case follows one pattern: an exact, case-sensitive match on the tag string returns
        // a new binding, and anything else reaches the throw. The constructor runs only after the
        // tag check passes, so a binding is never built for a view that carries a different
        // layout's tag.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Intrinsics.stringPlus appends String.valueOf of the tag to the message, so the
          // received tag prints through its toString. IllegalArgumentException is used because the
          // view passed in does not fit the requested layout.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_about_us is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBIAOZHUN: {
          if ("layout/activity_biaozhun_0".equals(tag)) {
            return new ActivityBiaozhunBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_biaozhun is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCANLENDAR: {
          if ("layout/activity_canlendar_0".equals(tag)) {
            return new ActivityCanlendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_canlendar is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_collect is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_contact_us is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONVERSION: {
          if ("layout/activity_conversion_0".equals(tag)) {
            return new ActivityConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_conversion is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDOWNLOADLIST: {
          if ("layout/activity_download_list_0".equals(tag)) {
            return new ActivityDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_download_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFILES: {
          if ("layout/activity_files_0".equals(tag)) {
            return new ActivityFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_files is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_guide is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_login_account is invalid. Received: ", tag));
        }
        // activity_main is code 13. The literal here and the key "layout/activity_main_0" in
        // InnerLayoutIdLookup must stay identical; if they differ, getLayoutId resolves one string
        // to this layout while this check demands another.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_mine is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEED: {
          if ("layout/activity_need_0".equals(tag)) {
            return new ActivityNeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_need is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNUMBERTRANSFORM: {
          if ("layout/activity_number_transform_0".equals(tag)) {
            return new ActivityNumberTransformBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_number_transform is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPLAYERPAGE: {
          if ("layout/activity_player_page_0".equals(tag)) {
            return new ActivityPlayerPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_player_page is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPROTRACTORRULE: {
          if ("layout/activity_protractorrule_0".equals(tag)) {
            return new ActivityProtractorruleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_protractorrule is invalid. Received: ", tag));
        }
        // The spelling sesrch is part of the layout name, so the tag literal must keep it exactly.
        // The check does no fuzzy or case-insensitive matching.
        case  LAYOUT_ACTIVITYSESRCH: {
          if ("layout/activity_sesrch_0".equals(tag)) {
            return new ActivitySesrchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sesrch is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTRAIGHTRULE: {
          if ("layout/activity_straightrule_0".equals(tag)) {
            return new ActivityStraightruleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_straightrule is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_suggestion is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTHEWINDOW: {
          if ("layout/activity_thewindow_0".equals(tag)) {
            return new ActivityThewindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_thewindow is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new ActivityToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_tools is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_webview is invalid. Received: ", tag));
        }
        case  LAYOUT_ADAPTERCARD: {
          if ("layout/adapter_card_0".equals(tag)) {
            return new AdapterCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for adapter_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ADAPTERHOT: {
          if ("layout/adapter_hot_0".equals(tag)) {
            return new AdapterHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for adapter_hot is invalid. Received: ", tag));
        }
        case  LAYOUT_ADAPTERITEMPAGER: {
          if ("layout/adapter_item_pager_0".equals(tag)) {
            return new AdapterItemPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for adapter_item_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_ADAPTERRINK: {
          if ("layout/adapter_rink_0".equals(tag)) {
            return new AdapterRinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for adapter_rink is invalid. Received: ", tag));
        }
        // This tag ends in rink1_0, which differs from the rink_0 checked two cases above. A view
        // carrying the adapter_rink tag but passed with the adapter_rink1 ID fails here instead of
        // being bound to the wrong class.
        case  LAYOUT_ADAPTERRINK1: {
          if ("layout/adapter_rink1_0".equals(tag)) {
            return new AdapterRink1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for adapter_rink1 is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCOLLECT: {
          if ("layout/dialog_collect_0".equals(tag)) {
            return new DialogCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_collect is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_delete is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGMOREOPR: {
          if ("layout/dialog_more_opr_0".equals(tag)) {
            return new DialogMoreOprBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_more_opr is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_tip is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGUPDATA: {
          if ("layout/dialog_updata_0".equals(tag)) {
            return new DialogUpdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_updata is invalid. Received: ", tag));
        }
        // Fragment layouts start at code 36, after the six dialog codes 30 to 35. The cases follow
        // the order of the codes, but Java matches case labels by value, so the switch would work
        // in any order.
        case  LAYOUT_FRAGMENTBOOK: {
          if ("layout/fragment_book_0".equals(tag)) {
            return new FragmentBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_book is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCALCULATOR: {
          if ("layout/fragment_calculator_0".equals(tag)) {
            return new FragmentCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_calculator is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_collection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_compass is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFLASHLIGHT: {
          if ("layout/fragment_flashlight_0".equals(tag)) {
            return new FragmentFlashlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_flashlight is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMUSIC: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_music is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTHIRD: {
          if ("layout/fragment_third_0".equals(tag)) {
            return new FragmentThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_third is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_webview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCALCULATOR: {
          if ("layout/item_calculator_0".equals(tag)) {
            return new ItemCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_calculator is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDOWNFINISH: {
          if ("layout/item_down_finish_0".equals(tag)) {
            return new ItemDownFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_down_finish is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_download is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWINDOWCONVERSION: {
          if ("layout/item_window_conversion_0".equals(tag)) {
            return new ItemWindowConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_window_conversion is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPERMISSION: {
          if ("layout/listitem_permission_0".equals(tag)) {
            return new ListitemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for listitem_permission is invalid. Received: ", tag));
        }
        // Last case, code 52. A new layout would add its own case with its own literal tag and
        // binding constructor.
        case  LAYOUT_WINDOWCONVERSION: {
          if ("layout/window_conversion_0".equals(tag)) {
            return new WindowConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for window_conversion is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, which means the ID is not one of the 52 layouts in the
    // table. The null tells the caller that this mapper has no binding for it.
    return null;
  }

  /**
   * Overload for bindings built from several root views at once. It returns null for a null or
   * empty array, and it also returns null for every other input once its checks pass. The only
   * other outcome is the RuntimeException below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table, and the same rule that 0 means unknown, as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout whose first view is untagged, this throws with the same message as
        // the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts, and also for known layouts once the first view has a tag.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource ID. Example: "layout/dialog_tip_0" returns
   * R.layout.dialog_tip. A null tag, or a string that is not a key, returns 0, a value that
   * Android never assigns to a resource.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown key. The lookup is exact and case-sensitive, so
    // "Layout/dialog_tip_0", or a tag without the trailing _0, is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes tmpVal only when it is not null, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable ID into its name through InnerBrLookup. Example: 10 returns
   * "homeViewModel" and 0 returns "_all". Any ID outside 0 to 19, including a negative one,
   * returns null because SparseArray.get has no entry for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // There is no fallback or exception here; the null for a missing ID is passed straight to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules, whose layouts this one does not handle. Each call builds a
   * new ArrayList holding three new mapper instances, so a caller may keep or change the list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper comes first and the two library mappers follow it.
    // ArrayList keeps this order as written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable names indexed by their numeric IDs, read only by
   * convertBrIdToString. The IDs are dense from 0 to 19, so the capacity of 20 holds all of them
   * without the SparseArray growing.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // ID 0 is "_all", and the other names follow in sorted order from 1 to 19, for example
      // calculatorFragmentViewModel at 1 and windowViewModel at 19. Only the number is passed in,
      // so a name is found solely by its position here.
      sKeys.put(0, "_all");
      sKeys.put(1, "calculatorFragmentViewModel");
      sKeys.put(2, "collectActivityViewModel");
      sKeys.put(3, "collectionViewModel");
      sKeys.put(4, "compassViewModel");
      sKeys.put(5, "downloadViewModel");
      sKeys.put(6, "flashlight");
      sKeys.put(7, "guideViewModel");
      sKeys.put(8, "historyActivityViewModel");
      sKeys.put(9, "historyViewModel");
      sKeys.put(10, "homeViewModel");
      sKeys.put(11, "mainViewModel");
      sKeys.put(12, "mineViewModel");
      sKeys.put(13, "needViewModel");
      sKeys.put(14, "playMusicActivityViewModel");
      sKeys.put(15, "searchViewModel");
      sKeys.put(16, "thirdViewModel");
      sKeys.put(17, "toolViewModel");
      sKeys.put(18, "webview");
      sKeys.put(19, "windowViewModel");
    }
  }

  /**
   * Maps a tag string to a layout resource ID. It is the reverse of the tag checks in
   * getDataBinder and is read only by getLayoutId. Each key must equal the literal compared in the
   * matching case, or the two directions disagree about which tag belongs to which layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * new HashMap(52) rounds up to a table of 64 buckets. With the default 0.75 load factor the
     * threshold is 48, so the table doubles to 128 buckets at the 49th of the 52 puts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Runs when InnerLayoutIdLookup is first used, which is the first getLayoutId call. A static
      // nested class is initialized separately from its outer class, so this table is not filled
      // when DataBinderMapperImpl loads.
      sKeys.put("layout/activity_about_us_0", com.dorrorio.qillq.R.layout.activity_about_us);
      sKeys.put("layout/activity_biaozhun_0", com.dorrorio.qillq.R.layout.activity_biaozhun);
      sKeys.put("layout/activity_canlendar_0", com.dorrorio.qillq.R.layout.activity_canlendar);
      sKeys.put("layout/activity_collect_0", com.dorrorio.qillq.R.layout.activity_collect);
      sKeys.put("layout/activity_contact_us_0", com.dorrorio.qillq.R.layout.activity_contact_us);
      sKeys.put("layout/activity_conversion_0", com.dorrorio.qillq.R.layout.activity_conversion);
      sKeys.put("layout/activity_download_list_0", com.dorrorio.qillq.R.layout.activity_download_list);
      sKeys.put("layout/activity_files_0", com.dorrorio.qillq.R.layout.activity_files);
      sKeys.put("layout/activity_guide_0", com.dorrorio.qillq.R.layout.activity_guide);
      sKeys.put("layout/activity_history_0", com.dorrorio.qillq.R.layout.activity_history);
      sKeys.put("layout/activity_login_0", com.dorrorio.qillq.R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", com.dorrorio.qillq.R.layout.activity_login_account);
      sKeys.put("layout/activity_main_0", com.dorrorio.qillq.R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", com.dorrorio.qillq.R.layout.activity_mine);
      sKeys.put("layout/activity_need_0", com.dorrorio.qillq.R.layout.activity_need);
      sKeys.put("layout/activity_number_transform_0", com.dorrorio.qillq.R.layout.activity_number_transform);
      sKeys.put("layout/activity_player_page_0", com.dorrorio.qillq.R.layout.activity_player_page);
      sKeys.put("layout/activity_protractorrule_0", com.dorrorio.qillq.R.layout.activity_protractorrule);
      sKeys.put("layout/activity_sesrch_0", com.dorrorio.qillq.R.layout.activity_sesrch);
      sKeys.put("layout/activity_straightrule_0", com.dorrorio.qillq.R.layout.activity_straightrule);
      sKeys.put("layout/activity_suggestion_0", com.dorrorio.qillq.R.layout.activity_suggestion);
      sKeys.put("layout/activity_thewindow_0", com.dorrorio.qillq.R.layout.activity_thewindow);
      sKeys.put("layout/activity_tools_0", com.dorrorio.qillq.R.layout.activity_tools);
      sKeys.put("layout/activity_webview_0", com.dorrorio.qillq.R.layout.activity_webview);
      sKeys.put("layout/adapter_card_0", com.dorrorio.qillq.R.layout.adapter_card);
      sKeys.put("layout/adapter_hot_0", com.dorrorio.qillq.R.layout.adapter_hot);
      sKeys.put("layout/adapter_item_pager_0", com.dorrorio.qillq.R.layout.adapter_item_pager);
      sKeys.put("layout/adapter_rink_0", com.dorrorio.qillq.R.layout.adapter_rink);
      sKeys.put("layout/adapter_rink1_0", com.dorrorio.qillq.R.layout.adapter_rink1);
      sKeys.put("layout/dialog_collect_0", com.dorrorio.qillq.R.layout.dialog_collect);
      sKeys.put("layout/dialog_delete_0", com.dorrorio.qillq.R.layout.dialog_delete);
      sKeys.put("layout/dialog_more_opr_0", com.dorrorio.qillq.R.layout.dialog_more_opr);
      sKeys.put("layout/dialog_permission_0", com.dorrorio.qillq.R.layout.dialog_permission);
      sKeys.put("layout/dialog_tip_0", com.dorrorio.qillq.R.layout.dialog_tip);
      sKeys.put("layout/dialog_updata_0", com.dorrorio.qillq.R.layout.dialog_updata);
      sKeys.put("layout/fragment_book_0", com.dorrorio.qillq.R.layout.fragment_book);
      sKeys.put("layout/fragment_calculator_0", com.dorrorio.qillq.R.layout.fragment_calculator);
      sKeys.put("layout/fragment_collection_0", com.dorrorio.qillq.R.layout.fragment_collection);
      sKeys.put("layout/fragment_compass_0", com.dorrorio.qillq.R.layout.fragment_compass);
      sKeys.put("layout/fragment_flashlight_0", com.dorrorio.qillq.R.layout.fragment_flashlight);
      sKeys.put("layout/fragment_history_0", com.dorrorio.qillq.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", com.dorrorio.qillq.R.layout.fragment_home);
      sKeys.put("layout/fragment_music_0", com.dorrorio.qillq.R.layout.fragment_music);
      sKeys.put("layout/fragment_third_0", com.dorrorio.qillq.R.layout.fragment_third);
      sKeys.put("layout/fragment_webview_0", com.dorrorio.qillq.R.layout.fragment_webview);
      sKeys.put("layout/item_calculator_0", com.dorrorio.qillq.R.layout.item_calculator);
      sKeys.put("layout/item_down_finish_0", com.dorrorio.qillq.R.layout.item_down_finish);
      sKeys.put("layout/item_download_0", com.dorrorio.qillq.R.layout.item_download);
      sKeys.put("layout/item_history_0", com.dorrorio.qillq.R.layout.item_history);
      sKeys.put("layout/item_window_conversion_0", com.dorrorio.qillq.R.layout.item_window_conversion);
      sKeys.put("layout/listitem_permission_0", com.dorrorio.qillq.R.layout.listitem_permission);
      // Last of the 52 entries, matching code 52 in INTERNAL_LAYOUT_ID_LOOKUP. Its value is the
      // same R.layout constant used there, so both tables resolve window_conversion to one
      // resource.
      sKeys.put("layout/window_conversion_0", com.dorrorio.qillq.R.layout.window_conversion);
    }
  }
}
