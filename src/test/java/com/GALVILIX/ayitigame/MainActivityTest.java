/*
 * Checks that the package resolves its launcher intent to MainActivity and that each of
 * MainActivity's three buttons starts its screen, which must then build through setup without
 * throwing.
 */
package com.GALVILIX.ayitigame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainActivityWhoseButtonsStartTheirScreens() {
        // Restricting the intent to the app's own package keeps resolution limited to this app's
        // launcher activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.countries_button, R.id.video_tutorial_button, R.id.game_history_button};
        List<Class<? extends Activity>> screens =
                Arrays.asList(Countries.class, VideoTutorial.class, GameHistory.class);
        // buttons and screens are parallel lists: index i of one must match index i of the other,
        // or the assertion compares the wrong screen.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            // the screen opens
            Robolectric.buildActivity(screens.get(i), started).setup();
        }
    }
}
