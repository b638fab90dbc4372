/*
 * Abstract data binding base that keeps, as final fields, the dot container and ViewPager a
 * subclass passes up. Both are set before the subclass constructor goes on.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout dotsLayout;
    public final ViewPager viewPager;

    public PagerLayoutBinding(View view, LinearLayout dotsLayout, ViewPager viewPager) {
        super(view);
        this.dotsLayout = dotsLayout;
        this.viewPager = viewPager;
    }
}
