/*
 * An image view that is always drawn as a square whose side follows the width it is given.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.game;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the normal measure, the measured width is reused as the height, so the height the
        // layout asks for is ignored.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
