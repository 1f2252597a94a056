/*
 * Resolves which generated binding class to build for a layout in this module, and answers the
 * reverse lookups the data-binding runtime asks of a mapper. A layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 37. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and the matching binding is constructed; ids
 * outside the table give null. getLayoutId maps tags back to resource ids through
 * InnerLayoutIdLookup, convertBrIdToString names variable ids through InnerBrLookup, and
 * collectDependencies lists the mappers of other modules. Each layout's constant, table entry,
 * switch case and tag string must be kept in step.
 */
package com.oblalio.navigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.databinding.BaseFragmentListBindingImpl;
import com.oblalio.navigation.databinding.BaseItemRecyclerBindingImpl;
import com.oblalio.navigation.databinding.DialogBaseLayoutBindingImpl;
import com.oblalio.navigation.databinding.DialogEditAddressBindingImpl;
import com.oblalio.navigation.databinding.DialogEtLayoutBindingImpl;
import com.oblalio.navigation.databinding.DialogHintLayoutBindingImpl;
import com.oblalio.navigation.databinding.DialogListLayoutBindingImpl;
import com.oblalio.navigation.databinding.DialogPermissonCommentBindingImpl;
import com.oblalio.navigation.databinding.EmptyListLayoutBindingImpl;
import com.oblalio.navigation.databinding.FragmentAddressBindingImpl;
import com.oblalio.navigation.databinding.FragmentBusBindingImpl;
import com.oblalio.navigation.databinding.FragmentBusLineBindingImpl;
import com.oblalio.navigation.databinding.FragmentBusPageBindingImpl;
import com.oblalio.navigation.databinding.FragmentGuideBindingImpl;
import com.oblalio.navigation.databinding.FragmentHomeHwPageBindingImpl;
import com.oblalio.navigation.databinding.FragmentHomePageBindingImpl;
import com.oblalio.navigation.databinding.FragmentHwSearchBindingImpl;
import com.oblalio.navigation.databinding.FragmentHwSearchResultBindingImpl;
import com.oblalio.navigation.databinding.FragmentMineBindingImpl;
import com.oblalio.navigation.databinding.FragmentNaviBindingImpl;
import com.oblalio.navigation.databinding.FragmentSearchBindingImpl;
import com.oblalio.navigation.databinding.FragmentSearchResultBindingImpl;
import com.oblalio.navigation.databinding.FragmentTabHomeBindingImpl;
import com.oblalio.navigation.databinding.FragmentToolsPageBindingImpl;
import com.oblalio.navigation.databinding.FragmentVipBindingImpl;
import com.oblalio.navigation.databinding.ItemAddressBindingImpl;
import com.oblalio.navigation.databinding.ItemBusLineBindingImpl;
import com.oblalio.navigation.databinding.ItemBusStationBindingImpl;
import com.oblalio.navigation.databinding.ItemCommonAddressBindingImpl;
import com.oblalio.navigation.databinding.ItemDialogBindingImpl;
import com.oblalio.navigation.databinding.ItemGoodBindingImpl;
import com.oblalio.navigation.databinding.ItemHistoryBindingImpl;
import com.oblalio.navigation.databinding.ItemNearbyBusBindingImpl;
import com.oblalio.navigation.databinding.ItemNearbyBusDetailBindingImpl;
import com.oblalio.navigation.databinding.ItemNearbyBusStationNameBindingImpl;
import com.oblalio.navigation.databinding.ItemToolsBindingImpl;
import com.oblalio.navigation.databinding.MineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 37 with no gaps and no zero. SparseIntArray.get returns 0 for a
   * missing key, so 0 is kept to mean the layout id does not belong to this module. Adding a
   * layout means a new unique index here, an entry in the static block below, a case in
   * getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_BASEFRAGMENTLIST = 1;

  private static final int LAYOUT_BASEITEMRECYCLER = 2;

  private static final int LAYOUT_DIALOGBASELAYOUT = 3;

  private static final int LAYOUT_DIALOGEDITADDRESS = 4;

  private static final int LAYOUT_DIALOGETLAYOUT = 5;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 6;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 7;

  private static final int LAYOUT_DIALOGPERMISSONCOMMENT = 8;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTADDRESS = 10;

  private static final int LAYOUT_FRAGMENTBUS = 11;

  private static final int LAYOUT_FRAGMENTBUSLINE = 12;

  private static final int LAYOUT_FRAGMENTBUSPAGE = 13;

  private static final int LAYOUT_FRAGMENTGUIDE = 14;

  private static final int LAYOUT_FRAGMENTHOMEHWPAGE = 15;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 16;

  private static final int LAYOUT_FRAGMENTHWSEARCH = 17;

  private static final int LAYOUT_FRAGMENTHWSEARCHRESULT = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTNAVI = 20;

  private static final int LAYOUT_FRAGMENTSEARCH = 21;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 22;

  private static final int LAYOUT_FRAGMENTTABHOME = 23;

  private static final int LAYOUT_FRAGMENTTOOLSPAGE = 24;

  private static final int LAYOUT_FRAGMENTVIP = 25;

  private static final int LAYOUT_ITEMADDRESS = 26;

  private static final int LAYOUT_ITEMBUSLINE = 27;

  private static final int LAYOUT_ITEMBUSSTATION = 28;

  private static final int LAYOUT_ITEMCOMMONADDRESS = 29;

  private static final int LAYOUT_ITEMDIALOG = 30;

  private static final int LAYOUT_ITEMGOOD = 31;

  private static final int LAYOUT_ITEMHISTORY = 32;

  private static final int LAYOUT_ITEMNEARBYBUS = 33;

  private static final int LAYOUT_ITEMNEARBYBUSDETAIL = 34;

  private static final int LAYOUT_ITEMNEARBYBUSSTATIONNAME = 35;

  private static final int LAYOUT_ITEMTOOLS = 36;

  /**
   * Highest index; mine_item is the only layout that the View[] overload of getDataBinder also
   * handles.
   */
  private static final int LAYOUT_MINEITEM = 37;

  /**
   * Maps R.layout resource ids to the local indexes above; the initial capacity of 37 equals the
   * number of entries put in the static block, and both getDataBinder overloads read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Filled once during class initialisation, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_address, LAYOUT_DIALOGEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permisson_comment, LAYOUT_DIALOGPERMISSONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus, LAYOUT_FRAGMENTBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_line, LAYOUT_FRAGMENTBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_page, LAYOUT_FRAGMENTBUSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_hw_page, LAYOUT_FRAGMENTHOMEHWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hw_search, LAYOUT_FRAGMENTHWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hw_search_result, LAYOUT_FRAGMENTHWSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navi, LAYOUT_FRAGMENTNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_page, LAYOUT_FRAGMENTTOOLSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_line, LAYOUT_ITEMBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_station, LAYOUT_ITEMBUSSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_address, LAYOUT_ITEMCOMMONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_bus, LAYOUT_ITEMNEARBYBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_bus_detail, LAYOUT_ITEMNEARBYBUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_bus_station_name, LAYOUT_ITEMNEARBYBUSSTATIONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tools, LAYOUT_ITEMTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item, LAYOUT_MINEITEM);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId R.layout.fragment_bus
   * looks up index 11; the view's tag must then be exactly "layout/fragment_bus_0", and a new
   * FragmentBusBindingImpl is returned. A layoutId not in the table returns null without the tag
   * ever being read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys come back as 0, which the next check treats as a layout this mapper does not
    // handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views of other modules' layouts
      // are never inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here for every local layout, before the switch, with a RuntimeException
        // rather than the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every local index from 1 to 37 has a case, and each case either returns a new binding or
      // throws. So after a positive lookup the switch never falls through to the final return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTLIST: {
          // The string constant is on the left of equals, so a tag that is not a String (or is a
          // different string) simply fails the match and reaches the throw instead of causing an
          // exception here.
          if("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          // A wrong tag is an error, not a null result: the message names the layout and includes
          // the tag that was actually found on the view.
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITADDRESS: {
          if("layout/dialog_edit_address_0".equals(tag)) {
            return new DialogEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSONCOMMENT: {
          if("layout/dialog_permisson_comment_0".equals(tag)) {
            return new DialogPermissonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESS: {
          if("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        // fragment_bus (11), fragment_bus_line (12) and fragment_bus_page (13) are matched by
        // whole tag only, so a view tagged for one of them cannot be bound as another.
        case  LAYOUT_FRAGMENTBUS: {
          if("layout/fragment_bus_0".equals(tag)) {
            return new FragmentBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSLINE: {
          if("layout/fragment_bus_line_0".equals(tag)) {
            return new FragmentBusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSPAGE: {
          if("layout/fragment_bus_page_0".equals(tag)) {
            return new FragmentBusPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // fragment_home_hw_page (15) and fragment_home_page (16) are separate layouts with
        // distinct indexes and tags; because equals compares whole strings, neither tag satisfies
        // the other's case.
        case  LAYOUT_FRAGMENTHOMEHWPAGE: {
          if("layout/fragment_home_hw_page_0".equals(tag)) {
            return new FragmentHomeHwPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_hw_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHWSEARCH: {
          if("layout/fragment_hw_search_0".equals(tag)) {
            return new FragmentHwSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hw_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHWSEARCHRESULT: {
          if("layout/fragment_hw_search_result_0".equals(tag)) {
            return new FragmentHwSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hw_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVI: {
          if("layout/fragment_navi_0".equals(tag)) {
            return new FragmentNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLSPAGE: {
          if("layout/fragment_tools_page_0".equals(tag)) {
            return new FragmentToolsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSLINE: {
          if("layout/item_bus_line_0".equals(tag)) {
            return new ItemBusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSSTATION: {
          if("layout/item_bus_station_0".equals(tag)) {
            return new ItemBusStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONADDRESS: {
          if("layout/item_common_address_0".equals(tag)) {
            return new ItemCommonAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        // The three item_nearby_bus layouts (33, 34, 35) share a prefix, but each needs its own
        // full tag; "layout/item_nearby_bus_detail_0" does not satisfy this case.
        case  LAYOUT_ITEMNEARBYBUS: {
          if("layout/item_nearby_bus_0".equals(tag)) {
            return new ItemNearbyBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYBUSDETAIL: {
          if("layout/item_nearby_bus_detail_0".equals(tag)) {
            return new ItemNearbyBusDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_bus_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYBUSSTATIONNAME: {
          if("layout/item_nearby_bus_station_name_0".equals(tag)) {
            return new ItemNearbyBusStationNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_bus_station_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLS: {
          if("layout/item_tools_0".equals(tag)) {
            return new ItemToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if("layout/mine_item_0".equals(tag)) {
            // Unlike every other case, mine_item's binding is built from a View array. The single
            // view is wrapped in a one-element array so that the same constructor serves both this
            // overload and the View[] one.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id outside this module's table.
    return null;
  }

  /**
   * Variant for a binding built from several root views. Only mine_item is handled: any other id
   * ends at return null, whether it is not local or is one of the 36 other local layouts that the
   * single-view overload accepts.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also guarantees that views[0]
    // below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array reach the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case, so any other positive index falls out of it to the final
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if("layout/mine_item_0".equals(tag)) {
            // The caller's array is handed to the constructor as given.
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/fragment_vip_0" gives
   * R.layout.fragment_vip. A null tag returns 0 before the map is touched, and an unknown tag also
   * returns 0, so 0 means "not a layout of this module" in both lookup directions.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Held as Integer because HashMap.get returns null for a missing key; unboxing that null
    // straight into an int would throw a NullPointerException, hence the check on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id using InnerBrLookup. Ids 0 to 23 have names; any other id gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on each call, holding one freshly constructed instance of each of ten other
   * modules' mappers in a fixed order. The capacity of 10 matches that count, and no mapper
   * instance is shared with a list from an earlier call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    result.add(new com.ralveza.ceju.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids to their names, with keys 0 to 23 and no gaps; key 0 is
   * "_all". The capacity of 24 equals the number of entries, and convertBrIdToString is the only
   * reader shown.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "icon");
      sKeys.put(7, "imgRs");
      sKeys.put(8, "isGone");
      sKeys.put(9, "lineColor");
      sKeys.put(10, "loadMoreState");
      sKeys.put(11, "onClickBack");
      sKeys.put(12, "onClickCancel");
      sKeys.put(13, "onClickClose");
      sKeys.put(14, "onClickConfirm");
      sKeys.put(15, "onClickGotoComment");
      sKeys.put(16, "onClickJump");
      sKeys.put(17, "onItemClickListener");
      sKeys.put(18, "page");
      sKeys.put(19, "position");
      sKeys.put(20, "title");
      sKeys.put(21, "titleColor");
      sKeys.put(22, "url");
      sKeys.put(23, "viewModel");
    }
  }

  /**
   * Tag strings to layout resource ids, used by getLayoutId. Each key must be the same string that
   * getDataBinder compares against for that layout, and each value the same R.layout id used in
   * INTERNAL_LAYOUT_ID_LOOKUP. The 37 passed here is the HashMap's initial capacity, not a limit
   * on entries.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      sKeys.put("layout/base_fragment_list_0", R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", R.layout.base_item_recycler);
      sKeys.put("layout/dialog_base_layout_0", R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_edit_address_0", R.layout.dialog_edit_address);
      sKeys.put("layout/dialog_et_layout_0", R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_permisson_comment_0", R.layout.dialog_permisson_comment);
      sKeys.put("layout/empty_list_layout_0", R.layout.empty_list_layout);
      sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
      sKeys.put("layout/fragment_bus_0", R.layout.fragment_bus);
      sKeys.put("layout/fragment_bus_line_0", R.layout.fragment_bus_line);
      sKeys.put("layout/fragment_bus_page_0", R.layout.fragment_bus_page);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_hw_page_0", R.layout.fragment_home_hw_page);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_hw_search_0", R.layout.fragment_hw_search);
      sKeys.put("layout/fragment_hw_search_result_0", R.layout.fragment_hw_search_result);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_navi_0", R.layout.fragment_navi);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tools_page_0", R.layout.fragment_tools_page);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_bus_line_0", R.layout.item_bus_line);
      sKeys.put("layout/item_bus_station_0", R.layout.item_bus_station);
      sKeys.put("layout/item_common_address_0", R.layout.item_common_address);
      sKeys.put("layout/item_dialog_0", R.layout.item_dialog);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_nearby_bus_0", R.layout.item_nearby_bus);
      sKeys.put("layout/item_nearby_bus_detail_0", R.layout.item_nearby_bus_detail);
      sKeys.put("layout/item_nearby_bus_station_name_0", R.layout.item_nearby_bus_station_name);
      sKeys.put("layout/item_tools_0", R.layout.item_tools);
      sKeys.put("layout/mine_item_0", R.layout.mine_item);
    }
  }
}
