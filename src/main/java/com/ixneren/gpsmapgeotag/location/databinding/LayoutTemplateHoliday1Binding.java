/*
 * Gives typed, non-null access to the six text views of the layout_template_holiday_1 layout, each
 * a text view class imported from CustomComponents. An inflate call inflates that layout and
 * passes the root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * looks the views up one by one and either returns a binding holding all six or throws for the
 * first one that is missing. The binding keeps no other state.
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
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_comic_MS;
import com.ixneren.gpsmapgeotag.location.R;

/**
 * Instances cannot change: every field is final and is set once in the private constructor.
 */
public final class LayoutTemplateHoliday1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView_comic_MS txtCountry;

  @NonNull
  public final CustomTextView_Roboto_Light txtDateTime;

  /**
   * txtLatValue, txtLongValue, txtTemperature and txtTime share one view class, so type checking
   * cannot catch a swap among these four; only their ids tell them apart.
   */
  @NonNull
  public final CustomTextView_Roboto_Regular txtLatValue;

  @NonNull
  public final CustomTextView_Roboto_Regular txtLongValue;

  @NonNull
  public final CustomTextView_Roboto_Regular txtTemperature;

  @NonNull
  public final CustomTextView_Roboto_Regular txtTime;

  /**
   * Takes the views already checked by bind and does no checks of its own.
   */
  private LayoutTemplateHoliday1Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView_comic_MS txtCountry,
      @NonNull CustomTextView_Roboto_Light txtDateTime,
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
    // When the layout was inflated without attaching, the caller must add this view to a hierarchy
    // for it to show.
    return rootView;
  }

  @NonNull
  public static LayoutTemplateHoliday1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root with no parent to size it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateHoliday1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is what bind needs. Attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_template_holiday_1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateHoliday1Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtCountry;
      // Lookups run in field order, and the first null decides the reported id. A view of the
      // wrong class throws ClassCastException on assignment instead.
      CustomTextView_comic_MS txtCountry = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView_Roboto_Regular txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass. A root of another type with
      // every child present therefore fails here with ClassCastException.
      return new LayoutTemplateHoliday1Binding((LinearLayout) rootView, txtCountry, txtDateTime,
          txtLatValue, txtLongValue, txtTemperature, txtTime);
    }
    // getResourceName turns the numeric id into a readable package:type/name string. For example,
    // a missing txtLatValue gives a name ending in id/txtLatValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
