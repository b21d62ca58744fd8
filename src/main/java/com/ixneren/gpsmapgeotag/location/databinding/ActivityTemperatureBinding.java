/*
 * Wraps the activity_temperature layout, with ten required children. inflate builds the tree from
 * the layout resource and hands its root to bind. bind finds each child by id in a fixed order,
 * then either passes all ten to the private constructor or throws, naming the first one missing.
 * The RadioGroup and its two RadioButton fields are looked up separately, and nothing here checks
 * that the buttons sit inside that group or reads or sets which one is checked.
 */
package com.ixneren.gpsmapgeotag.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneren.gpsmapgeotag.location.R;

public final class ActivityTemperatureBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout root must be
   * that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every other public view field are non-null in any built instance, because bind
   * reaches the constructor only after all ten lookups succeed.
   */
  @NonNull
  public final ImageView imgEditTemperature;

  @NonNull
  public final LinearLayout linearCurrentTemperature;

  @NonNull
  public final LinearLayout linearCustomTemperature;

  @NonNull
  public final RadioButton radioCelsius;

  @NonNull
  public final RadioButton radioFahrenheit;

  @NonNull
  public final RadioGroup radioGroupTemperatureUnit;

  @NonNull
  public final TextView txtCurrentTemperature;

  @NonNull
  public final TextView txtCurrentTemperatureValue;

  @NonNull
  public final TextView txtCustomTemperature;

  @NonNull
  public final TextView txtCustomTemperatureValue;

  /**
   * Private, so instances come only from bind. Arguments are stored as given and no listeners are
   * attached here.
   */
  private ActivityTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEditTemperature, @NonNull LinearLayout linearCurrentTemperature,
      @NonNull LinearLayout linearCustomTemperature, @NonNull RadioButton radioCelsius,
      @NonNull RadioButton radioFahrenheit, @NonNull RadioGroup radioGroupTemperatureUnit,
      @NonNull TextView txtCurrentTemperature, @NonNull TextView txtCurrentTemperatureValue,
      @NonNull TextView txtCustomTemperature, @NonNull TextView txtCustomTemperatureValue) {
    this.rootView = rootView;
    this.imgEditTemperature = imgEditTemperature;
    this.linearCurrentTemperature = linearCurrentTemperature;
    this.linearCustomTemperature = linearCustomTemperature;
    this.radioCelsius = radioCelsius;
    this.radioFahrenheit = radioFahrenheit;
    this.radioGroupTemperatureUnit = radioGroupTemperatureUnit;
    this.txtCurrentTemperature = txtCurrentTemperature;
    this.txtCurrentTemperatureValue = txtCurrentTemperatureValue;
    this.txtCustomTemperature = txtCustomTemperature;
    this.txtCustomTemperatureValue = txtCustomTemperatureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no container layout parameters, and the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is wanted, so the view passed to bind
    // is the layout root and not the parent. The parent serves only to build fitting layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_temperature, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then causes a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemperatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Searched in the listed order. For example, if the first five views exist but
      // radioGroupTemperatureUnit does not, id still holds R.id.radioGroupTemperatureUnit at the
      // break, and the four TextViews after it are never looked up.
      id = R.id.imgEditTemperature;
      ImageView imgEditTemperature = ViewBindings.findChildViewById(rootView, id);
      if (imgEditTemperature == null) {
        break missingId;
      }

      id = R.id.linearCurrentTemperature;
      LinearLayout linearCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (linearCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.linearCustomTemperature;
      LinearLayout linearCustomTemperature = ViewBindings.findChildViewById(rootView, id);
      if (linearCustomTemperature == null) {
        break missingId;
      }

      id = R.id.radioCelsius;
      // Each radio button is found directly under rootView by its own id, not through the group,
      // so it is checked even if the group were absent.
      RadioButton radioCelsius = ViewBindings.findChildViewById(rootView, id);
      if (radioCelsius == null) {
        break missingId;
      }

      id = R.id.radioFahrenheit;
      RadioButton radioFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (radioFahrenheit == null) {
        break missingId;
      }

      id = R.id.radioGroupTemperatureUnit;
      RadioGroup radioGroupTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.txtCurrentTemperature;
      TextView txtCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.txtCurrentTemperatureValue;
      TextView txtCurrentTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTemperatureValue == null) {
        break missingId;
      }

      id = R.id.txtCustomTemperature;
      TextView txtCustomTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomTemperature == null) {
        break missingId;
      }

      id = R.id.txtCustomTemperatureValue;
      TextView txtCustomTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomTemperatureValue == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new ActivityTemperatureBinding((LinearLayout) rootView, imgEditTemperature,
          linearCurrentTemperature, linearCustomTemperature, radioCelsius, radioFahrenheit,
          radioGroupTemperatureUnit, txtCurrentTemperature, txtCurrentTemperatureValue,
          txtCustomTemperature, txtCustomTemperatureValue);
    }
    // Turns the failing id into its resource name, of the form package:type/entry, so the message
    // identifies the view, for example one ending in id/radioGroupTemperatureUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
