/*
 * Binds the activity_register layout to its sign-up controls under a ConstraintLayout root.
 * inflate builds the tree detached and passes it to bind, which looks up eleven children by ID and
 * returns a holder with eight of them, or throws naming the first ID not found. The three input
 * container rows are required but not kept. The username, password and repeated-password inputs,
 * the privacy checkbox, the register button and three text views are exposed as final fields set
 * once in the constructor.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView registerButton;

  @NonNull
  public final MaterialCheckBox privacyCheckBox;

  @NonNull
  public final EditText passwordInput;

  /**
   * A second password field, separate from passwordInput; nothing in this class compares the two.
   */
  @NonNull
  public final EditText passwordAgainInput;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final TextView gotoLoginText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView userAgreementText;

  public ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView registerButton, @NonNull MaterialCheckBox privacyCheckBox,
      @NonNull EditText passwordInput, @NonNull EditText passwordAgainInput,
      @NonNull EditText usernameInput, @NonNull TextView gotoLoginText,
      @NonNull TextView privacyText, @NonNull TextView userAgreementText) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.privacyCheckBox = privacyCheckBox;
    this.passwordInput = passwordInput;
    this.passwordAgainInput = passwordAgainInput;
    this.usernameInput = usernameInput;
    this.gotoLoginText = gotoLoginText;
    this.privacyText = privacyText;
    this.userAgreementText = userAgreementText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back unattached. The root
    // element's layout parameters are ignored until the caller attaches it.
    return bind(inflater.inflate(R.layout.activity_register, null, false));
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    // Lookups run in ID order rather than field order, so with both btn_psw and et_username absent
    // the message names btn_psw. id is reassigned before each lookup, so it still holds the
    // failing ID after the break.
    missingId: {
      // The container rows btn_psw, btn_psw_again and btn_username are only checked; their
      // references are dropped when the block ends.
      id = R.id.btn_psw;
      ConstraintLayout btnPsw = ViewBindings.findChildViewById(rootView, id);
      if (btnPsw == null) {
        break missingId;
      }

      id = R.id.btn_psw_again;
      ConstraintLayout btnPswAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPswAgain == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialCardView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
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

      id = R.id.et_psw_again;
      EditText passwordAgainInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgainInput == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.tvGotoLogin;
      TextView gotoLoginText = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginText == null) {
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

      // Reached only when all eleven lookups succeed, and the cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, registerButton, privacyCheckBox,
          passwordInput, passwordAgainInput, usernameInput, gotoLoginText, privacyText,
          userAgreementText);
    }
    // Converts the failing ID to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
