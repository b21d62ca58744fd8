/*
 * Binds the portrait template 4 layout, a LinearLayout root holding six custom text views for
 * country, date and time, latitude, longitude, temperature and time. Two inflate entry points
 * create the view tree and pass it to bind; bind can also be called on an existing root. bind
 * checks each child id in order and builds the binding only if all six are present. Otherwise it
 * throws a NullPointerException that names the first absent id.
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

import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Antonio_Light;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Chivo_Regular;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Regular;
import com.ixneren.gpsmapgeotag.location.R;

/**
 * Instances exist only through bind, so each field below refers to a found, non-null view.
 */
public final class LayoutTemplatePortrait4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView_Chivo_Regular txtCountry;

  @NonNull
  public final CustomTextView_Roboto_Regular txtDateTime;

  @NonNull
  public final CustomTextView_Antonio_Light txtLatValue;

  @NonNull
  public final CustomTextView_Antonio_Light txtLongValue;

  @NonNull
  public final CustomTextView_Roboto_Regular txtTemperature;

  @NonNull
  public final CustomTextView_Roboto_Regular txtTime;

  /**
   * Reached only from bind with every view already found; the fields are set once here and never
   * reassigned.
   */
  private LayoutTemplatePortrait4Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_Chivo_Regular txtCountry,
      @NonNull CustomTextView_Roboto_Regular txtDateTime,
      @NonNull CustomTextView_Antonio_Light txtLatValue,
      @NonNull CustomTextView_Antonio_Light txtLongValue,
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
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the returned root is detached and lacks
   * parent-derived layout params.
   */
  @NonNull
  public static LayoutTemplatePortrait4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplatePortrait4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, is used only to create layout params for
    // the inflated root.
    View root = inflater.inflate(R.layout.layout_template_portrait_4, parent, false);
    if (attachToParent) {
      // Done by hand before binding, and it requires a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplatePortrait4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id unchanged. For example, if txtCountry is
    // missing, nothing else is searched and the message names txtCountry.
    missingId: {
      id = R.id.txtCountry;
      CustomTextView_Chivo_Regular txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      CustomTextView_Roboto_Regular txtDateTime = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView_Roboto_Regular txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise this cast throws a ClassCastException.
      return new LayoutTemplatePortrait4Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtLatValue, txtLongValue, txtTemperature, txtTime);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
