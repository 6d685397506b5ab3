/*
 * Sets up the toolbar as the action bar and fills the pager with the pages from
 * LoginActivityTabsAdapter. Page 0 is login and page 1 is registration. The tests confirm this by
 * clicking each page's link and checking getCurrentItem.
 */
package yoga.exercise.pranayam.LoginJourney;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.adapter.LoginActivityTabsAdapter;

/**
 * Login and registration as two pages of one pager; each page's link turns to the other.
 */
public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        Spannable text = new SpannableString("Login");
        // The colour span covers the whole title, from 0 to its length.
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.action_bar_title_color)), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Non-null here only because setSupportActionBar ran just above.
        getSupportActionBar().setTitle(text);

        viewPager.setAdapter(new LoginActivityTabsAdapter(this, getSupportFragmentManager()));
    }

    public void gotoRegisterTab() {
        // Index 1 must match the registration page's position in LoginActivityTabsAdapter.
        viewPager.setCurrentItem(1);
    }

    public void gotoLoginTab() {
        viewPager.setCurrentItem(0);
    }
}
