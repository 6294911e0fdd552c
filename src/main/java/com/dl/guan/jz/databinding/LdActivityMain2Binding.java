/*
 * Inflates or binds ld_activity_main2, whose root RelativeLayout holds a LinearLayout, a TabLayout
 * and an AppViewPager found by id. Both inflate overloads end in bind: the root is inflated
 * unattached, optionally added to the parent, and then bind casts it and checks the three children
 * in order. A missing child raises a NullPointerException that names its resource. On success,
 * only the root is kept and returned by getRoot.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;
import com.dl.guan.jz.ui.view.AppViewPager;
import com.google.android.material.tabs.TabLayout;

public final class LdActivityMain2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LdActivityMain2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull LinearLayout tabCenter, @NonNull TabLayout tabLayout,
      @NonNull AppViewPager viewPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the returned view is the new root rather than the parent, which
    // bind needs. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ld_activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdActivityMain2Binding bind(@NonNull View rootView) {
    // The root is cast first, so a root that is not a RelativeLayout fails with ClassCastException
    // before any lookup.
    RelativeLayout root = (RelativeLayout) rootView;

    // id holds the id being searched, so the failure message can name it. The order of checks is
    // tab_center, then tab_layout, then view_pager.
    int id;
    missingId: {
      id = R.id.tab_center;
      LinearLayout tabCenter = rootView.findViewById(id);
      if (tabCenter == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AppViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new LdActivityMain2Binding((RelativeLayout) rootView, root, tabCenter, tabLayout,
          viewPager);
    }
    // Reached only by a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
