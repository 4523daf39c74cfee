/*
 * Checks the built app inside Robolectric's Android runtime. It confirms that every generated
 * resource id round-trips to its type and name, and that the installed package reports the
 * BuildConfig values. It also confirms that the launcher intent starts an activity with the splash
 * theme, title and icon. All three tests read the same application Context.
 */
package com.selsarix.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packaged app as Android sees it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfRResolvesToItsTypeAndName() throws Exception {
        Resources resources = context.getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The fields are static, so getInt reads them without an instance.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // The id must map back to its own type/name pair, for example drawable/splash.
                assertEquals(name, resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
                assertEquals(name, id, resources.getIdentifier(field.getName(), type.getSimpleName(), BuildConfig.APPLICATION_ID));
                count++;
            }
        }
        // This counts fields across all R classes, so adding or removing any resource fails here.
        assertEquals(126, count);
    }

    @Test
    public void installedPackageHasTheBuildFacts() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // This pins the test to the release variant.
        assertEquals("release", BuildConfig.BUILD_TYPE);
        // The manifest's debuggable flag must agree with BuildConfig.DEBUG.
        assertEquals(BuildConfig.DEBUG, (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Test
    public void launcherIconStartsTheEntryActivityUnderTheSplashTheme() throws Exception {
        PackageManager packages = context.getPackageManager();
        Intent launch = packages.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // asSubclass throws if the launcher component is not an Activity.
        Class<? extends Activity> entry = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(entry, launch).setup().get();

        assertEquals(R.style.DCloudSplashTheme, packages.getActivityInfo(launch.getComponent(), 0).getThemeResource());
        TypedArray window = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        // The window background is read through the activity's live theme; 0 means it is unset.
        assertEquals(R.drawable.splash, window.getResourceId(0, 0));
        window.recycle();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
    }
}
