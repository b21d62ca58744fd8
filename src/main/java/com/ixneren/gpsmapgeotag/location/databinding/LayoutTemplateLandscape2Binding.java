/*
 * Exposes the six text views of layout_template_landscape_2 as final fields next to its
 * LinearLayout root. Control flows from inflate to bind to the private constructor. inflate
 * produces the tree, bind resolves txtCountry through txtTime in order, and the constructor only
 * stores what bind found, so any binding returned has all fields non-null.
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

import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Antonio_Bold;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Antonio_Light;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_BrushScriptStd_medium;
import com.ixneren.gpsmapgeotag.location.R;

public final class LayoutTemplateLandscape2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView_BrushScriptStd_medium txtCountry;

  @NonNull
  public final CustomTextView_Antonio_Light txtDateTime;

  @NonNull
  public final CustomTextView_Antonio_Light txtLatValue;

  @NonNull
  public final CustomTextView_Antonio_Light txtLongValue;

  @NonNull
  public final CustomTextView_Antonio_Bold txtTemperature;

  @NonNull
  public final CustomTextView_Antonio_Light txtTime;

  private LayoutTemplateLandscape2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_BrushScriptStd_medium txtCountry,
      @NonNull CustomTextView_Antonio_Light txtDateTime,
      @NonNull CustomTextView_Antonio_Light txtLatValue,
      @NonNull CustomTextView_Antonio_Light txtLongValue,
      @NonNull CustomTextView_Antonio_Bold txtTemperature,
      @NonNull CustomTextView_Antonio_Light txtTime) {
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
    // After inflate(inflater, parent, true), this is the child already added to parent, not parent
    // itself.
    return rootView;
  }

  @NonNull
  public static LayoutTemplateLandscape2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the layout_width and layout_height on its XML element
    // are not applied until it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateLandscape2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true as the last argument would make the inflater attach the root inside inflate and
    // return parent. Keeping it false lets this method return a binding for the new root and
    // decide attachment itself.
    View root = inflater.inflate(R.layout.layout_template_landscape_2, parent, false);
    if (attachToParent) {
      // parent must not be null here; @Nullable only holds when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateLandscape2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // A failed lookup at txtLatValue, for instance, skips txtLongValue, txtTemperature and txtTime
    // entirely and jumps to the throw below with id equal to R.id.txtLatValue.
    missingId: {
      id = R.id.txtCountry;
      CustomTextView_BrushScriptStd_medium txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      CustomTextView_Antonio_Light txtDateTime = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView_Antonio_Bold txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView_Antonio_Light txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutTemplateLandscape2Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtLatValue, txtLongValue, txtTemperature, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
