/*
 * Holds direct references to the six text views of layout_template_landscape_4 and to its
 * LinearLayout root. inflate creates the view tree, optionally adds it to a parent, and calls
 * bind. bind looks up txtCountry, txtDateTime, txtLatValue, txtLongValue, txtTemperature and
 * txtTime in that order, then either returns the complete binding or throws a NullPointerException
 * naming the first id it could not find.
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

import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Komikax;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Light;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Regular;
import com.ixneren.gpsmapgeotag.location.R;

public final class LayoutTemplateLandscape4Binding implements ViewBinding {
  /**
   * Same object as the root passed to bind, narrowed to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView_Komikax txtCountry;

  @NonNull
  public final CustomTextView_Roboto_Light txtDateTime;

  @NonNull
  public final CustomTextView_Roboto_Regular txtLatValue;

  @NonNull
  public final CustomTextView_Roboto_Regular txtLongValue;

  @NonNull
  public final CustomTextView_Roboto_Regular txtTemperature;

  @NonNull
  public final CustomTextView_Roboto_Light txtTime;

  /**
   * Reachable only via bind, so no field can hold null.
   */
  private LayoutTemplateLandscape4Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_Komikax txtCountry,
      @NonNull CustomTextView_Roboto_Light txtDateTime,
      @NonNull CustomTextView_Roboto_Regular txtLatValue,
      @NonNull CustomTextView_Roboto_Regular txtLongValue,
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

  @NonNull
  public static LayoutTemplateLandscape4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root's XML layout params are
    // not applied in this case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateLandscape4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated root, which bind requires;
    // true would make it return parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_template_landscape_4, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateLandscape4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The first failing lookup ends the block; for example, a tree lacking txtLongValue throws
    // with that id even if txtTime is absent too.
    missingId: {
      id = R.id.txtCountry;
      CustomTextView_Komikax txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      CustomTextView_Roboto_Light txtDateTime = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView_Roboto_Light txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout and otherwise throws
      // ClassCastException.
      return new LayoutTemplateLandscape4Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtLatValue, txtLongValue, txtTemperature, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
