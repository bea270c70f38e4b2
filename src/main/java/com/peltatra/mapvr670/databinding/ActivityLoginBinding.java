/*
 * Binds the activity_login layout to typed view references. inflate builds the view tree and hands
 * it to bind, which finds each required child by ID and either returns a holder of eight final
 * references or throws, naming the first ID it could not find. Callers use getRoot as the content
 * view and reach the inputs, checkbox, button and text views through the public fields, which the
 * constructor sets once.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to this type,
   * so a layout whose root is another type fails with ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView loginButton;

  @NonNull
  public final MaterialCheckBox privacyCheckBox;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final TextView gotoRegisterText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView userAgreementText;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView loginButton, @NonNull MaterialCheckBox privacyCheckBox,
      @NonNull EditText passwordInput, @NonNull EditText usernameInput,
      @NonNull TextView gotoRegisterText, @NonNull TextView privacyText,
      @NonNull TextView userAgreementText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.privacyCheckBox = privacyCheckBox;
    this.passwordInput = passwordInput;
    this.usernameInput = usernameInput;
    this.gotoRegisterText = gotoRegisterText;
    this.privacyText = privacyText;
    this.userAgreementText = userAgreementText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the tree detached, so the caller attaches
    // getRoot itself. Layout parameters on the root element are not resolved against a parent.
    return bind(inflater.inflate(R.layout.activity_login, null, false));
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    // id is reassigned before every lookup, so after an early exit from this block it names the
    // child that was missing.
    missingId: {
      id = R.id.btn_login;
      MaterialCardView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The password and username container rows are checked but not kept in the binding, so
      // removing either from the layout still makes bind throw.
      id = R.id.btn_psw;
      ConstraintLayout btnPsw = ViewBindings.findChildViewById(rootView, id);
      if (btnPsw == null) {
        break missingId;
      }

      id = R.id.btn_username;
      ConstraintLayout btnUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnUsername == null) {
        break missingId;
      }

      id = R.id.ckbReadPrivacy;
      MaterialCheckBox privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.tvGotoRegister;
      TextView gotoRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (gotoRegisterText == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found their view.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginButton, privacyCheckBox,
          passwordInput, usernameInput, gotoRegisterText, privacyText, userAgreementText);
    }
    // getResourceName gives the failing ID's full name in the form package:id/entry, so a missing
    // et_psw is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
