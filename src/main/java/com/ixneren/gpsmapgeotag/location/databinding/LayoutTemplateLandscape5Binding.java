/*
 * Binds the landscape template 5 layout, whose LinearLayout root holds six custom text views for
 * country, date and time, latitude, longitude, temperature and time. Both inflate overloads end in
 * bind. bind finds each child by id in a fixed order and only then calls the private constructor.
 * The first missing child stops binding with a NullPointerException that names its id. Otherwise
 * the object keeps the seven references unchanged for its lifetime.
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
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Antonio_Light;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Regular;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_cambria_Bold;
import com.ixneren.gpsmapgeotag.location.R;

/**
 * Objects come only from bind, so every field below is non-null once one exists.
 */
public final class LayoutTemplateLandscape5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView_cambria_Bold txtCountry;

  @NonNull
  public final CustomTextView_Alice_Regular txtDateTime;

  @NonNull
  public final CustomTextView_Antonio_Light txtLatValue;

  @NonNull
  public final CustomTextView_Antonio_Light txtLongValue;

  @NonNull
  public final CustomTextView_Roboto_Regular txtTemperature;

  @NonNull
  public final CustomTextView_Alice_Regular txtTime;

  private LayoutTemplateLandscape5Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_cambria_Bold txtCountry,
      @NonNull CustomTextView_Alice_Regular txtDateTime,
      @NonNull CustomTextView_Antonio_Light txtLatValue,
      @NonNull CustomTextView_Antonio_Light txtLongValue,
      @NonNull CustomTextView_Roboto_Regular txtTemperature,
      @NonNull CustomTextView_Alice_Regular txtTime) {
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
   * A null parent with no attach means the root has no parent to build its layout params from.
   */
  @NonNull
  public static LayoutTemplateLandscape5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateLandscape5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; the parent only supplies layout params for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_template_landscape_5, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateLandscape5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break lands just after this block with id still set to the lookup that failed. For
    // example, if txtCountry and txtDateTime are found but txtLatValue is not, the message names
    // txtLatValue and the last three views are never searched.
    missingId: {
      id = R.id.txtCountry;
      CustomTextView_cambria_Bold txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      CustomTextView_Alice_Regular txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtLatValue;
      CustomTextView_Antonio_Light txtLatValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLatValue == null) {
        break missingId;
      }

      id = R.id.txtLongValue;
      CustomTextView_Antonio_Light txtLongValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLongValue == null) {
        break missingId;
      }

      id = R.id.txtTemperature;
      CustomTextView_Roboto_Regular txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView_Alice_Regular txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; any other type fails this cast with a
      // ClassCastException even when all six children were found.
      return new LayoutTemplateLandscape5Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtLatValue, txtLongValue, txtTemperature, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
