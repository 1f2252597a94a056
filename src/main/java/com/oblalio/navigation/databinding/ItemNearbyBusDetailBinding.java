/*
 * Exposes seven TextViews of a bus detail item and a bindable NearbyBusBean view model. The
 * constructor stores views handed in by a subclass. The abstract setViewModel leaves storage and
 * rebinding to that subclass, while getViewModel just returns the field. Static factories inflate
 * or bind through ViewDataBinding with one fixed numeric constant, and they use DataBindingUtil's
 * default component when none is passed.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.data.bean.NearbyBusBean;

public abstract class ItemNearbyBusDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView busArriveStationNumFirst;

  @NonNull
  public final TextView busArriveStationTimeFirst;

  @NonNull
  public final TextView busNameFirstTv;

  @NonNull
  public final TextView busStationEndFirst;

  @NonNull
  public final TextView busStationStarFirst;

  @NonNull
  public final TextView nextBusArriveStationNumFirst;

  @NonNull
  public final TextView nextBusArriveStationTimeFirst;

  @Bindable
  protected NearbyBusBean mViewModel;

  /**
   * All seven view parameters are TextViews, so the compiler cannot catch a swapped argument. The
   * order is alphabetical by field name, from busArriveStationNumFirst through
   * nextBusArriveStationTimeFirst, and callers must follow it exactly.
   */
  public ItemNearbyBusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busArriveStationNumFirst, TextView busArriveStationTimeFirst,
      TextView busNameFirstTv, TextView busStationEndFirst, TextView busStationStarFirst,
      TextView nextBusArriveStationNumFirst, TextView nextBusArriveStationTimeFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busArriveStationNumFirst = busArriveStationNumFirst;
    this.busArriveStationTimeFirst = busArriveStationTimeFirst;
    this.busNameFirstTv = busNameFirstTv;
    this.busStationEndFirst = busStationEndFirst;
    this.busStationStarFirst = busStationStarFirst;
    this.nextBusArriveStationNumFirst = nextBusArriveStationNumFirst;
    this.nextBusArriveStationTimeFirst = nextBusArriveStationTimeFirst;
  }

  @NonNull
  public static ItemNearbyBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so all inflation goes through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyBusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNearbyBusDetailBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyBusDetailBinding>inflateInternal(inflater, 2131494616, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNearbyBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and false mean the caller adds the root to a container.
    return ViewDataBinding.<ItemNearbyBusDetailBinding>inflateInternal(inflater, 2131494616, null, false, component);
  }

  @Deprecated
  public static ItemNearbyBusDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same constant as both inflate overloads; they must stay equal.
    return (ItemNearbyBusDetailBinding)bind(component, view, 2131494616);
  }

  /**
   * Abstract: a subclass stores the bean and schedules the rebind that fills the text views.
   */
  public abstract void setViewModel(@Nullable NearbyBusBean viewModel);

  @Nullable
  public NearbyBusBean getViewModel() {
    // Null until a subclass has stored a bean.
    return mViewModel;
  }
}
