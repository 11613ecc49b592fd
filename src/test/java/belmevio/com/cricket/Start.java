/*
 * Finds the launcher by resolving an ACTION_MAIN, CATEGORY_LAUNCHER intent limited to this
 * package, then loads that activity by class name, so the run follows whatever the manifest
 * declares. Nothing is asserted; the test fails only if startup throws.
 */
package belmevio.com.cricket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app under Robolectric at the manifest's launcher activity and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // Throws if the launcher entry is not an Activity subclass.
        Class<? extends Activity> activity = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(activity, launcher).setup().get();
        // Runs work queued during startup, so text filled in after setup is printed too.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(screen.getClass().getSimpleName() + ": " + App.texts(screen.getWindow().getDecorView()));
    }
}
