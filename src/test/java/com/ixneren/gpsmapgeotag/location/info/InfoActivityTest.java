/*
 * Opens Info from the main screen's info icon and checks the intent each row starts. Contact and
 * share go through a chooser around a send intent. Share first shows a dialog with editable text,
 * which becomes the shared text once its positive button is pressed. The other rows each start a
 * view intent with a fixed data string. The second test makes only a browser resolve the web
 * profile and turns on activity checking, so the Instagram row has to fall back to the web
 * address. openInfo and chosen are the steps both tests share.
 */
package com.ixneren.gpsmapgeotag.location.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.ui.Info.InfoActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Info, reached from the main screen's header info icon. */
public class InfoActivityTest extends AppTestBase {

    /**
     * Package name that the store links must contain.
     */
    private static final String PKG = "com.ixneren.gpsmapgeotag.location";

    @Test
    public void infoShowsVersionAndEachRowStartsItsIntent() {
        InfoActivity info = openInfo();
        // The whole string is compared, including the two spaces after "Version".
        assertEquals("Version  4.2", ((TextView) info.findViewById(R.id.txt_app_version)).getText().toString());

        info.findViewById(R.id.ll_contact_us).performClick();
        Intent email = chosen(nextStarted(info));
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        // The mail body must name the app, its version, the OS release and the device model.
        for (String part : new String[]{info.getString(R.string.app_name), "4.2", Build.VERSION.RELEASE, Build.MODEL}) {
            assertTrue(body, body.contains(part));
        }

        info.findViewById(R.id.ll_share_app).performClick();
        // Share opens this dialog first; nothing is started until its positive button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        String text = ((EditText) dialog.findViewById(R.id.edtName)).getText().toString();
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=" + PKG));
        // After the click, idle() lets the share intent be started before it is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent share = chosen(nextStarted(info));
        assertEquals("text/plain", share.getType());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        // Each entry pairs a row id with the exact data string its view intent must carry.
        Object[][] rows = {
                {R.id.ll_rate_this_app, "market://details?id=" + PKG},
                {R.id.ll_more_app, "http://play.google.com/store/search?q=pub:Sample+Dev+Studio"},
                {R.id.ll_visit_our_website, "https://www.sampledev.example"},
                {R.id.ll_privacy, "https://www.sampledev.example/apps/ixneren/privacy.html"},
                {R.id.ll_follow_us_on_twitter, "https://twitter.com/SampleDev"},
                {R.id.ll_follow_us_on_instagram, "instagram://user?username=sampledev"},
                {R.id.ll_like_us_on_facebook, "https://www.facebook.com/sampledevstudio"},
        };
        for (Object[] row : rows) {
            info.findViewById((Integer) row[0]).performClick();
            // Each click is expected to start exactly one intent, read in click order.
            Intent view = nextStarted(info);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(row[1], view.getDataString());
        }

        info.findViewById(R.id.imgBack).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void instagramFallsBackToTheWebProfileWithoutTheApp() {
        InfoActivity info = openInfo();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sampledev/"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(info.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that nothing resolves throws. Only the
        // registered browser resolves the web form, so the row must switch to it.
        shadowOf(app()).checkActivities(true);

        info.findViewById(R.id.ll_follow_us_on_instagram).performClick();
        Intent started = nextStarted(info);
        assertEquals(web.getData(), started.getData());
        // No package is set, so the web intent is not pinned to a particular app.
        assertNull(started.getPackage());
    }

    /**
     * Location permissions are granted first so the main screen opens with location access. The
     * intent started from the info icon is checked to target InfoActivity and then used to build
     * it.
     */
    private InfoActivity openInfo() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imgInfo).performClick();
        Intent intent = nextStarted(main);
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
    }

    /**
     * Fails unless the intent is a chooser, then returns the intent it wraps.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
