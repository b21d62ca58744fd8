/*
 * An About screen that shows the installed version name and turns each row into an outgoing
 * intent. The rows open web pages, the store listing, social profiles, a feedback email or a share
 * dialog. onCreate runs in a fixed order: it sets the layout and builds the store link, then sets
 * up the header, looks up the views, attaches listeners and finally loads a banner ad. The
 * activity is the one click listener for the back button and every row, and onClick picks the
 * action by view id. Failures to start an activity are mostly caught and logged, so a missing
 * handler app does not close the screen.
 */
package com.ixneren.gpsmapgeotag.location.ui.Info;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob;

public class InfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled in init from the package info and reused later as the version line of the feedback
     * email body; it stays empty until init runs.
     */
    private String version ="";
    /**
     * Written only when the contact row is tapped, just before it goes into the email body.
     */
    private String modelName = "";

    private AdView mAdView;
    /**
     * Built in onCreate from the package id; the share text and the rate fallback both read it, so
     * it must be set before any click.
     */
    private String appLink;
    private TextView txt_privacy, txt_app_version;
    private LinearLayout ll_contact_us,ll_share_app,ll_rate_this_app,ll_more_app,ll_privacy,
                        ll_visit_our_website, ll_like_us_on_facebook,ll_follow_us_on_instagram,
            ll_follow_us_on_twitter;

    private LinearLayout adContainerView;

    /**
     * Web profile address opened when the app-specific deep link below finds no handler.
     */
    private String instagramURL = "https://www.instagram.com/sampledev/";
    /**
     * Deep-link URI tried first on the Instagram row, with the intent limited to that app's
     * package.
     */
    private String instagramAppURL = "instagram://user?username=sampledev";

    private String facebookURL = "https://www.facebook.com/sampledevstudio";
    private String facebookAppURL = "fb://profile/sampledevstudio";

    private String twitterURL = "https://twitter.com/SampleDev";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Set before the views are wired, so no click can reach the share or rate branch while
        // this is still null.
        appLink = "https://play.google.com/store/apps/details?id="+getPackageName();
        // init must run before manageOnClick, because manageOnClick dereferences the views that
        // init looks up.
        manageHeader();
        init();
        manageOnClick();
        loadBannerAd();
    }

    private void manageHeader() {
        // Header views come from the activity's layout; the back button is shown and routed to
        // onClick, and the info button is hidden but keeps its space.
        TextView headerTitle = findViewById(R.id.txtHeaderTitle);
        headerTitle.setText(getString(R.string.title_about));
        ImageView backBtn = findViewById(R.id.imgBack);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(this);
        View infoBtn = findViewById(R.id.imgInfo);
        infoBtn.setVisibility(View.INVISIBLE);

    }

    private void init() {
        ll_contact_us = findViewById(R.id.ll_contact_us);
        ll_share_app = findViewById(R.id.ll_share_app);
        ll_rate_this_app = findViewById(R.id.ll_rate_this_app);
        ll_more_app = findViewById(R.id.ll_more_app);
        ll_privacy = findViewById(R.id.ll_privacy);
        txt_privacy = findViewById(R.id.txt_privacy);
        txt_app_version = findViewById(R.id.txt_app_version);
        ll_visit_our_website = findViewById(R.id.ll_visit_our_website);
        ll_like_us_on_facebook = findViewById(R.id.ll_like_us_on_facebook);
        ll_follow_us_on_instagram = findViewById(R.id.ll_follow_us_on_instagram);
        ll_follow_us_on_twitter = findViewById(R.id.ll_follow_us_on_twitter);

        //this will give the installed version name
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            // Flags of 0 ask only for the basic package info, which already carries versionName.
            info = manager.getPackageInfo(
                    getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        version = info.versionName;
        // The text is the localized label, two spaces, then the version name.
        txt_app_version.setText(getString(R.string.version) + "  " + version);
    }

    private void manageOnClick() {
        // The privacy text and the privacy row both reach the same branch in onClick.
        txt_privacy.setOnClickListener(this);
        txt_app_version.setOnClickListener(this);
        ll_contact_us.setOnClickListener(this);
        ll_share_app.setOnClickListener(this);
        ll_rate_this_app.setOnClickListener(this);
        ll_more_app.setOnClickListener(this);
        ll_privacy.setOnClickListener(this);
        ll_visit_our_website.setOnClickListener(this);
        ll_like_us_on_facebook.setOnClickListener(this);
        ll_follow_us_on_instagram.setOnClickListener(this);
        ll_follow_us_on_twitter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids that match no branch are ignored, so a view given this listener without a branch
        // does nothing.
        if(v.getId() == R.id.imgBack) {
            finish();

        } else if (v.getId() == R.id.ll_visit_our_website) {
            // Any exception from starting the browser is logged rather than thrown.
            try {
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sampledev.example"));
                startActivity(browse);
            } catch (Exception e) {
                Log.e("Error ", e.toString());
            }
        } else if (v.getId() == R.id.ll_contact_us) {
            try {
                //get OS version
                String osversion = android.os.Build.VERSION.RELEASE;

                // Manufacturer and model joined by a space, for example "Acme" and "X1" give "Acme
                // X1".
                modelName = android.os.Build.MANUFACTURER
                        + " " + android.os.Build.MODEL;

                String bodyEmail = "";
                String to = "info@sampledev.example";
                String subjectEmail = getString(R.string.feedback_for)
                        + " " + getString(R.string.app_name);
                // Four lines: app name, app version, OS release and device model, each after its
                // localized label.
                bodyEmail = getString(R.string.title_app_name) + " "
                        + getString(R.string.app_name) + " "
                        + "\n" + getString(R.string.title_app_version)
                        + " " + version + " \n"
                        + getString(R.string.title_os_version) + " "
                        + osversion + " \n"
                        + getString(R.string.title_device_model) + " "
                        + modelName + " \n";

                Intent emailIntent = new Intent(
                        android.content.Intent.ACTION_SEND);
                // The message/rfc822 type steers the chooser toward email clients rather than
                // every text handler.
                emailIntent.setType("message/rfc822");
                // EXTRA_EMAIL takes an array of recipients, here holding a single address.
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                        new String[] { to });
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        subjectEmail);
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                        bodyEmail);
                // A chooser is shown every time, so a default mail app cannot skip the selection.
                startActivity(Intent.createChooser(emailIntent,
                        "Send email..."));
            } catch (Exception e) {
                Log.e("Error ", e.toString());
            }
        } else if (v.getId() == R.id.ll_share_app) {
                //******************inflate view****************
                LayoutInflater inflater = LayoutInflater.from(InfoActivity.this);
                // A null root is passed because the dialog supplies the parent once setView
                // attaches this view.
                View shareView = inflater.inflate(R.layout.share_edit, null);
                ForegroundColorSpan color = new ForegroundColorSpan(Color.BLACK);
                SpannableStringBuilder title = new SpannableStringBuilder( getString(R.string.app_name));
                // Colors the whole title black; the span's end equals the app name's length.
                title.setSpan(color, 0, getString(R.string.app_name).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                //******************alert builder creation****************
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(InfoActivity.this);
                alertDialog.setTitle(title);
                alertDialog.setView(shareView);

                final EditText edtText = shareView.findViewById(R.id.edtName);
                // Prefilled share message: top text, app name, middle text, store link and bottom
                // text, joined by spaces; the user can edit it.
                edtText.setText(getString(R.string.Share_App_Body_top)+ " "+getString(R.string.app_name)+ " "+getString(R.string.Share_App_Body_middle) +" "+ appLink
                        +" "+getString(R.string.Share_App_Body_bottom));
                // Puts the cursor at the end of the prefilled text, so typing continues after the
                // link.
                Selection.setSelection(edtText.getText(), edtText.length());

                alertDialog
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.str_Send),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // The text is read when Send is pressed, so any edits the
                                        // user made are what gets shared.
                                        String message = edtText.getText().toString();
                                        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                                        sharingIntent.setType("text/plain");
                                        sharingIntent.putExtra(android.content.Intent.EXTRA_EMAIL, "");
                                        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT
                                                , " "+getString(R.string.app_name) +" "+getString(R.string.Share_Andoird) + getString(R.string.Share_Application));
                                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
                                        try {
                                            // If no app can take the share, the exception is
                                            // caught and nothing further happens.
                                            startActivity(Intent
                                                    .createChooser(
                                                            sharingIntent,
                                                            "Send Message..."));
                                        } catch (ActivityNotFoundException e) {
                                        }
                                    }
                                }).setNegativeButton(
                                getString(R.string.str_Cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        // Cancel only closes the dialog; no intent is sent.
                                        dialog.cancel();
                                    }
                                });

                alertDialog.create().show();
        } else if (v.getId() == R.id.ll_rate_this_app) {
            try {
                // The market scheme asks an installed store app for this package's page.
                Uri uri = Uri
                        .parse(String.format("market://details?id=%s", getPackageName()));
                startActivity(new Intent(Intent.ACTION_VIEW).setData(uri));
            } catch (Exception e) {
                // Without a store app the store's web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
            }
        } else if (v.getId() == R.id.ll_more_app) {
            try{
                // Opens a store search filtered to the publisher's listings.
                Intent myAppLinks = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Sample+Dev+Studio"));
                startActivity(myAppLinks);
            }
            catch (Exception e){
                Log.e("Error ", e.toString());
            }
        }
        else if (v.getId() == R.id.ll_follow_us_on_twitter) {
            try
            {
                Intent intentTwitter = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterURL));
                startActivity(intentTwitter);
            }
            catch (ActivityNotFoundException ex)
            {
                Log.e("Error ", ex.toString());
                // The catch block starts the same web URL again, without any package restriction.
                Intent intentTwitter = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterURL));
                startActivity(intentTwitter);
            }
        }
        else if (v.getId() == R.id.ll_follow_us_on_instagram) {
            Uri uri = Uri.parse(instagramAppURL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // With a package set, only that app may handle the deep link; if it is absent,
            // startActivity throws ActivityNotFoundException and the catch block opens the web
            // profile.
            intent.setPackage("com.instagram.android");

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(instagramURL)));
            }

        }
        else if (v.getId() == R.id.ll_like_us_on_facebook) {
            // This row opens the web profile URL directly, and the catch block retries the same
            // URL.
            Uri uri = Uri.parse(facebookURL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(facebookURL)));
            }
        }

        else if (v.getId() == R.id.txt_privacy || v.getId() == R.id.ll_privacy) {
            // Both privacy views open the policy page in a browser; failures are logged.
            try {
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sampledev.example/apps/ixneren/privacy.html"));
                startActivity(browse);
            } catch (Exception e) {
                Log.e("Error ", e.toString());
            }
        }
}

    //admob banner Ad
    private void loadBannerAd() {

        try {
            // The container must exist in activity_info; any exception while loading the ad is
            // swallowed, so a failed ad never stops the screen.
            adContainerView = findViewById(R.id.ad_view_container);

             AppAdmob.Companion.loadBannerAds (this,adContainerView,"high");

        } catch (Exception e) {

        }

    }
}
