/*
 * Binds the portrait template 1 layout to typed fields: a LinearLayout root and six custom text
 * views for country, date and time, latitude, longitude, temperature and time. inflate builds the
 * view tree and hands it to bind. bind searches for each child id in turn and builds the object
 * only if all six exist. If one is absent it throws a NullPointerException with that view's
 * resource name, so a caller never gets a partly filled binding.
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

import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Impact;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Light;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Regular;
import com.ixneren.gpsmapgeotag.location.R;

/**
 * Fields are final and assigned once by the private constructor, which only bind reaches.
 */
public final class LayoutTemplatePortrait1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView_Impact txtCountry;

  @NonNull
  public final CustomTextView_Roboto_Light txtDateTime;

  @NonNull
  public final CustomTextView_Roboto_Light txtLatValue;

  @NonNull
  public final CustomTextView_Roboto_Light txtLongValue;

  @NonNull
  public final CustomTextView_Roboto_Regular txtTemperature;

  @NonNull
  public final CustomTextView_Roboto_Light txtTime;

  /**
   * Called only after all six lookups succeed, so each argument is already known to be non-null.
   */
  private LayoutTemplatePortrait1Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_Impact txtCountry,
      @NonNull CustomTextView_Roboto_Light txtDateTime,
      @NonNull CustomTextView_Roboto_Light txtLatValue,
      @NonNull CustomTextView_Roboto_Light txtLongValue,
      @NonNull CustomTextView_Roboto_Regular txtTemperature,
      @NonNull CustomTextView_Roboto_Light txtTime) {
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

  /**
   * Same as the three-argument form with no parent and no attach, so the root's layout params have
   * no parent to resolve against.
   */
  @NonNull
  public static LayoutTemplatePortrait1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplatePortrait1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; false keeps the inflater from attaching, while a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_template_portrait_1, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so with attachToParent true a null parent throws here and
      // no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplatePortrait1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If txtTemperature is the first view absent, id holds R.id.txtTemperature when the break
    // runs, the message reports it, and txtTime is never looked up.
    missingId: {
      id = R.id.txtCountry;
      CustomTextView_Impact txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      CustomTextView_Roboto_Light txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtLatValue;
      CustomTextView_Roboto_Light txtLatValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLatValue == null) {
        break missingId;
      }

      id = R.id.txtLongValue;
      CustomTextView_Roboto_Light txtLongValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLongValue == null) {
        break missingId;
      }

      id = R.id.txtTemperature;
      CustomTextView_Roboto_Regular txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView_Roboto_Light txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new LayoutTemplatePortrait1Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtLatValue, txtLongValue, txtTemperature, txtTime);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
