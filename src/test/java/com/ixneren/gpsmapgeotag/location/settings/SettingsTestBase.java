package com.ixneren.gpsmapgeotag.location.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;

import org.robolectric.Robolectric;

/** Opens a settings screen the way a user does: the main screen's row, then the started intent. */
abstract class SettingsTestBase extends AppTestBase {

    static <T extends Activity> T openFromMain(int row, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(row).performClick();
        Intent started = nextStarted(main);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        idle();
        return activity;
    }
}
