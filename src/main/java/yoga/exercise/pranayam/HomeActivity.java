/*
 * Shows one list fragment at a time in home_container and uses the drawer to choose it. Each list
 * entry's handler passes a new fragment to showList, which swaps the container's content and then
 * closes the drawer. The login entry instead closes the drawer and starts LoginActivity with a
 * slide animation. The first list is added only on a fresh start.
 */
package yoga.exercise.pranayam;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import yoga.exercise.pranayam.LoginJourney.LoginActivity;
import yoga.exercise.pranayam.fragment.AllYogaFragment;
import yoga.exercise.pranayam.fragment.CategoryWiseYogaFragment;
import yoga.exercise.pranayam.fragment.MudraListingFragment;
import yoga.exercise.pranayam.fragment.SessionFragment;

/**
 * Home screen: one of the four lists, and a drawer that switches between them and opens the login
 * screen. The lists open the drawer through openNavigationDrawer.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so openNavigationDrawer and showList work only after
     * onCreate has run.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // it inflates.
        ButterKnife.bind(this);

        // After recreation the fragment manager restores whichever list was shown; replacing it
        // here would reset the screen to AllYogaFragment.
        if (savedInstanceState == null) {
            showList(new AllYogaFragment());
        }
    }

    public void openNavigationDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @OnClick(R.id.nav_all_yoga)
    void showAllYoga() {
        showList(new AllYogaFragment());
    }

    @OnClick(R.id.nav_category)
    void showCategories() {
        showList(new CategoryWiseYogaFragment());
    }

    @OnClick(R.id.nav_session)
    void showSessions() {
        showList(new SessionFragment());
    }

    @OnClick(R.id.nav_mudra)
    void showMudras() {
        showList(new MudraListingFragment());
    }

    @OnClick(R.id.nav_login)
    void openLogin() {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, LoginActivity.class));
        // Must come right after startActivity for these animations to apply to that transition.
        overridePendingTransition(R.anim.push_left, R.anim.push_out);
    }

    private void showList(Fragment fragment) {
        // The transaction is not added to the back stack, so Back leaves the activity instead of
        // returning to the previous list.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment).commit();
        drawerLayout.closeDrawers();
    }
}
