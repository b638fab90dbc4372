/*
 * Launches the app under Robolectric and reports where it ends up. It follows either the launcher
 * intent through the activities it starts in turn, or opens the one activity named by the activity
 * system property. launch builds each activity from its intent and runs fifteen seconds of virtual
 * time so delayed navigation fires. start then prints the visible, non-empty texts of the last
 * screen's decor view and draws that view into target/screen.png.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host: the manifest's launcher activity as Android starts it, following the screens it
 * opens until one stays, or the activity named by -Dactivity=ClassName (in the app's package, e.g. game.Home, or a
 * full class name). Prints the visible texts of the screen it ends on and saves a screenshot as target/screen.png.
 * Run: mvn -B test -Dtest=StartApp [-Dactivity=MainActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An empty property selects the launcher path and also switches on the hop-following loop
        // below.
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            // A short name is tried relative to this test's package first; if no such class loads,
            // the property is used as a full class name.
            String className = getClass().getPackage().getName() + "." + name;
            try {
                Class.forName(className);
            } catch (ClassNotFoundException e) {
                className = name;
            }
            intent = new Intent().setClassName(context, className);
        }
        // On the launcher path at most ten further screens are followed, so a chain that keeps
        // starting activities still ends.
        Activity activity = launch(intent);
        // From the launcher, the screens that the app opens in turn (splash, language) are followed.
        for (int hops = 0; hops < 10 && name.isEmpty(); hops++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component, such as implicit view or share intents, cannot be
            // launched by class name and are skipped.
            while (next != null && next.getComponent() == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            activity = launch(next);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode lets the draw call
        // render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The unchecked cast relies on the component naming an Activity subclass.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        return controller.get();
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so the walk stops there.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
