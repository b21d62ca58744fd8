/*
 * Binds the layout_template_holiday_2 layout to seven typed text view fields plus its LinearLayout
 * root. Callers reach the layout through inflate, which inflates it and calls bind, or through
 * bind on a view they already hold. bind checks each required view in a fixed order and builds the
 * binding only when all seven are found. Otherwise it throws, naming the first absent one. The
 * resulting object is a read-only holder of those references.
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

import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Abel_Regular;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Alice_Regular;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Antonio_Light;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Light;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_h74_revolution;
import com.ixneren.gpsmapgeotag.location.R;

public final class LayoutTemplateHoliday2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView_Abel_Regular txtCountry;

  @NonNull
  public final CustomTextView_Roboto_Light txtDateTime;

  /**
   * The field name and layout id differ: the lookup in bind uses R.id.txt_holidays, not an id
   * spelled like this field.
   */
  @NonNull
  public final CustomTextView_h74_revolution txtHolidays;

  /**
   * txtLatValue and txtLongValue share a view class, as do txtDateTime and txtTime, so type
   * checking would not catch either pair's ids being swapped.
   */
  @NonNull
  public final CustomTextView_Antonio_Light txtLatValue;

  @NonNull
  public final CustomTextView_Antonio_Light txtLongValue;

  @NonNull
  public final CustomTextView_Alice_Regular txtTemperature;

  @NonNull
  public final CustomTextView_Roboto_Light txtTime;

  /**
   * Private and check-free. The argument order here must match the call at the end of bind, where
   * several arguments share a type and could be swapped unnoticed.
   */
  private LayoutTemplateHoliday2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_Abel_Regular txtCountry,
      @NonNull CustomTextView_Roboto_Light txtDateTime,
      @NonNull CustomTextView_h74_revolution txtHolidays,
      @NonNull CustomTextView_Antonio_Light txtLatValue,
      @NonNull CustomTextView_Antonio_Light txtLongValue,
      @NonNull CustomTextView_Alice_Regular txtTemperature,
      @NonNull CustomTextView_Roboto_Light txtTime) {
    this.rootView = rootView;
    this.txtCountry = txtCountry;
    this.txtDateTime = txtDateTime;
    this.txtHolidays = txtHolidays;
    this.txtLatValue = txtLatValue;
    this.txtLongValue = txtLongValue;
    this.txtTemperature = txtTemperature;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutTemplateHoliday2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so add getRoot() to a container
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateHoliday2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent, which is what
    // bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_template_holiday_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateHoliday2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtCountry;
      // Each lookup's result is cast on assignment. A view with this id but a different class
      // throws ClassCastException rather than taking the missing-view path.
      CustomTextView_Abel_Regular txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      CustomTextView_Roboto_Light txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      // Uses the underscore id, so a failure here reports a name ending in id/txt_holidays, not
      // txtHolidays.
      id = R.id.txt_holidays;
      CustomTextView_h74_revolution txtHolidays = ViewBindings.findChildViewById(rootView, id);
      if (txtHolidays == null) {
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
      CustomTextView_Alice_Regular txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView_Roboto_Light txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Built only after all seven lookups return non-null, which is what lets every public field
      // be @NonNull.
      return new LayoutTemplateHoliday2Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtHolidays, txtLatValue, txtLongValue, txtTemperature, txtTime);
    }
    // Example: the first three views exist but txtLatValue does not. id holds R.id.txtLatValue
    // when the block is left, and the message ends with that name. txtLongValue and the later
    // views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
