/*
 * Binds the portrait template 2 layout, a LinearLayout root with six custom text views for
 * country, date and time, latitude, longitude, temperature and time. Callers inflate it, or pass
 * an existing root to bind. bind looks up the six children in a set order and creates the binding
 * only when every one is found. The first missing child raises a NullPointerException carrying its
 * resource name. A created binding only holds references, and its fields never change.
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

import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Light;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Regular;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_big_noodle_titling_Reguler;
import com.ixneren.gpsmapgeotag.location.R;

/**
 * Every public field is a non-null child of rootView, fixed at construction.
 */
public final class LayoutTemplatePortrait2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView_big_noodle_titling_Reguler txtCountry;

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
   * Private, so the only way in is bind, which has already checked each view.
   */
  private LayoutTemplatePortrait2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_big_noodle_titling_Reguler txtCountry,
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

  /**
   * Delegates with a null parent and attach false, so the returned root is not in any view
   * hierarchy yet.
   */
  @NonNull
  public static LayoutTemplatePortrait2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplatePortrait2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the inflated root itself, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_template_portrait_2, parent, false);
    if (attachToParent) {
      // This is the only attach step, and it requires parent to be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplatePortrait2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and reaches the throw with id still naming the
    // failed lookup. For example, if the first four views exist but txtTemperature does not, the
    // message names txtTemperature and txtTime is never searched.
    missingId: {
      id = R.id.txtCountry;
      CustomTextView_big_noodle_titling_Reguler txtCountry = ViewBindings.findChildViewById(rootView, id);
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

      // Requires rootView to be a LinearLayout, or this cast throws a ClassCastException after the
      // lookups pass.
      return new LayoutTemplatePortrait2Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtLatValue, txtLongValue, txtTemperature, txtTime);
    }
    // Only runs after a break, so id here is always the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
