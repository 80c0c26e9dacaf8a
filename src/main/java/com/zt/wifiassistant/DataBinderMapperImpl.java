/*
 * Maps layout resource ids and root-view tags to this module's generated binding classes for the
 * data binding library. getDataBinder turns a resource id into a dense local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag matches the expected
 * "layout/<name>_0" string before constructing the matching binding. getLayoutId goes the other
 * way, from tag to resource id, and convertBrIdToString turns binding-variable ids into names. All
 * tables are filled once in static initializers and only read afterwards, and collectDependencies
 * hands back the base-adapters mapper as this mapper's one dependency.
 */
package com.zt.wifiassistant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.wifiassistant.databinding.ActivityAddPwdBindingImpl;
import com.zt.wifiassistant.databinding.ActivityCommonBindingImpl;
import com.zt.wifiassistant.databinding.ActivitySpeedTestBindingImpl;
import com.zt.wifiassistant.databinding.FragmentClientListBindingImpl;
import com.zt.wifiassistant.databinding.FragmentHomeBindingImpl;
import com.zt.wifiassistant.databinding.FragmentLuckyBindingImpl;
import com.zt.wifiassistant.databinding.FragmentMineBindingImpl;
import com.zt.wifiassistant.databinding.FragmentNewHomeBindingImpl;
import com.zt.wifiassistant.databinding.FragmentPwdBindingImpl;
import com.zt.wifiassistant.databinding.FragmentSignalEnhanceBindingImpl;
import com.zt.wifiassistant.databinding.FragmentWeatherBindingImpl;
import com.zt.wifiassistant.databinding.FragmentWelfareBindingImpl;
import com.zt.wifiassistant.databinding.LayoutWifiEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYADDPWD = 1;

  private static final int LAYOUT_ACTIVITYCOMMON = 2;

  private static final int LAYOUT_ACTIVITYSPEEDTEST = 3;

  private static final int LAYOUT_FRAGMENTCLIENTLIST = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTLUCKY = 6;

  private static final int LAYOUT_FRAGMENTMINE = 7;

  private static final int LAYOUT_FRAGMENTNEWHOME = 8;

  private static final int LAYOUT_FRAGMENTPWD = 9;

  private static final int LAYOUT_FRAGMENTSIGNALENHANCE = 10;

  private static final int LAYOUT_FRAGMENTWEATHER = 11;

  private static final int LAYOUT_FRAGMENTWELFARE = 12;

  private static final int LAYOUT_LAYOUTWIFIEMPTY = 13;

  /**
   * Keys are R.layout ids and values are the local indexes above; its capacity of 13 matches the
   * thirteen layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Adding a layout needs four entries kept in step: a constant above, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.activity_add_pwd, LAYOUT_ACTIVITYADDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.activity_speed_test, LAYOUT_ACTIVITYSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.fragment_client_list, LAYOUT_FRAGMENTCLIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.fragment_lucky, LAYOUT_FRAGMENTLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.fragment_pwd, LAYOUT_FRAGMENTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.fragment_signal_enhance, LAYOUT_FRAGMENTSIGNALENHANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ymm.wifiaqds.R.layout.layout_wifi_empty, LAYOUT_LAYOUTWIFIEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not registered here gives 0, so the method skips all checks and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails loudly rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must equal the exact string with equals, so a non-String tag also fails. For
      // example, fragment_home with tag "layout/fragment_home_0" yields FragmentHomeBindingImpl,
      // and any other tag throws IllegalArgumentException naming fragment_home.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPWD: {
          if("layout/activity_add_pwd_0".equals(tag)) {
            return new ActivityAddPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMON: {
          if("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDTEST: {
          if("layout/activity_speed_test_0".equals(tag)) {
            return new ActivitySpeedTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTLIST: {
          if("layout/fragment_client_list_0".equals(tag)) {
            return new FragmentClientListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKY: {
          if("layout/fragment_lucky_0".equals(tag)) {
            return new FragmentLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPWD: {
          if("layout/fragment_pwd_0".equals(tag)) {
            return new FragmentPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNALENHANCE: {
          if("layout/fragment_signal_enhance_0".equals(tag)) {
            return new FragmentSignalEnhanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signal_enhance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFARE: {
          if("layout/fragment_welfare_0".equals(tag)) {
            return new FragmentWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWIFIEMPTY: {
          if("layout/layout_wifi_empty_0".equals(tag)) {
            return new LayoutWifiEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wifi_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every registered
    // case either returns or throws.
    return null;
  }

  /**
   * The multi-root variant returns null for null or empty arrays. For a registered layout it only
   * checks that the first view has a tag, throwing if not, and has no case that builds a binding,
   * so it returns null in every other path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag maps to 0, and so does an unknown tag, because HashMap.get returns null for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 16, because SparseArray.get returns null for missing
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only one mapper is added despite the capacity of 2.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids: 0 is "_all", and 1 to 16 are the variable names in alphabetical order.
   * It is a nested holder, so the table is built on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "delay");
      sKeys.put(2, "delayStatus");
      sKeys.put(3, "download");
      sKeys.put(4, "downloadStatus");
      sKeys.put(5, "netDisabled");
      sKeys.put(6, "refreshState");
      sKeys.put(7, "refreshText");
      sKeys.put(8, "retest");
      sKeys.put(9, "retestCallback");
      sKeys.put(10, "rssi");
      sKeys.put(11, "ssid");
      sKeys.put(12, "startTestCallback");
      sKeys.put(13, "upload");
      sKeys.put(14, "uploadStatus");
      sKeys.put(15, "wifiState");
      sKeys.put(16, "wifiStatus");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by root-view tag, with resource ids as values. It
   * is a nested holder class, so the map is built the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_add_pwd_0", com.ymm.wifiaqds.R.layout.activity_add_pwd);
      sKeys.put("layout/activity_common_0", com.ymm.wifiaqds.R.layout.activity_common);
      sKeys.put("layout/activity_speed_test_0", com.ymm.wifiaqds.R.layout.activity_speed_test);
      sKeys.put("layout/fragment_client_list_0", com.ymm.wifiaqds.R.layout.fragment_client_list);
      sKeys.put("layout/fragment_home_0", com.ymm.wifiaqds.R.layout.fragment_home);
      sKeys.put("layout/fragment_lucky_0", com.ymm.wifiaqds.R.layout.fragment_lucky);
      sKeys.put("layout/fragment_mine_0", com.ymm.wifiaqds.R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_home_0", com.ymm.wifiaqds.R.layout.fragment_new_home);
      sKeys.put("layout/fragment_pwd_0", com.ymm.wifiaqds.R.layout.fragment_pwd);
      sKeys.put("layout/fragment_signal_enhance_0", com.ymm.wifiaqds.R.layout.fragment_signal_enhance);
      sKeys.put("layout/fragment_weather_0", com.ymm.wifiaqds.R.layout.fragment_weather);
      sKeys.put("layout/fragment_welfare_0", com.ymm.wifiaqds.R.layout.fragment_welfare);
      sKeys.put("layout/layout_wifi_empty_0", com.ymm.wifiaqds.R.layout.layout_wifi_empty);
    }
  }
}
