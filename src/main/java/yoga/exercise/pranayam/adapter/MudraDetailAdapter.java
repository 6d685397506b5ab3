/*
 * Supplies a mudra's detail pager with two tabs, instructions and benefits, both built from the
 * MudraModel given to the constructor. The page count is the length of TAB_TITLES, so the titles
 * and the getItem cases must stay in step.
 */
package yoga.exercise.pranayam.adapter;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.fragment.MudraBenefitFragment;
import yoga.exercise.pranayam.fragment.MudraStepsFragment;
import yoga.exercise.pranayam.models.MudraModel;

public class MudraDetailAdapter extends FragmentPagerAdapter {

    /**
     * The title order matches getItem: 0 is steps, 1 is benefits.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{ R.string.instruction_tab, R.string.benifits_tab};
    private final Context mContext;
    private MudraModel mudraModel;

    public MudraDetailAdapter(Context context, FragmentManager fm, MudraModel mudraModel) {
        super(fm);
        mContext = context;
        this.mudraModel = mudraModel;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        switch (position){
            case 0: return MudraStepsFragment.newInstance(mudraModel);
            case 1: return MudraBenefitFragment.newInstance(mudraModel);
            // Any position other than 0 or 1 falls back to the steps page.
            default: return MudraStepsFragment.newInstance(mudraModel);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position indexes TAB_TITLES directly, so it must be 0 or 1.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
