/*
 * Binds the login page layout: a RelativeLayout root with account and password fields, login,
 * register and guest buttons, two check boxes, two group containers and two sets of numbered
 * privacy-policy text views. inflate() creates the tree and hands it to bind(), which checks that
 * all twenty required views exist before building the binding. If any lookup fails, bind() throws
 * a NullPointerException naming the first missing resource; otherwise getRoot() returns the root
 * for use as the page content.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayLayoutLoginPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Takes the root and the twenty views in the order bind() finds them; the root is stored for
   * getRoot().
   */
  public PayLayoutLoginPageBinding(@NonNull RelativeLayout rootView, @NonNull View loginBackIv,
      @NonNull TextView loginBtnGuest, @NonNull TextView loginBtnLogin,
      @NonNull TextView loginBtnRegister, @NonNull CheckBox loginCbSelect,
      @NonNull CheckBox loginCbThirdSelect, @NonNull EditText loginEtAccount,
      @NonNull EditText loginEtPwd, @NonNull TextView loginPageWayLoginAccount,
      @NonNull TextView loginPageWayRegisterAccount, @NonNull TextView loginPrivacyPolicy02,
      @NonNull TextView loginPrivacyPolicy03, @NonNull TextView loginPrivacyPolicyThird02,
      @NonNull TextView loginPrivacyPolicyThird03, @NonNull LinearLayout payLayoutLoginPageAccountLogin,
      @NonNull LinearLayout payLayoutLoginPageThirdLogin,
      @NonNull TextView tvPrivacyPolicy01, @NonNull TextView tvPrivacyPolicy04,
      @NonNull TextView tvPrivacyPolicyThird01, @NonNull TextView tvPrivacyPolicyThird04) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation; attaching is left to
    // addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_layout_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutLoginPageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // Every lookup below follows the same pattern: assign id, search the tree, break on null.
    // Because id is overwritten before each search, its value at the break is always the ID that
    // failed.
    missingId: {
      id = R.id.login_back_iv;
      // Typed as a plain View, so the check only requires that some view carries this ID.
      View loginBackIv = rootView.findViewById(id);
      if (loginBackIv == null) {
        break missingId;
      }

      id = R.id.login_btn_guest;
      TextView loginBtnGuest = rootView.findViewById(id);
      if (loginBtnGuest == null) {
        break missingId;
      }

      id = R.id.login_btn_login;
      TextView loginBtnLogin = rootView.findViewById(id);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_btn_register;
      TextView loginBtnRegister = rootView.findViewById(id);
      if (loginBtnRegister == null) {
        break missingId;
      }

      id = R.id.login_cb_select;
      // A CheckBox is expected here; if the layout puts another view type under this ID, the
      // assignment fails with ClassCastException rather than the missing-view exception.
      CheckBox loginCbSelect = rootView.findViewById(id);
      if (loginCbSelect == null) {
        break missingId;
      }

      id = R.id.login_cb_third_select;
      CheckBox loginCbThirdSelect = rootView.findViewById(id);
      if (loginCbThirdSelect == null) {
        break missingId;
      }

      id = R.id.login_et_account;
      EditText loginEtAccount = rootView.findViewById(id);
      if (loginEtAccount == null) {
        break missingId;
      }

      id = R.id.login_et_pwd;
      // A layout missing only the password field reaches this point after seven successful lookups
      // and reports login_et_pwd.
      EditText loginEtPwd = rootView.findViewById(id);
      if (loginEtPwd == null) {
        break missingId;
      }

      id = R.id.login_page_way_login_account;
      TextView loginPageWayLoginAccount = rootView.findViewById(id);
      if (loginPageWayLoginAccount == null) {
        break missingId;
      }

      id = R.id.login_page_way_register_account;
      TextView loginPageWayRegisterAccount = rootView.findViewById(id);
      if (loginPageWayRegisterAccount == null) {
        break missingId;
      }

      id = R.id.login_privacy_policy_02;
      TextView loginPrivacyPolicy02 = rootView.findViewById(id);
      if (loginPrivacyPolicy02 == null) {
        break missingId;
      }

      id = R.id.login_privacy_policy_03;
      TextView loginPrivacyPolicy03 = rootView.findViewById(id);
      if (loginPrivacyPolicy03 == null) {
        break missingId;
      }

      id = R.id.login_privacy_policy_third_02;
      TextView loginPrivacyPolicyThird02 = rootView.findViewById(id);
      if (loginPrivacyPolicyThird02 == null) {
        break missingId;
      }

      id = R.id.login_privacy_policy_third_03;
      TextView loginPrivacyPolicyThird03 = rootView.findViewById(id);
      if (loginPrivacyPolicyThird03 == null) {
        break missingId;
      }

      id = R.id.pay_layout_login_page_account_login;
      // The two group containers are checked like single views; the children above were found by
      // searching the whole tree, not inside these containers.
      LinearLayout payLayoutLoginPageAccountLogin = rootView.findViewById(id);
      if (payLayoutLoginPageAccountLogin == null) {
        break missingId;
      }

      id = R.id.pay_layout_login_page_third_login;
      LinearLayout payLayoutLoginPageThirdLogin = rootView.findViewById(id);
      if (payLayoutLoginPageThirdLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_01;
      TextView tvPrivacyPolicy01 = rootView.findViewById(id);
      if (tvPrivacyPolicy01 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_04;
      TextView tvPrivacyPolicy04 = rootView.findViewById(id);
      if (tvPrivacyPolicy04 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_third_01;
      TextView tvPrivacyPolicyThird01 = rootView.findViewById(id);
      if (tvPrivacyPolicyThird01 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_third_04;
      TextView tvPrivacyPolicyThird04 = rootView.findViewById(id);
      if (tvPrivacyPolicyThird04 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PayLayoutLoginPageBinding((RelativeLayout) rootView, loginBackIv, loginBtnGuest,
          loginBtnLogin, loginBtnRegister, loginCbSelect, loginCbThirdSelect, loginEtAccount,
          loginEtPwd, loginPageWayLoginAccount, loginPageWayRegisterAccount, loginPrivacyPolicy02,
          loginPrivacyPolicy03, loginPrivacyPolicyThird02, loginPrivacyPolicyThird03,
          payLayoutLoginPageAccountLogin, payLayoutLoginPageThirdLogin,
          tvPrivacyPolicy01, tvPrivacyPolicy04, tvPrivacyPolicyThird01, tvPrivacyPolicyThird04);
    }
    // getResourceName converts the failing ID to its name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
