/*
 * Provides checked, typed references to six text views in the layout_template_holiday_4 layout,
 * plus the layout's LinearLayout root. Control runs from either inflate overload into bind, or
 * straight into bind for a view that already exists. bind resolves each view id in sequence and
 * stops at the first one it cannot find, turning that id into a readable name for the exception it
 * throws. A full set of views becomes a new binding whose fields never change.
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

import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Dual_300;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Light;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Medium;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Regular;
import com.ixneren.gpsmapgeotag.location.R;

public final class LayoutTemplateHoliday4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView_Roboto_Light txtCountry;

  /**
   * txtDateTime and txtTime share a view class, as do txtLatValue and txtLongValue, so mixing up
   * either pair passes type checking.
   */
  @NonNull
  public final CustomTextView_Dual_300 txtDateTime;

  @NonNull
  public final CustomTextView_Roboto_Regular txtLatValue;

  @NonNull
  public final CustomTextView_Roboto_Regular txtLongValue;

  @NonNull
  public final CustomTextView_Roboto_Medium txtTemperature;

  @NonNull
  public final CustomTextView_Dual_300 txtTime;

  /**
   * Callable only from bind, so no instance exists with a null field.
   */
  private LayoutTemplateHoliday4Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_Roboto_Light txtCountry,
      @NonNull CustomTextView_Dual_300 txtDateTime,
      @NonNull CustomTextView_Roboto_Regular txtLatValue,
      @NonNull CustomTextView_Roboto_Regular txtLongValue,
      @NonNull CustomTextView_Roboto_Medium txtTemperature,
      @NonNull CustomTextView_Dual_300 txtTime) {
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
    // The same view that bind received. Callers add it to a container themselves when it was
    // inflated unattached.
    return rootView;
  }

  @NonNull
  public static LayoutTemplateHoliday4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is nothing to attach to and no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateHoliday4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters fit for parent. The
    // returned view is still the layout root, which bind requires.
    View root = inflater.inflate(R.layout.layout_template_holiday_4, parent, false);
    if (attachToParent) {
      // parent must not be null here, since a true flag with a null parent ends in
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateHoliday4Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtCountry;
      // Each result is cast to its declared class on assignment. A view with this id but of
      // another class throws ClassCastException instead of reaching the missing-view message.
      CustomTextView_Roboto_Light txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      CustomTextView_Dual_300 txtDateTime = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView_Roboto_Medium txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView_Dual_300 txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null. The LinearLayout cast can still
      // fail if the root is of another type.
      return new LayoutTemplateHoliday4Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtLatValue, txtLongValue, txtTemperature, txtTime);
    }
    // Example: only txtTime is missing. All five earlier lookups pass, id is R.id.txtTime at the
    // break, and the message ends with the resource name for txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
