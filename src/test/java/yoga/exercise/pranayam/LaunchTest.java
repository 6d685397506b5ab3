/*
 * Launches the splash and intro activities under Robolectric and checks which activity each starts
 * next, and whether PrefsHelper stores the intro flag. The splash routes on that flag: while it is
 * unset the splash opens the intro, and once it is true the splash opens home.
 */
package yoga.exercise.pranayam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import yoga.exercise.pranayam.activities.AppIntroActivity;
import yoga.exercise.pranayam.activities.SplashActivity;
import yoga.exercise.pranayam.utility.PrefsHelper;

/** Jobs 1 and 2: the splash, and the intro with its Skip and Done. */
public class LaunchTest extends AppTestBase {

    @Test
    public void splashOpensTheIntroOnAFirstLaunchAndHomeOnceTheIntroWasDone() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(AppIntroActivity.class);

        // Stores the flag a finished intro would leave, so the second splash skips the intro.
        new PrefsHelper(RuntimeEnvironment.getApplication()).savePref(PrefsHelper.IS_APP_INTRO, true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(HomeActivity.class);
    }

    @Test
    public void backDuringTheSplashStopsTheNavigation() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        // Waits 3.5 s, so any navigation the splash had delayed would have been started by now.
        pause(3500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void skipOpensHomeAndTheIntroShowsAgainNextTime() {
        AppIntroActivity intro = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        click(byText(intro.getWindow().getDecorView(), "Skip"));
        next(HomeActivity.class);
        // Skip leaves the flag unset, and that is what makes the splash show the intro again.
        assertNull(new PrefsHelper(intro).getPref(PrefsHelper.IS_APP_INTRO));
    }

    @Test
    public void doneAfterTheThreeSlidesOpensHomeAndStoresTheIntroFlag() {
        AppIntroActivity intro = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        int[] slides = {R.drawable.image_1, R.drawable.image_2, R.drawable.image_3};
        for (int i = 0; i < slides.length; i++) {
            View slide = intro.getSupportFragmentManager().getFragments().get(0).getView();
            // The shadow reports the drawable resource the slide's background was made from.
            assertEquals(slides[i], shadowOf(slide.getBackground()).getCreatedFromResId());
            // Slides 0 and 1 carry Next; on the third the same button reads Done.
            click(byText(intro.getWindow().getDecorView(), i < 2 ? "Next" : "Done"));
        }
        next(HomeActivity.class);
        assertEquals(Boolean.TRUE, new PrefsHelper(intro).getPref(PrefsHelper.IS_APP_INTRO));
    }
}
