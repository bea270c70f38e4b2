/*
 * Maps the fragment_tool layout's root LinearLayout and its four MaterialCardView entries to
 * fields. bind, called directly or through inflate, looks up six children in order. It stops at
 * the first missing one by throwing a NullPointerException with its resource name, and only a
 * complete lookup reaches the constructor.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialCardView btnCesu;

  @NonNull
  public final MaterialCardView btnJuliceliaing;

  @NonNull
  public final MaterialCardView btnLuopan;

  @NonNull
  public final MaterialCardView btnMianjiceliang;

  /**
   * All four card parameters share the MaterialCardView type, so the call in bind must keep them
   * in this order or a view lands in the wrong field without a compile error.
   */
  public FragmentToolBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialCardView btnCesu,
      @NonNull MaterialCardView btnJuliceliaing, @NonNull MaterialCardView btnLuopan,
      @NonNull MaterialCardView btnMianjiceliang) {
    this.rootLayout = rootLayout;
    this.btnCesu = btnCesu;
    this.btnJuliceliaing = btnJuliceliaing;
    this.btnLuopan = btnLuopan;
    this.btnMianjiceliang = btnMianjiceliang;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the returned tree is detached; the caller adds getRoot() to its own
    // container.
    return bind(inflater.inflate(R.layout.fragment_tool, null, false));
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btn_cesu;
      MaterialCardView btnCesu = ViewBindings.findChildViewById(rootView, id);
      if (btnCesu == null) {
        break missingId;
      }

      id = R.id.btn_juliceliaing;
      MaterialCardView btnJuliceliaing = ViewBindings.findChildViewById(rootView, id);
      if (btnJuliceliaing == null) {
        break missingId;
      }

      id = R.id.btn_luopan;
      MaterialCardView btnLuopan = ViewBindings.findChildViewById(rootView, id);
      if (btnLuopan == null) {
        break missingId;
      }

      id = R.id.btn_mianjiceliang;
      MaterialCardView btnMianjiceliang = ViewBindings.findChildViewById(rootView, id);
      if (btnMianjiceliang == null) {
        break missingId;
      }

      // top_title and tv_title are checked as in FragmentLiveBinding and likewise not stored;
      // removing either from the layout makes bind throw.
      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentToolBinding((LinearLayout) rootView, btnCesu, btnJuliceliaing, btnLuopan,
          btnMianjiceliang);
    }
    // With all four cards present but top_title absent, id is top_title's ID when the break lands
    // here, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
