/*
 * Shows an info screen whose rows each hand off to another app through an implicit intent. About
 * and privacy open web pages, contact opens an email composer, share opens a chooser with editable
 * text, rate opens the store listing, and more apps opens a publisher search. onCreate sets the
 * layout, then builds the store link, the header, the row references and their listeners in that
 * order, because the listeners need the views that init looks up. One onClick handles the back
 * arrow and every row by comparing view ids.
 */
package com.ixneren.gpsmapgeotag.location.Info;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.R;

/**
 * Acts as its own click listener, so every view registered here, including the back arrow from
 * manageHeader, routes to the single onClick below.
 */
public class InfoActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout ll_about_us, ll_contact_us, ll_share_app, ll_rate_this_app, ll_more_app,ll_privacy,medium_rectangle_view;
    /**
     * Web store link for this package, built once in onCreate; the share text and the rating
     * fallback both reuse it.
     */
    private String appLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Built from the running package name, so the link follows whatever application id the app
        // is installed under.
        appLink = "https://play.google.com/store/apps/details?id=" + getPackageName();

        manageHeader();
        init();
        manageOnClick();
    }

    /**
     * Sets the title, shows the back arrow wired to onClick, and hides the header's info icon on
     * this screen.
     */
    private void manageHeader() {
        TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText(getString(R.string.info));

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);

        findViewById(R.id.imgInfo).setVisibility(View.GONE);
    }

    /**
     * Must run after setContentView; a lookup returns null if the layout lacks the id, and
     * manageOnClick would then throw when it registers listeners.
     */
    private void init() {
        ll_about_us = findViewById(R.id.ll_about_us);
        ll_contact_us = findViewById(R.id.ll_contact_us);
        ll_share_app = findViewById(R.id.ll_share_app);
        ll_rate_this_app = findViewById(R.id.ll_rate_this_app);
        ll_more_app = findViewById(R.id.ll_more_app);
        ll_privacy = findViewById(R.id.ll_privacy);
        medium_rectangle_view = findViewById(R.id.medium_rectangle_view_home);
    }

    private void manageOnClick() {
        ll_about_us.setOnClickListener(this);
        ll_contact_us.setOnClickListener(this);
        ll_share_app.setOnClickListener(this);
        ll_rate_this_app.setOnClickListener(this);
        ll_more_app.setOnClickListener(this);
        ll_privacy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in an if chain; a click from a view matching no branch does nothing.
        if (v.getId() == R.id.imgBack) {
            finish();
        } else if (v.getId() == R.id.ll_about_us) {
            // startActivity throws ActivityNotFoundException when no app handles the intent; the
            // catch logs it, so the tap does nothing instead of crashing.
            try {
                Intent viewsite = new Intent(Intent.ACTION_VIEW);
                viewsite.setData(Uri.parse("https://www.developer.example"));
                startActivity(viewsite);
            } catch (Exception e) {
                Log.e("Error ", e.toString());
            }
        } else if (v.getId() == R.id.ll_contact_us) {
            try {
                // ACTION_SENDTO with a mailto URI limits the targets to email apps; the recipient
                // comes from the URI and only the subject is prefilled.
                Intent emailIntent = new Intent(
                        android.content.Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "info@developer.example", null));
                emailIntent.putExtra(
                        android.content.Intent.EXTRA_SUBJECT,
                        "Contact from - "
                                + getString(R.string.app_name));
                startActivity(Intent.createChooser(emailIntent,
                        "Send email..."));
            } catch (Exception e) {
                Log.e("Error ", e.toString());
            }
        } else if (v.getId() == R.id.ll_share_app) {
            LayoutInflater li = LayoutInflater.from(this);
            // Inflated with a null parent because the dialog supplies the container for the view.
            View promptsView = li.inflate(R.layout.share_edit, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AppTheme);
            alertDialogBuilder.setTitle(getString(R.string.app_name));
            alertDialogBuilder.setView(promptsView);
            // Declared final so the Send listener can read it; it reads the text at the moment
            // Send is tapped, including the user's edits.
            final EditText edtText = (EditText) promptsView
                    .findViewById(R.id.edtName);
            // Joins five parts with single spaces: top text, app name, middle text, store link,
            // bottom text, so the link sits inside the sentence.
            edtText.setText(getString(R.string.Share_App_Body_top) + " " + getString(R.string.app_name) + " " + getString(R.string.Share_App_Body_middle)
                    + " " + appLink + " " + getString(R.string.Share_App_Body_bottom));
            // Not cancelable, so back presses and outside taps leave it open; only Send or Cancel
            // closes it.
            alertDialogBuilder
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.str_Send),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    String msg = edtText.getText().toString();
                                    // ACTION_SEND with text/plain offers every app that accepts
                                    // shared text.
                                    Intent share = new Intent(Intent.ACTION_SEND);
                                    share.setType("text/plain");
                                    share.putExtra(Intent.EXTRA_EMAIL, "");
                                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The subject is a space, the app name, a space, then two
                                    // string parts joined with no space between them.
                                    share.putExtra(Intent.EXTRA_SUBJECT, " " + getString(R.string.app_name) + " " + getString(R.string.Share_Andoird) + getString(R.string.Share_Application));
                                    share.putExtra(Intent.EXTRA_TEXT, msg);
                                    try {
                                        // If nothing can take the share, the exception is
                                        // swallowed; the dialog has already closed by then.
                                        startActivity(Intent.createChooser(share, "Send Message..."));
                                    } catch (ActivityNotFoundException ex) {
                                    }
                                }
                            })
                    .setNegativeButton(getString(R.string.str_Cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    dialog.cancel();
                                }
                            });
            alertDialogBuilder.create().show();
        } else if (v.getId() == R.id.ll_rate_this_app) {
            try {
                // The market scheme goes straight to the store app. With no app for it, the throw
                // is caught and the store's web page opens instead.
                Uri uri = Uri.parse(String.format("market://details?id=%s",
                        getPackageName()));
                startActivity(new Intent(Intent.ACTION_VIEW).setData(uri));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
            }
        } else if (v.getId() == R.id.ll_more_app) {
            try {
                // Same pattern as the about row: an http store search for the publisher, opened by
                // whichever app resolves it, with failures only logged.
                Intent View_App = new Intent(Intent.ACTION_VIEW);
                View_App.setData(Uri
                        .parse("http://play.google.com/store/search?q=pub:Example+Developer"));
                startActivity(View_App);
            } catch (Exception e) {
                Log.e("Error ", e.toString());
            }
        } else if(v.getId() == R.id.ll_privacy){
            try {
                Intent viewsite = new Intent(Intent.ACTION_VIEW);
                viewsite.setData(Uri.parse("https://www.developer.example/apps/ixneren/privacy.html"));
                startActivity(viewsite);
            } catch (Exception e) {
                Log.e("Error ", e.toString());
            }
        }
    }
}
