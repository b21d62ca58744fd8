/*
 * Wraps the layout_template_landscape_1 layout so callers can fill its country, date-time,
 * coordinate, temperature and time text views through fields. inflate creates the tree detached,
 * optionally adds it to a parent, and then calls bind, which resolves every child in one pass. The
 * binding is built only when all six ids resolve; otherwise a NullPointerException carries the
 * name of the first one that did not.
 */
package com.ixneren.gpsmapgeotag.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Abril;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_OleoScript_Bold;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Regular;
import com.ixneren.gpsmapgeotag.location.R;

public final class LayoutTemplateLandscape1Binding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view returned by the inflater, cast to
   * LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView_OleoScript_Bold txtCountry;

  @NonNull
  public final CustomTextView_Roboto_Regular txtDateTime;

  @NonNull
  public final CustomTextView_Roboto_Regular txtLatValue;

  @NonNull
  public final CustomTextView_Roboto_Regular txtLongValue;

  @NonNull
  public final CustomTextView_Abril txtTemperature;

  @NonNull
  public final CustomTextView_Roboto_Regular txtTime;

  private LayoutTemplateLandscape1Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_OleoScript_Bold txtCountry,
      @NonNull CustomTextView_Roboto_Regular txtDateTime,
      @NonNull CustomTextView_Roboto_Regular txtLatValue,
      @NonNull CustomTextView_Roboto_Regular txtLongValue,
      @NonNull CustomTextView_Abril txtTemperature,
      @NonNull CustomTextView_Roboto_Regular txtTime) {
    this.rootView = rootView;
    this.txtCountry = txtCountry;
    this.txtDateTime = txtDateTime;
    this.txtLatValue = txtLatValue;
    this.txtLongValue = txtLongValue;
    this.txtTemperature = txtTemperature;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateLandscape1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached, and the root's
    // XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateLandscape1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to produce layout params. Attaching is deferred to addView
    // below so that the value handed to bind is the inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.layout_template_landscape_1, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateLandscape1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The six checks short-circuit: a failure stops further lookups, so only the first absent id
    // in this order is reported, even if later ones are absent too.
    missingId: {
      id = R.id.txtCountry;
      CustomTextView_OleoScript_Bold txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      CustomTextView_Roboto_Regular txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtLatValue;
      CustomTextView_Roboto_Regular txtLatValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLatValue == null) {
        break missingId;
      }

      id = R.id.txtLongValue;
      CustomTextView_Roboto_Regular txtLongValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLongValue == null) {
        break missingId;
      }

      id = R.id.txtTemperature;
      CustomTextView_Abril txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView_Roboto_Regular txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // When the root is some other view type, this cast fails with ClassCastException rather than
      // the missing-view error.
      return new LayoutTemplateLandscape1Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtLatValue, txtLongValue, txtTemperature, txtTime);
    }
    // Reached only through a break, with id set by the last assignment before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
