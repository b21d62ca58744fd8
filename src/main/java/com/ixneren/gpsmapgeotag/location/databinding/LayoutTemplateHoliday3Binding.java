/*
 * Wraps the layout_template_holiday_3 layout in an object that exposes six text views by name,
 * each checked to be present once at binding time. inflate produces the view hierarchy and
 * immediately passes its root to bind, and bind may also be used alone. bind looks up each id
 * under the root in order. It returns a new binding when all are present, and otherwise throws a
 * NullPointerException naming the first absent id.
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

import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Regular;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_aakar_medium;
import com.ixneren.gpsmapgeotag.location.R;

public final class LayoutTemplateHoliday3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field with a distinct class. The other five all share CustomTextView_Roboto_Regular,
   * so type checking cannot tell them apart.
   */
  @NonNull
  public final CustomTextView_aakar_medium txtCountry;

  @NonNull
  public final CustomTextView_Roboto_Regular txtDateTime;

  @NonNull
  public final CustomTextView_Roboto_Regular txtLatValue;

  @NonNull
  public final CustomTextView_Roboto_Regular txtLongValue;

  @NonNull
  public final CustomTextView_Roboto_Regular txtTemperature;

  @NonNull
  public final CustomTextView_Roboto_Regular txtTime;

  /**
   * Stores references only. It checks nothing, relying on bind to pass non-null views in this
   * order.
   */
  private LayoutTemplateHoliday3Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_aakar_medium txtCountry,
      @NonNull CustomTextView_Roboto_Regular txtDateTime,
      @NonNull CustomTextView_Roboto_Regular txtLatValue,
      @NonNull CustomTextView_Roboto_Regular txtLongValue,
      @NonNull CustomTextView_Roboto_Regular txtTemperature,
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
    // Returns the root passed to bind. With the parentless inflate, it is not attached to anything
    // yet.
    return rootView;
  }

  @NonNull
  public static LayoutTemplateHoliday3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateHoliday3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root. Were it
    // true, inflate would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_template_holiday_3, parent, false);
    // A true flag with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateHoliday3Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtCountry;
      // Searches the views under rootView for this id. A match whose class differs from the
      // declared one throws ClassCastException here.
      CustomTextView_aakar_medium txtCountry = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView_Roboto_Regular txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView_Roboto_Regular txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only now, after all six lookups have passed.
      return new LayoutTemplateHoliday3Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtLatValue, txtLongValue, txtTemperature, txtTime);
    }
    // Example: txtCountry and txtDateTime are present and txtLatValue is absent. id holds
    // R.id.txtLatValue, so the exception message names that id, and the remaining three lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
