/*
 * Wraps the views of the activity_main layout in one object with typed fields. Either inflate
 * builds the tree from that layout resource and passes its root to bind, or a caller gives bind a
 * tree it already has. bind looks up each required child by id in a fixed order. If all are found,
 * bind hands them to the private constructor; otherwise it throws, naming the first id that was
 * not found. Instances hold only final references, so they keep no state beyond the views found at
 * bind time.
 */
package com.ixneren.gpsmapgeotag.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneren.gpsmapgeotag.location.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed back by getRoot. bind casts the view it is given to
   * LinearLayout, so a layout with any other root type fails with a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public view field below are non-null in any built instance, because the
   * constructor is reached only after bind has found all fourteen views.
   */
  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgWatch;

  @NonNull
  public final LinearLayout linear3dMap;

  @NonNull
  public final LinearLayout linearDateTimeSettings;

  @NonNull
  public final LinearLayout linearGpsInfo;

  @NonNull
  public final LinearLayout linearMapStyle;

  @NonNull
  public final LinearLayout linearPhotoTemplate;

  @NonNull
  public final LinearLayout linearTemperature;

  @NonNull
  public final TextView txtDateTimeSettings;

  @NonNull
  public final TextView txtGpsInfo;

  @NonNull
  public final TextView txtMapStyle;

  @NonNull
  public final TextView txtPhotoTemplate;

  @NonNull
  public final TextView txtTemperature;

  /**
   * Private, so instances come only from bind, which passes nothing but views it has found. The
   * references are stored as given, without further checks.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCamera,
      @NonNull ImageView imgGallery, @NonNull ImageView imgWatch,
      @NonNull LinearLayout linear3dMap, @NonNull LinearLayout linearDateTimeSettings,
      @NonNull LinearLayout linearGpsInfo, @NonNull LinearLayout linearMapStyle,
      @NonNull LinearLayout linearPhotoTemplate, @NonNull LinearLayout linearTemperature,
      @NonNull TextView txtDateTimeSettings, @NonNull TextView txtGpsInfo,
      @NonNull TextView txtMapStyle, @NonNull TextView txtPhotoTemplate,
      @NonNull TextView txtTemperature) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.imgWatch = imgWatch;
    this.linear3dMap = linear3dMap;
    this.linearDateTimeSettings = linearDateTimeSettings;
    this.linearGpsInfo = linearGpsInfo;
    this.linearMapStyle = linearMapStyle;
    this.linearPhotoTemplate = linearPhotoTemplate;
    this.linearTemperature = linearTemperature;
    this.txtDateTimeSettings = txtDateTimeSettings;
    this.txtGpsInfo = txtGpsInfo;
    this.txtMapStyle = txtMapStyle;
    this.txtPhotoTemplate = txtPhotoTemplate;
    this.txtTemperature = txtTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container-specific layout
    // parameters and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, even when attachToParent is true. The
    // parent is passed only so the root's layout parameters match that container. Attaching is
    // left to addView below, because inflating with attach true would return the parent rather
    // than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run top to bottom. If, say, imgCamera and imgGallery are found but imgWatch is
      // not, id still holds R.id.imgWatch at the break, and none of the later views are searched.
      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgWatch;
      ImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.linear3dMap;
      LinearLayout linear3dMap = ViewBindings.findChildViewById(rootView, id);
      if (linear3dMap == null) {
        break missingId;
      }

      id = R.id.linearDateTimeSettings;
      LinearLayout linearDateTimeSettings = ViewBindings.findChildViewById(rootView, id);
      if (linearDateTimeSettings == null) {
        break missingId;
      }

      id = R.id.linearGpsInfo;
      LinearLayout linearGpsInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearGpsInfo == null) {
        break missingId;
      }

      id = R.id.linearMapStyle;
      LinearLayout linearMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (linearMapStyle == null) {
        break missingId;
      }

      id = R.id.linearPhotoTemplate;
      LinearLayout linearPhotoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (linearPhotoTemplate == null) {
        break missingId;
      }

      id = R.id.linearTemperature;
      LinearLayout linearTemperature = ViewBindings.findChildViewById(rootView, id);
      if (linearTemperature == null) {
        break missingId;
      }

      id = R.id.txtDateTimeSettings;
      TextView txtDateTimeSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTimeSettings == null) {
        break missingId;
      }

      id = R.id.txtGpsInfo;
      TextView txtGpsInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtGpsInfo == null) {
        break missingId;
      }

      id = R.id.txtMapStyle;
      TextView txtMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtMapStyle == null) {
        break missingId;
      }

      id = R.id.txtPhotoTemplate;
      TextView txtPhotoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoTemplate == null) {
        break missingId;
      }

      id = R.id.txtTemperature;
      TextView txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityMainBinding((LinearLayout) rootView, imgCamera, imgGallery, imgWatch,
          linear3dMap, linearDateTimeSettings, linearGpsInfo, linearMapStyle, linearPhotoTemplate,
          linearTemperature, txtDateTimeSettings, txtGpsInfo, txtMapStyle, txtPhotoTemplate,
          txtTemperature);
    }
    // Converts the numeric id into its resource name, of the form package:type/entry, so the
    // message names the view, for example ending in id/imgWatch rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
