/*
 * A text view that sets its typeface from the "h74_revolution.ttf" asset in each of its three
 * constructors, so instances inflated from XML and instances built in code look the same.
 */
package com.ixneren.gpsmapgeotag.location.CustomComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView_h74_revolution extends AppCompatTextView {

    public CustomTextView_h74_revolution(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setType(context);

    }

    public CustomTextView_h74_revolution(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    public CustomTextView_h74_revolution(Context context) {
        super(context);
        setType(context);
    }

    /**
     * Runs after super in every constructor, so this asset typeface overrides any typeface that
     * the attributes or style set first.
     */
    private void setType(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "h74_revolution.ttf"));
    }
}
