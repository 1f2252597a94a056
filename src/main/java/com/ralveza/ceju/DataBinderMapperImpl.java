/*
 * Resolves Android data binding objects for the layouts listed here. A layout resource id is first
 * turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, and that local id then selects a
 * switch branch, which checks the root view's tag and constructs the matching binding class.
 * getLayoutId runs the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. collectDependencies hands back the mappers of other modules. The constants, the
 * switch cases and the first two tables all describe the same 28 layouts, and their static
 * initializers fill the tables once, when each class loads.
 */
package com.ralveza.ceju;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.databinding.DialogAdBindingImpl;
import com.ralveza.ceju.databinding.DialogAngleMeasureTipsBindingImpl;
import com.ralveza.ceju.databinding.DialogAreaLineLengthInputBindingImpl;
import com.ralveza.ceju.databinding.DialogDeviationTipsBindingImpl;
import com.ralveza.ceju.databinding.DialogHeightInputBindingImpl;
import com.ralveza.ceju.databinding.FragmentAngleMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentAreaMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentAreaResultBindingImpl;
import com.ralveza.ceju.databinding.FragmentAreaTakePhotoBindingImpl;
import com.ralveza.ceju.databinding.FragmentDecibelMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentDistanceMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentDistanceResultBindingImpl;
import com.ralveza.ceju.databinding.FragmentDistanceTurorialBindingImpl;
import com.ralveza.ceju.databinding.FragmentFlashLightBindingImpl;
import com.ralveza.ceju.databinding.FragmentHeightMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentHeightResultBindingImpl;
import com.ralveza.ceju.databinding.FragmentHeightTutorialBindingImpl;
import com.ralveza.ceju.databinding.FragmentLevelMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentLightSensorBindingImpl;
import com.ralveza.ceju.databinding.FragmentMirrorBindingImpl;
import com.ralveza.ceju.databinding.FragmentNewCompassBindingImpl;
import com.ralveza.ceju.databinding.FragmentRulerMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentScreenLightsBindingImpl;
import com.ralveza.ceju.databinding.FragmentSearchWebPageBindingImpl;
import com.ralveza.ceju.databinding.FragmentToolBindingImpl;
import com.ralveza.ceju.databinding.FragmentWarningBindingImpl;
import com.ralveza.ceju.databinding.ItemGoodBindingImpl;
import com.ralveza.ceju.databinding.ItemSplashLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @noinspection ALL
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 28 with no gaps and 0 is left unused, because
   * SparseIntArray.get returns 0 for a key it does not hold and getDataBinder reads 0 as not one
   * of these layouts.
   */
  private static final int LAYOUT_DIALOGAD = 1;

  private static final int LAYOUT_DIALOGANGLEMEASURETIPS = 2;

  private static final int LAYOUT_DIALOGAREALINELENGTHINPUT = 3;

  private static final int LAYOUT_DIALOGDEVIATIONTIPS = 4;

  private static final int LAYOUT_DIALOGHEIGHTINPUT = 5;

  private static final int LAYOUT_FRAGMENTANGLEMEASURE = 6;

  private static final int LAYOUT_FRAGMENTAREAMEASURE = 7;

  private static final int LAYOUT_FRAGMENTAREARESULT = 8;

  private static final int LAYOUT_FRAGMENTAREATAKEPHOTO = 9;

  private static final int LAYOUT_FRAGMENTDECIBELMEASURE = 10;

  private static final int LAYOUT_FRAGMENTDISTANCEMEASURE = 11;

  private static final int LAYOUT_FRAGMENTDISTANCERESULT = 12;

  /**
   * The spelling TURORIAL appears the same way in this constant, the layout resource, the tag
   * string and the binding class, and the tag comparison only succeeds when the string matches the
   * view's tag exactly.
   */
  private static final int LAYOUT_FRAGMENTDISTANCETURORIAL = 13;

  private static final int LAYOUT_FRAGMENTFLASHLIGHT = 14;

  private static final int LAYOUT_FRAGMENTHEIGHTMEASURE = 15;

  private static final int LAYOUT_FRAGMENTHEIGHTRESULT = 16;

  private static final int LAYOUT_FRAGMENTHEIGHTTUTORIAL = 17;

  private static final int LAYOUT_FRAGMENTLEVELMEASURE = 18;

  private static final int LAYOUT_FRAGMENTLIGHTSENSOR = 19;

  private static final int LAYOUT_FRAGMENTMIRROR = 20;

  private static final int LAYOUT_FRAGMENTNEWCOMPASS = 21;

  private static final int LAYOUT_FRAGMENTRULERMEASURE = 22;

  private static final int LAYOUT_FRAGMENTSCREENLIGHTS = 23;

  private static final int LAYOUT_FRAGMENTSEARCHWEBPAGE = 24;

  private static final int LAYOUT_FRAGMENTTOOL = 25;

  private static final int LAYOUT_FRAGMENTWARNING = 26;

  private static final int LAYOUT_ITEMGOOD = 27;

  /**
   * This is the last local id. Adding a layout takes the next number here, a put in the static
   * block below, a case in getDataBinder and an entry in InnerLayoutIdLookup; without the put,
   * getDataBinder returns null for it.
   */
  private static final int LAYOUT_ITEMSPLASHLOADING = 28;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 28
   * equals the number of puts below. The array is public and mutable, so a put made elsewhere
   * would change which layouts getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one layout resource with its own constant. A layout paired with another
    // layout's constant would reach that layout's switch case and fail its tag comparison with an
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad, LAYOUT_DIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_angle_measure_tips, LAYOUT_DIALOGANGLEMEASURETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_area_line_length_input, LAYOUT_DIALOGAREALINELENGTHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deviation_tips, LAYOUT_DIALOGDEVIATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_height_input, LAYOUT_DIALOGHEIGHTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_angle_measure, LAYOUT_FRAGMENTANGLEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_measure, LAYOUT_FRAGMENTAREAMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_result, LAYOUT_FRAGMENTAREARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_take_photo, LAYOUT_FRAGMENTAREATAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decibel_measure, LAYOUT_FRAGMENTDECIBELMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_measure, LAYOUT_FRAGMENTDISTANCEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_result, LAYOUT_FRAGMENTDISTANCERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_turorial, LAYOUT_FRAGMENTDISTANCETURORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_light, LAYOUT_FRAGMENTFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height_measure, LAYOUT_FRAGMENTHEIGHTMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height_result, LAYOUT_FRAGMENTHEIGHTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height_tutorial, LAYOUT_FRAGMENTHEIGHTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_measure, LAYOUT_FRAGMENTLEVELMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_sensor, LAYOUT_FRAGMENTLIGHTSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mirror, LAYOUT_FRAGMENTMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_compass, LAYOUT_FRAGMENTNEWCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ruler_measure, LAYOUT_FRAGMENTRULERMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_lights, LAYOUT_FRAGMENTSCREENLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_web_page, LAYOUT_FRAGMENTSEARCHWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warning, LAYOUT_FRAGMENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_splash_loading, LAYOUT_ITEMSPLASHLOADING);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Every call builds a new list with new mapper instances, six in all: the androidx base
    // adapters mapper first, then five others in a fixed order. The capacity of 6 equals that
    // count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that InnerBrLookup does not hold, so any id outside
    // 0..12 maps to null. For example, 12 gives "viewModel" and 0 gives "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, so the check below skips straight to the final return
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and view must be non-null there because getTag is
      // called on it directly.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a root view without a tag is an error rather than a quiet null
        // result.
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: R.layout.fragment_mirror looks up to 20. The LAYOUT_FRAGMENTMIRROR case
      // compares the tag with "layout/fragment_mirror_0", and on a match it builds a new
      // FragmentMirrorBindingImpl over the given component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAD: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // fails the match and reaches the throw instead of raising a cast error. Each layout
          // accepts only its _0 tag.
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          // The message carries the tag actually found, which shows what the view was tagged with
          // when it does not fit this layout.
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANGLEMEASURETIPS: {
          if ("layout/dialog_angle_measure_tips_0".equals(tag)) {
            return new DialogAngleMeasureTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_angle_measure_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAREALINELENGTHINPUT: {
          if ("layout/dialog_area_line_length_input_0".equals(tag)) {
            return new DialogAreaLineLengthInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_area_line_length_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVIATIONTIPS: {
          if ("layout/dialog_deviation_tips_0".equals(tag)) {
            return new DialogDeviationTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deviation_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEIGHTINPUT: {
          if ("layout/dialog_height_input_0".equals(tag)) {
            return new DialogHeightInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_height_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANGLEMEASURE: {
          if ("layout/fragment_angle_measure_0".equals(tag)) {
            return new FragmentAngleMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_angle_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREAMEASURE: {
          if ("layout/fragment_area_measure_0".equals(tag)) {
            return new FragmentAreaMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREARESULT: {
          if ("layout/fragment_area_result_0".equals(tag)) {
            return new FragmentAreaResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREATAKEPHOTO: {
          if ("layout/fragment_area_take_photo_0".equals(tag)) {
            return new FragmentAreaTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDECIBELMEASURE: {
          if ("layout/fragment_decibel_measure_0".equals(tag)) {
            return new FragmentDecibelMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decibel_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTANCEMEASURE: {
          if ("layout/fragment_distance_measure_0".equals(tag)) {
            return new FragmentDistanceMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distance_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTANCERESULT: {
          if ("layout/fragment_distance_result_0".equals(tag)) {
            return new FragmentDistanceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distance_result is invalid. Received: " + tag);
        }
        // The tag string must carry the same TURORIAL spelling as the layout resource; a tag
        // spelled any other way falls through to the throw below.
        case  LAYOUT_FRAGMENTDISTANCETURORIAL: {
          if ("layout/fragment_distance_turorial_0".equals(tag)) {
            return new FragmentDistanceTurorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distance_turorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHLIGHT: {
          if ("layout/fragment_flash_light_0".equals(tag)) {
            return new FragmentFlashLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_light is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIGHTMEASURE: {
          if ("layout/fragment_height_measure_0".equals(tag)) {
            return new FragmentHeightMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIGHTRESULT: {
          if ("layout/fragment_height_result_0".equals(tag)) {
            return new FragmentHeightResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIGHTTUTORIAL: {
          if ("layout/fragment_height_tutorial_0".equals(tag)) {
            return new FragmentHeightTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELMEASURE: {
          if ("layout/fragment_level_measure_0".equals(tag)) {
            return new FragmentLevelMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTSENSOR: {
          if ("layout/fragment_light_sensor_0".equals(tag)) {
            return new FragmentLightSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIRROR: {
          if ("layout/fragment_mirror_0".equals(tag)) {
            return new FragmentMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCOMPASS: {
          if ("layout/fragment_new_compass_0".equals(tag)) {
            return new FragmentNewCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRULERMEASURE: {
          if ("layout/fragment_ruler_measure_0".equals(tag)) {
            return new FragmentRulerMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ruler_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENLIGHTS: {
          if ("layout/fragment_screen_lights_0".equals(tag)) {
            return new FragmentScreenLightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_lights is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHWEBPAGE: {
          if ("layout/fragment_search_web_page_0".equals(tag)) {
            return new FragmentSearchWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARNING: {
          if ("layout/fragment_warning_0".equals(tag)) {
            return new FragmentWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        // Last case. Every local id that the static block stores has a case here that either
        // returns a binding or throws.
        case  LAYOUT_ITEMSPLASHLOADING: {
          if ("layout/item_splash_loading_0".equals(tag)) {
            return new ItemSplashLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_splash_loading is invalid. Received: " + tag);
        }
      }
    }
    // Only a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP gets here, because every case above
    // ends in a return or a throw.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_good_0" yields R.layout.item_good, while "layout/item_good_1" or any
    // other unlisted string gets null from the map and so 0. The unboxing happens only after the
    // null test, so an unknown tag cannot cause a NullPointerException here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would throw on
    // either.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a null tag throws. No branch
    // here constructs a binding, so every other path through this overload ends in the return null
    // below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse table from tag string to layout resource id, read by getLayoutId. Its keys must match,
   * character for character, the strings compared in getDataBinder; changing a tag in one place
   * but not the other makes getLayoutId find a layout that getDataBinder then rejects, or the
   * reverse.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Capacity 28 matches the number of entries. The map is public and mutable in the same way as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/dialog_ad_0", R.layout.dialog_ad);
      sKeys.put("layout/dialog_angle_measure_tips_0", R.layout.dialog_angle_measure_tips);
      sKeys.put("layout/dialog_area_line_length_input_0", R.layout.dialog_area_line_length_input);
      sKeys.put("layout/dialog_deviation_tips_0", R.layout.dialog_deviation_tips);
      sKeys.put("layout/dialog_height_input_0", R.layout.dialog_height_input);
      sKeys.put("layout/fragment_angle_measure_0", R.layout.fragment_angle_measure);
      sKeys.put("layout/fragment_area_measure_0", R.layout.fragment_area_measure);
      sKeys.put("layout/fragment_area_result_0", R.layout.fragment_area_result);
      sKeys.put("layout/fragment_area_take_photo_0", R.layout.fragment_area_take_photo);
      sKeys.put("layout/fragment_decibel_measure_0", R.layout.fragment_decibel_measure);
      sKeys.put("layout/fragment_distance_measure_0", R.layout.fragment_distance_measure);
      sKeys.put("layout/fragment_distance_result_0", R.layout.fragment_distance_result);
      sKeys.put("layout/fragment_distance_turorial_0", R.layout.fragment_distance_turorial);
      sKeys.put("layout/fragment_flash_light_0", R.layout.fragment_flash_light);
      sKeys.put("layout/fragment_height_measure_0", R.layout.fragment_height_measure);
      sKeys.put("layout/fragment_height_result_0", R.layout.fragment_height_result);
      sKeys.put("layout/fragment_height_tutorial_0", R.layout.fragment_height_tutorial);
      sKeys.put("layout/fragment_level_measure_0", R.layout.fragment_level_measure);
      sKeys.put("layout/fragment_light_sensor_0", R.layout.fragment_light_sensor);
      sKeys.put("layout/fragment_mirror_0", R.layout.fragment_mirror);
      sKeys.put("layout/fragment_new_compass_0", R.layout.fragment_new_compass);
      sKeys.put("layout/fragment_ruler_measure_0", R.layout.fragment_ruler_measure);
      sKeys.put("layout/fragment_screen_lights_0", R.layout.fragment_screen_lights);
      sKeys.put("layout/fragment_search_web_page_0", R.layout.fragment_search_web_page);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
      sKeys.put("layout/fragment_warning_0", R.layout.fragment_warning);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_splash_loading_0", R.layout.item_splash_loading);
    }
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. The ids run densely from 0
   * to 12, which is 13 entries, equal to the initial capacity.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is named _all, the id androidx data binding uses to stand for every property at once
      // rather than a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "loadMoreState");
      sKeys.put(3, "onClickBack");
      sKeys.put(4, "onClickCancel");
      sKeys.put(5, "onClickClose");
      sKeys.put(6, "onClickConfirm");
      sKeys.put(7, "onClickJump");
      sKeys.put(8, "page");
      sKeys.put(9, "position");
      sKeys.put(10, "title");
      sKeys.put(11, "url");
      // Highest id. Any id above 12, or below 0, finds no entry, so convertBrIdToString returns
      // null for it.
      sKeys.put(12, "viewModel");
    }
  }
}
