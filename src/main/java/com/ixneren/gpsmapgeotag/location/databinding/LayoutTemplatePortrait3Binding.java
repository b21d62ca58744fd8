/*
 * Binds the portrait template 3 layout to fields: a LinearLayout root and six custom text views
 * for country, date and time, latitude, longitude, temperature and time. inflate creates the views
 * from the layout resource and, if asked, adds them to a parent before passing the root to bind.
 * bind checks the six child ids one after another. It constructs the binding only when all are
 * found, and otherwise throws a NullPointerException naming the first missing id.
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
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Android_Hollow;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Light;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Regular;
import com.ixneren.gpsmapgeotag.location.R;

/**
 * Holds direct references so callers can reach each text view without searching the tree again;
 * nothing is looked up after bind returns.
 */
public final class LayoutTemplatePortrait3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView_Android_Hollow txtCountry;

  @NonNull
  public final CustomTextView_Alice_Regular txtDateTime;

  @NonNull
  public final CustomTextView_Roboto_Light txtLatValue;

  @NonNull
  public final CustomTextView_Roboto_Light txtLongValue;

  @NonNull
  public final CustomTextView_Roboto_Regular txtTemperature;

  @NonNull
  public final CustomTextView_Alice_Regular txtTime;

  /**
   * Takes the already checked views from bind and stores them unchanged.
   */
  private LayoutTemplatePortrait3Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_Android_Hollow txtCountry,
      @NonNull CustomTextView_Alice_Regular txtDateTime,
      @NonNull CustomTextView_Roboto_Light txtLatValue,
      @NonNull CustomTextView_Roboto_Light txtLongValue,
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
   * No parent and no attach: the result is a detached root whose layout params are not taken from
   * any parent.
   */
  @NonNull
  public static LayoutTemplatePortrait3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplatePortrait3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets this method, not the inflater, decide on attaching, and keeps the
    // inflated root as the return value.
    View root = inflater.inflate(R.layout.layout_template_portrait_3, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplatePortrait3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out to the throw with id still pointing at that lookup. For example,
    // if only txtTime is missing, all five earlier lookups succeed and the message names txtTime.
    missingId: {
      id = R.id.txtCountry;
      CustomTextView_Android_Hollow txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      CustomTextView_Alice_Regular txtDateTime = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView_Alice_Regular txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout itself, or a ClassCastException follows even
      // though every child exists.
      return new LayoutTemplatePortrait3Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtLatValue, txtLongValue, txtTemperature, txtTime);
    }
    // The reported name is a full resource name built from id, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
