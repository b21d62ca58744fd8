/*
 * Wraps the views of the activity_date_time_settings layout so callers get typed, non-null
 * references instead of repeated lookups. Both inflate overloads funnel into bind. bind resolves
 * eighteen child views by resource ID and hands them, with the root, to the private constructor.
 * bind is also the entry point when the layout was inflated elsewhere. The resulting object is
 * immutable, and getRoot gives back the same LinearLayout that was passed to bind; a layout
 * lacking any required ID makes bind throw rather than produce a partly filled binding.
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

/**
 * Instances exist only through bind, since the constructor is private; every field is final and
 * set once there.
 */
public final class ActivityDateTimeSettingsBinding implements ViewBinding {
    /**
     * The top view of the inflated layout; bind casts it to LinearLayout, so a layout whose root
     * is another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Child views are public so callers read them directly; each was found non-null in bind before
     * construction, which is what backs the NonNull annotations.
     */
    @NonNull
    public final ImageView imgDate;

    @NonNull
    public final ImageView imgEditDate;

    @NonNull
    public final ImageView imgEditTime;

    @NonNull
    public final ImageView imgTime;

    @NonNull
    public final LinearLayout linearCurrentDateTime;

    @NonNull
    public final LinearLayout linearCustomDateTime;

    @NonNull
    public final LinearLayout linearDateFormat;

    @NonNull
    public final LinearLayout linearTimeFormat;

    @NonNull
    public final TextView txtCurrentDate;

    @NonNull
    public final TextView txtCurrentDateTime;

    @NonNull
    public final TextView txtCurrentTime;

    @NonNull
    public final TextView txtCustomDate;

    @NonNull
    public final TextView txtCustomDateTime;

    @NonNull
    public final TextView txtCustomTime;

    @NonNull
    public final TextView txtDateFormat;

    @NonNull
    public final TextView txtDateFormatValue;

    @NonNull
    public final TextView txtTimeFormat;

    @NonNull
    public final TextView txtTimeFormatValue;

    private ActivityDateTimeSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDate,
            @NonNull ImageView imgEditDate, @NonNull ImageView imgEditTime, @NonNull ImageView imgTime,
            @NonNull LinearLayout linearCurrentDateTime, @NonNull LinearLayout linearCustomDateTime,
            @NonNull LinearLayout linearDateFormat, @NonNull LinearLayout linearTimeFormat,
            @NonNull TextView txtCurrentDate, @NonNull TextView txtCurrentDateTime, @NonNull TextView txtCurrentTime,
            @NonNull TextView txtCustomDate, @NonNull TextView txtCustomDateTime, @NonNull TextView txtCustomTime,
            @NonNull TextView txtDateFormat, @NonNull TextView txtDateFormatValue, @NonNull TextView txtTimeFormat,
            @NonNull TextView txtTimeFormatValue) {
        // Stores the arguments unchanged in parameter order; no checks happen here because bind
        // has already rejected any missing view.
        this.rootView = rootView;
        this.imgDate = imgDate;
        this.imgEditDate = imgEditDate;
        this.imgEditTime = imgEditTime;
        this.imgTime = imgTime;
        this.linearCurrentDateTime = linearCurrentDateTime;
        this.linearCustomDateTime = linearCustomDateTime;
        this.linearDateFormat = linearDateFormat;
        this.linearTimeFormat = linearTimeFormat;
        this.txtCurrentDate = txtCurrentDate;
        this.txtCurrentDateTime = txtCurrentDateTime;
        this.txtCurrentTime = txtCurrentTime;
        this.txtCustomDate = txtCustomDate;
        this.txtCustomDateTime = txtCustomDateTime;
        this.txtCustomTime = txtCustomTime;
        this.txtDateFormat = txtDateFormat;
        this.txtDateFormatValue = txtDateFormatValue;
        this.txtTimeFormat = txtTimeFormat;
        this.txtTimeFormatValue = txtTimeFormatValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Satisfies ViewBinding by returning the root captured in bind, not a fresh lookup.
        return rootView;
    }

    @NonNull
    public static ActivityDateTimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDateTimeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root;
        // attaching is always deferred by the literal false and done below if requested.
        View root = inflater.inflate(R.layout.activity_date_time_settings, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent: passing true with a null parent throws
            // NullPointerException here, before bind runs.
            parent.addView(root);
        }
        // Views are resolved after any attach, so bind walks the same tree either way.
        return bind(root);
    }

    @NonNull
    public static ActivityDateTimeSettingsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing aborts with its ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, skipping
        // the return; id keeps the last attempted ID so the message can name it.
        missingId: {
            // Lookups run in field order, so only the first missing view is reported. For example,
            // if imgDate and imgEditDate resolve but imgEditTime does not, id still holds
            // R.id.imgEditTime when the break fires, and none of the later views are looked up.
            id = R.id.imgDate;
            ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
            if (imgDate == null) {
                break missingId;
            }

            id = R.id.imgEditDate;
            ImageView imgEditDate = ViewBindings.findChildViewById(rootView, id);
            if (imgEditDate == null) {
                break missingId;
            }

            id = R.id.imgEditTime;
            ImageView imgEditTime = ViewBindings.findChildViewById(rootView, id);
            if (imgEditTime == null) {
                break missingId;
            }

            id = R.id.imgTime;
            ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
            if (imgTime == null) {
                break missingId;
            }

            id = R.id.linearCurrentDateTime;
            LinearLayout linearCurrentDateTime = ViewBindings.findChildViewById(rootView, id);
            if (linearCurrentDateTime == null) {
                break missingId;
            }

            id = R.id.linearCustomDateTime;
            LinearLayout linearCustomDateTime = ViewBindings.findChildViewById(rootView, id);
            if (linearCustomDateTime == null) {
                break missingId;
            }

            id = R.id.linearDateFormat;
            LinearLayout linearDateFormat = ViewBindings.findChildViewById(rootView, id);
            if (linearDateFormat == null) {
                break missingId;
            }

            id = R.id.linearTimeFormat;
            LinearLayout linearTimeFormat = ViewBindings.findChildViewById(rootView, id);
            if (linearTimeFormat == null) {
                break missingId;
            }

            id = R.id.txtCurrentDate;
            TextView txtCurrentDate = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentDate == null) {
                break missingId;
            }

            id = R.id.txtCurrentDateTime;
            TextView txtCurrentDateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentDateTime == null) {
                break missingId;
            }

            id = R.id.txtCurrentTime;
            TextView txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentTime == null) {
                break missingId;
            }

            id = R.id.txtCustomDate;
            TextView txtCustomDate = ViewBindings.findChildViewById(rootView, id);
            if (txtCustomDate == null) {
                break missingId;
            }

            id = R.id.txtCustomDateTime;
            TextView txtCustomDateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCustomDateTime == null) {
                break missingId;
            }

            id = R.id.txtCustomTime;
            TextView txtCustomTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCustomTime == null) {
                break missingId;
            }

            id = R.id.txtDateFormat;
            TextView txtDateFormat = ViewBindings.findChildViewById(rootView, id);
            if (txtDateFormat == null) {
                break missingId;
            }

            id = R.id.txtDateFormatValue;
            TextView txtDateFormatValue = ViewBindings.findChildViewById(rootView, id);
            if (txtDateFormatValue == null) {
                break missingId;
            }

            id = R.id.txtTimeFormat;
            TextView txtTimeFormat = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeFormat == null) {
                break missingId;
            }

            id = R.id.txtTimeFormatValue;
            TextView txtTimeFormatValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeFormatValue == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the root cast assumes the layout's
            // top element is a LinearLayout.
            return new ActivityDateTimeSettingsBinding((LinearLayout) rootView, imgDate, imgEditDate, imgEditTime,
                    imgTime, linearCurrentDateTime, linearCustomDateTime, linearDateFormat, linearTimeFormat,
                    txtCurrentDate, txtCurrentDateTime, txtCurrentTime, txtCustomDate, txtCustomDateTime, txtCustomTime,
                    txtDateFormat, txtDateFormatValue, txtTimeFormat, txtTimeFormatValue);
        }
        // Turns the numeric ID into its full resource name, in the package:id/imgEditTime form, so
        // the failure points at a layout entry rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals that a required view was absent; the caller gets no partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
