/*
 * Takes a picture from the main screen's camera or gallery and follows it into the template result
 * screen. It checks that both the stored background and the result screen's image have the
 * picture's colour. Pictures are solid-colour bitmaps, so one sampled pixel shows whether the
 * right image arrived. Native graphics mode gives bitmaps real pixels, so PNG encoding and
 * decoding keep the colour. The camera test first goes through the permission request and a
 * cancelled shot.
 */
package com.ixneren.gpsmapgeotag.location.phototemplate;

import static com.ixneren.gpsmapgeotag.location.phototemplate.TemplateFlow.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateResultActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** The main screen's camera and gallery images: the picture becomes the template background. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenPictureTest extends AppTestBase {

    @Test
    public void cameraPictureBecomesTheBackground_aCancelledShotDoesNothing() {
        MainActivity main = main();
        main.findViewById(R.id.imgCamera).performClick();
        // The first camera click asks for the camera permission set rather than starting a
        // capture.
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(AppConstants.CAMERA_REQUIRED_PERMISSIONS, asked.requestedPermissions);
        // The permission request also shows up as a started activity with this action; it is read
        // off here so the capture intent comes next.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(main).getAction());
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        // One grant per requested permission; the array length must match the requested set.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        Intent shot = nextStarted(main);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // A cancelled shot must start no screen and store no background.
        shadowOf(main).receiveResult(shot, Activity.RESULT_CANCELED, null);
        assertNull(nextStarted(main));
        assertNull(prefs().getString("background_image", null));

        main.findViewById(R.id.imgCamera).performClick();
        shot = nextStarted(main);
        // The camera returns its picture as a bitmap in the "data" extra; a red bitmap stands in
        // for the shot.
        shadowOf(main).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("data", plain(Color.RED)));
        assertBackground(Color.RED, follow(main, PhotoTemplateResultActivity.class));
    }

    @Test
    public void galleryPictureBecomesTheBackground() {
        MainActivity main = main();
        main.findViewById(R.id.imgGallery).performClick();
        Intent pick = nextStarted(main);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // The shadow resolver serves this URI from the registered stream, so the app reads the PNG
        // when it opens the picked image.
        Uri picked = Uri.parse("content://com.example.gallery/images/12");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the decoded pixels are still exactly blue.
        plain(Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertBackground(Color.BLUE, follow(main, PhotoTemplateResultActivity.class));
    }

    private static Bitmap plain(int colour) {
        // 40 by 30 pixels in one colour, so every pixel, the centre included, has that colour.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        return picture;
    }

    /**
     * Compares the background stored in preferences and the centre pixel of the result screen's
     * image against the same colour.
     */
    private static void assertBackground(int colour, PhotoTemplateResultActivity result) {
        assertColour(colour, storedBackground(prefs()));
        assertColour(colour, centre((ImageView) result.findViewById(R.id.imgBackground)));
    }
}
