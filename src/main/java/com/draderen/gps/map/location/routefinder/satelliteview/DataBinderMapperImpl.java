/*
 * Maps layout resource ids to data-binding classes for the binding framework. A static
 * SparseIntArray turns six layout ids into the local codes 1 to 6. The single-view getDataBinder
 * looks up that code and insists on a non-null view tag. It builds a binding class only when the
 * tag equals the expected "layout/<name>_0" string, and throws otherwise. Layouts outside the
 * table yield null. collectDependencies adds the base-adapters mapper from the data-binding
 * library alongside this one.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.AdContainerBinding;
import app.binding.BottomPanelBinding;
import app.binding.NativeAdBinding;
import app.binding.OnboardingBinding;
import app.binding.PosterAdFooterBinding;
import app.binding.PosterAdFooterLayoutBinding;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of six matches the six layouts put in below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.activity_onboarding_kotlin, 1);
    layoutIds.put(R.layout.activity_one_screen_onboard, 2);
    layoutIds.put(R.layout.fragment_onboarding1, 3);
    layoutIds.put(R.layout.fragment_onboarding2, 4);
    layoutIds.put(R.layout.fragment_onboarding3, 5);
    layoutIds.put(R.layout.fragment_onboarding4, 6);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 marks a layout this mapper does not
    // handle. For example, a layout absent from the table gives 0, skips the block and returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every handled layout needs its root view tag to pick a binding, so a missing tag fails
        // at once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only its own tag. If code 1 gets a view tagged
          // "layout/fragment_onboarding1_0", it throws instead of building a different binding.
          if ("layout/activity_onboarding_kotlin_0".equals(tag)) {
            return new OnboardingBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_kotlin is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_one_screen_onboard_0".equals(tag)) {
            return new NativeAdBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_one_screen_onboard is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_onboarding1_0".equals(tag)) {
            return new PosterAdFooterBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding1 is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_onboarding2_0".equals(tag)) {
            return new BottomPanelBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding2 is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_onboarding3_0".equals(tag)) {
            return new AdContainerBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding3 is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_onboarding4_0".equals(tag)) {
            return new PosterAdFooterLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding4 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A handled layout with a null tag throws, and every
      // other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
