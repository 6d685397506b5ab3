/*
 * Supplies two tabs, Login and Registration, each a fresh fragment. Titles are literal strings
 * rather than resources, and the page count is the length of the title array.
 */
package yoga.exercise.pranayam.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import yoga.exercise.pranayam.fragment.LoginFragment;
import yoga.exercise.pranayam.fragment.RegistrationFragment;

public class LoginActivityTabsAdapter extends FragmentPagerAdapter {


    /**
     * getCount reads this array's length, so adding a title here also needs a matching case in
     * getItem.
     */
    private static final String[] TAB_TITLES = new String[] {  "Login","Registration" };
    private final Context mContext;

    public LoginActivityTabsAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        switch (position){
            case 0:
                // FragmentPagerAdapter asks for a page only when no fragment for it is held yet,
                // so a new instance is returned.
                return new LoginFragment();
            case 1:
                return new RegistrationFragment();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position indexes this array directly and must be 0 or 1.
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
