/*
 * Map view that can stop its parent layouts from taking over touch gestures; setTouchSupported or
 * the public field turns this on, and dispatchTouchEvent checks it on each event before the normal
 * MapView handling.
 */
package com.ixneren.gpsmapgeotag.location.CustomComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class CustomMapView extends MapView {
    /**
     * Starts false, so by default a scrolling parent may still intercept drags that begin on the
     * map.
     */
    public boolean isTouchSupported = false;
   public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomMapView(Context context, GoogleMapOptions options) {
        super(context, options);
    }

    public void setTouchSupported(boolean isTouchSupported) {
        this.isTouchSupported = isTouchSupported;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {

        // When enabled, the parent is asked not to intercept the rest of this gesture, so map pans
        // are not taken by the container; the event is always passed on to MapView either way.
        if(isTouchSupported)
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(motionEvent);
    }
}
