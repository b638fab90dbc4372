/*
 * A SeekBar with a tick mark drawable managed by SeekBarTintHelper. The constructor checks the
 * theme and loads the helper's attributes using the seekBarStyle attribute. The overrides keep the
 * tick mark's drawable state in step with the view and draw the marks after the bar itself.
 */
package app.ui4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.ThemeUtils;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

public final class TintSeekBar extends SeekBar {

    public final SeekBarTintHelper helper;

    public TintSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        SeekBarTintHelper seekBarHelper = new SeekBarTintHelper(this);
        // The helper is stored before loadFromAttributes runs, and the overrides below read its
        // tick mark.
        this.helper = seekBarHelper;
        seekBarHelper.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override // android.widget.AbsSeekBar, android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTintHelper tintHelper = this.helper;
        Drawable drawable = tintHelper.tickMark;
        if (drawable != null && drawable.isStateful()) {
            View view = tintHelper.view;
            // setState returns true only when the drawable's appearance changed, so the view is
            // invalidated only then.
            if (drawable.setState(view.getDrawableState())) {
                view.invalidateDrawable(drawable);
            }
        }
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.tickMark;
        if (drawable != null) {
            // Ends any running state animation on the tick mark so it matches the bar at once.
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The tick marks are drawn after super.onDraw, so they sit on top of what the bar drew.
        this.helper.drawTickMarks(canvas);
    }
}
