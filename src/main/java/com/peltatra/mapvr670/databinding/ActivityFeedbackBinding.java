/*
 * Binds the feedback screen's layout, whose root is a ConstraintLayout, to typed fields for the
 * problem description input, the back image and the submit text. inflate creates the tree and
 * passes it to bind, which verifies six ids in order and keeps three of them. The first absent id
 * stops binding with a NullPointerException naming it.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from the view with id ed_description_your_problem; the generic lookup's result is cast
   * on assignment, so a view of another type throws ClassCastException.
   */
  @NonNull
  public final ShapeEditText edDescriptionYourProblem;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ShapeTextView tvSubmit;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText edDescriptionYourProblem, @NonNull AppCompatImageView imgBack,
      @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.edDescriptionYourProblem = edDescriptionYourProblem;
    this.imgBack = imgBack;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached until the caller adds getRoot().
    return bind(inflater.inflate(R.layout.activity_feedback, null, false));
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Leaving by break skips the return; if input_box is absent, for example, id still equals
    // R.id.input_box and that name appears in the exception.
    missingId: {
      id = R.id.ed_description_your_problem;
      ShapeEditText edDescriptionYourProblem = ViewBindings.findChildViewById(rootView, id);
      if (edDescriptionYourProblem == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // input_box, top_title and tv_title must exist for binding to succeed even though the
      // binding keeps no field for them.
      id = R.id.input_box;
      ShapeLinearLayout inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all six lookups pass.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, edDescriptionYourProblem,
          imgBack, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
