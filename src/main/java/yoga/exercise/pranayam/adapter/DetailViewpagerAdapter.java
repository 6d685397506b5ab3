/*
 * Supplies the three tabs of a pose's detail pager: overview, steps and benefits. Every page
 * fragment is built from the same YogaModel given to the constructor. The page count comes from
 * TAB_TITLES, so the title array and the cases in getItem must change together.
 */
package yoga.exercise.pranayam.adapter;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.fragment.BenefitsFragment;
import yoga.exercise.pranayam.fragment.OverviewDetailViewPagerFragment;
import yoga.exercise.pranayam.fragment.StepsFragment;
import yoga.exercise.pranayam.models.YogaModel;

public class DetailViewpagerAdapter extends FragmentPagerAdapter {

    /**
     * The array order must match the getItem positions: 0 is overview, 1 is instructions, 2 is
     * benefits.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.overview_tab, R.string.instruction_tab, R.string.benifits_tab};
    private final Context mContext;
    private YogaModel mYogaModel;

    public DetailViewpagerAdapter(Context context, FragmentManager fm,YogaModel yogaModel) {
        super(fm);
        mContext = context;
        this.mYogaModel = yogaModel;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        switch (position){
            // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment
            // for the position, so each case builds a new instance.
            case 0: return OverviewDetailViewPagerFragment.newInstance(mYogaModel);

            case 1: return StepsFragment.newInstance(mYogaModel);
            case 2: return BenefitsFragment.newInstance(mYogaModel);
            // Reached only for a position outside 0 to 2; it falls back to the overview page.
            default: return OverviewDetailViewPagerFragment.newInstance(mYogaModel);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position indexes TAB_TITLES directly, so it must be between 0 and 2.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
