/*
 * Binds layout_template_landscape_3 to five typed text views (country, date-time, latitude,
 * longitude and temperature) under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which checks the five ids in order. bind constructs the binding only when all five are
 * present and otherwise throws a NullPointerException with the first absent id.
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

import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Alice_Regular;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Antonio_Bold;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_KaushanScript_Regular;
import com.ixneren.gpsmapgeotag.location.R;

public final class LayoutTemplateLandscape3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView_KaushanScript_Regular txtCountry;

  @NonNull
  public final CustomTextView_Alice_Regular txtDateTime;

  @NonNull
  public final CustomTextView_Alice_Regular txtLatValue;

  @NonNull
  public final CustomTextView_Alice_Regular txtLongValue;

  @NonNull
  public final CustomTextView_Antonio_Bold txtTemperature;

  /**
   * Takes five views rather than six, so a layout that does contain a txtTime view still binds,
   * with that view left unreferenced.
   */
  private LayoutTemplateLandscape3Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_KaushanScript_Regular txtCountry,
      @NonNull CustomTextView_Alice_Regular txtDateTime,
      @NonNull CustomTextView_Alice_Regular txtLatValue,
      @NonNull CustomTextView_Alice_Regular txtLongValue,
      @NonNull CustomTextView_Antonio_Bold txtTemperature) {
    this.rootView = rootView;
    this.txtCountry = txtCountry;
    this.txtDateTime = txtDateTime;
    this.txtLatValue = txtLatValue;
    this.txtLongValue = txtLongValue;
    this.txtTemperature = txtTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateLandscape3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds getRoot() to a hierarchy, and the root's XML
    // layout params are not applied until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateLandscape3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent, which is
    // the view bind needs to search.
    View root = inflater.inflate(R.layout.layout_template_landscape_3, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateLandscape3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Five lookups run, ending at txtTemperature; if txtDateTime and txtTemperature are both
    // absent, id is R.id.txtDateTime when the block is left.
    missingId: {
      id = R.id.txtCountry;
      CustomTextView_KaushanScript_Regular txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      CustomTextView_Alice_Regular txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtLatValue;
      CustomTextView_Alice_Regular txtLatValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLatValue == null) {
        break missingId;
      }

      id = R.id.txtLongValue;
      CustomTextView_Alice_Regular txtLongValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLongValue == null) {
        break missingId;
      }

      id = R.id.txtTemperature;
      CustomTextView_Antonio_Bold txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      // A ClassCastException here means the root view is not a LinearLayout.
      return new LayoutTemplateLandscape3Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtLatValue, txtLongValue, txtTemperature);
    }
    // Converts the id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
