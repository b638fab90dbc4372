/*
 * Paints a SeekBar's tick marks. loadFromAttributes reads the tickMark drawable from the
 * AppCompatSeekBar styleable and binds it to the view. drawTickMarks then stamps it once per step
 * along the track.
 */
package app.ui4;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

/**
 * Reads a seek bar's tick-mark drawable and draws one tick per step.
 */
public final class SeekBarTintHelper {
    public final SeekBar view;
    public Drawable tickMark;

    public SeekBarTintHelper(SeekBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        Drawable drawable = array.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        array.recycle();
        if (tickMark != null) {
            // Detaching the old drawable stops it from invalidating this view after it is
            // replaced.
            tickMark.setCallback(null);
        }
        tickMark = drawable;
        if (drawable != null) {
            // With the view as its callback, the drawable's invalidations redraw the bar;
            // direction and state are copied so it matches the view.
            drawable.setCallback(view);
            drawable.setLayoutDirection(view.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
            view.invalidate();
        }
    }

    /**
     * Draws max + 1 ticks evenly across the track.
     */
    public void drawTickMarks(Canvas canvas) {
        if (tickMark == null) {
            return;
        }
        int count = view.getMax();
        // At least two steps are needed, so a max of 0 or 1 draws nothing.
        if (count <= 1) {
            return;
        }
        int w = tickMark.getIntrinsicWidth();
        int h = tickMark.getIntrinsicHeight();
        // A drawable without an intrinsic size reports -1, which gives a 2-by-2 box around the
        // origin.
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        tickMark.setBounds(-halfW, -halfH, halfW, halfH);
        // Example: width 220, padding 10 on each side and max 4 give a spacing of 50, with ticks
        // at x 10, 60, 110, 160 and 210.
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) count;
        int saveCount = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            tickMark.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}
