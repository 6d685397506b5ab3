/*
 * Walks the home screen's drawer. For each entry it checks which list fragment the home container
 * holds, opens the drawer with that fragment's menu button and waits until the drawer is fully
 * open. It then clicks the entry and waits until the drawer is closed. The last entry leads to the
 * login activity.
 */
package yoga.exercise.pranayam;

import static org.junit.Assert.assertTrue;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import yoga.exercise.pranayam.LoginJourney.LoginActivity;
import yoga.exercise.pranayam.fragment.AllYogaFragment;
import yoga.exercise.pranayam.fragment.CategoryWiseYogaFragment;
import yoga.exercise.pranayam.fragment.MudraListingFragment;
import yoga.exercise.pranayam.fragment.SessionFragment;

/** Job 3: each list's menu button opens the drawer, whose entries show each list and open the login screen. */
public class HomeTest extends AppTestBase {

    @Test
    public void drawerEntriesShowEachListAndOpenTheLoginScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        int[] entries = {R.id.nav_category, R.id.nav_session, R.id.nav_mudra, R.id.nav_all_yoga, R.id.nav_login};
        // Element i is the fragment expected before entries[i] is clicked, so it belongs to the
        // previous entry; the all-yoga list comes first because home opens on it.
        Class<?>[] lists = {AllYogaFragment.class, CategoryWiseYogaFragment.class, SessionFragment.class, MudraListingFragment.class, AllYogaFragment.class};
        for (int i = 0; i < entries.length; i++) {
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
            assertTrue(lists[i].isInstance(shown));
            click(shown.getView().findViewById(R.id.open_drawer));
            waitUntil(() -> settled(drawer) && drawer.isDrawerOpen(GravityCompat.START));
            click(home.findViewById(entries[i]));
            waitUntil(() -> settled(drawer) && !drawer.isDrawerOpen(GravityCompat.START));
        }
        next(LoginActivity.class);
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as each frame would. */
    private static boolean settled(DrawerLayout drawer) {
        // Called inside each waitUntil condition, so every poll advances the slide one step. It
        // returns true so that only the open or closed check decides.
        drawer.computeScroll();
        return true;
    }
}
