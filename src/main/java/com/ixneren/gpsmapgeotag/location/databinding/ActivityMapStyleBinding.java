/*
 * Wraps the views of the activity_map_style layout. inflate builds the tree and passes its root to
 * bind. bind searches for nine required children in a fixed order and either builds the object or
 * throws, naming the first id not found. The three FragmentContainerView fields are only located
 * as views; nothing here creates or reaches the fragments they may host.
 */
package com.ixneren.gpsmapgeotag.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneren.gpsmapgeotag.location.R;

public final class ActivityMapStyleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's root must be
   * that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every other public view field are non-null in a built instance, because bind
   * calls the constructor only after finding all nine.
   */
  @NonNull
  public final LinearLayout linearHybridMap;

  @NonNull
  public final LinearLayout linearSatelliteMap;

  @NonNull
  public final LinearLayout linearStandardMap;

  @NonNull
  public final FragmentContainerView mapHybrid;

  @NonNull
  public final FragmentContainerView mapSatellite;

  @NonNull
  public final FragmentContainerView mapStandard;

  @NonNull
  public final TextView txtMapHybrid;

  @NonNull
  public final TextView txtMapSatellite;

  @NonNull
  public final TextView txtMapStandard;

  /**
   * Private, so every instance passes through the lookups in bind first.
   */
  private ActivityMapStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearHybridMap, @NonNull LinearLayout linearSatelliteMap,
      @NonNull LinearLayout linearStandardMap, @NonNull FragmentContainerView mapHybrid,
      @NonNull FragmentContainerView mapSatellite, @NonNull FragmentContainerView mapStandard,
      @NonNull TextView txtMapHybrid, @NonNull TextView txtMapSatellite,
      @NonNull TextView txtMapStandard) {
    this.rootView = rootView;
    this.linearHybridMap = linearHybridMap;
    this.linearSatelliteMap = linearSatelliteMap;
    this.linearStandardMap = linearStandardMap;
    this.mapHybrid = mapHybrid;
    this.mapSatellite = mapSatellite;
    this.mapStandard = mapStandard;
    this.txtMapHybrid = txtMapHybrid;
    this.txtMapSatellite = txtMapSatellite;
    this.txtMapStandard = txtMapStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout parameters suit that container, and always with
    // attach false, so the value handed to bind is the layout root itself. Attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_map_style, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with linearHybridMap present and linearSatelliteMap
      // absent, the break leaves id at R.id.linearSatelliteMap and the remaining seven are never
      // searched.
      id = R.id.linearHybridMap;
      LinearLayout linearHybridMap = ViewBindings.findChildViewById(rootView, id);
      if (linearHybridMap == null) {
        break missingId;
      }

      id = R.id.linearSatelliteMap;
      LinearLayout linearSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (linearSatelliteMap == null) {
        break missingId;
      }

      id = R.id.linearStandardMap;
      LinearLayout linearStandardMap = ViewBindings.findChildViewById(rootView, id);
      if (linearStandardMap == null) {
        break missingId;
      }

      id = R.id.mapHybrid;
      FragmentContainerView mapHybrid = ViewBindings.findChildViewById(rootView, id);
      if (mapHybrid == null) {
        break missingId;
      }

      id = R.id.mapSatellite;
      FragmentContainerView mapSatellite = ViewBindings.findChildViewById(rootView, id);
      if (mapSatellite == null) {
        break missingId;
      }

      id = R.id.mapStandard;
      FragmentContainerView mapStandard = ViewBindings.findChildViewById(rootView, id);
      if (mapStandard == null) {
        break missingId;
      }

      id = R.id.txtMapHybrid;
      TextView txtMapHybrid = ViewBindings.findChildViewById(rootView, id);
      if (txtMapHybrid == null) {
        break missingId;
      }

      id = R.id.txtMapSatellite;
      TextView txtMapSatellite = ViewBindings.findChildViewById(rootView, id);
      if (txtMapSatellite == null) {
        break missingId;
      }

      id = R.id.txtMapStandard;
      TextView txtMapStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtMapStandard == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ActivityMapStyleBinding((LinearLayout) rootView, linearHybridMap,
          linearSatelliteMap, linearStandardMap, mapHybrid, mapSatellite, mapStandard, txtMapHybrid,
          txtMapSatellite, txtMapStandard);
    }
    // Resolves the id to its full resource name, so the thrown message points at the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
