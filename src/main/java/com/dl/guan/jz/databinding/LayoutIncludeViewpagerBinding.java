/*
 * Binds an already inflated hierarchy that must contain a MagicIndicator, a plain View, a
 * ViewPager2 and a LinearLayout under the ids looked up in bind. bind checks each id in order,
 * stops at the first one not found and throws a NullPointerException that names it. Only the root
 * view is kept and returned from getRoot. There is no inflate method, so the caller supplies the
 * view.
 */
package com.dl.guan.jz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dl.guan.jz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutIncludeViewpagerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutIncludeViewpagerBinding(@NonNull View rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull View magicIndicatorView,
      @NonNull ViewPager2 viewPager, @NonNull LinearLayout viewpagerLinear) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup updates id before searching, so after a break it names the view that failed. The
    // checks run in the listed order, so if two views are missing, only the first is reported.
    int id;
    missingId: {
      View view = rootView;
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = view.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator_view;
      View magicIndicatorView = view.findViewById(id);
      if (magicIndicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = view.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager_linear;
      LinearLayout viewpagerLinear = view.findViewById(id);
      if (viewpagerLinear == null) {
        break missingId;
      }

      return new LayoutIncludeViewpagerBinding(rootView, magicIndicator, magicIndicatorView,
          viewPager, viewpagerLinear);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
