/*
 * Shows one YogaModel's secondary name, duration, calories, level and description. newInstance
 * stores the model in the fragment's arguments, onCreate reads it back, and onCreateView writes it
 * into the bound text views. Arguments are kept when the system recreates the fragment, so the
 * model comes back without extra saving.
 */
package yoga.exercise.pranayam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.models.YogaModel;

public class OverviewDetailViewPagerFragment extends Fragment {
    @BindView(R.id.yoga_second_name)
    TextView yogaSecondaryName;
    @BindView(R.id.time_text)
    TextView yogaTimeTextView;
    @BindView(R.id.calories_text)
    TextView yogaCaloryTextView;
    @BindView(R.id.level_text)
    TextView yogaLevelTextView;
    @BindView(R.id.about_yoga_description)
    TextView aboutYoga;

    private YogaModel yogaModel;
    /**
     * A fragment made without this factory has no arguments, so yogaModel stays null and
     * onCreateView throws NullPointerException.
     */
    public static OverviewDetailViewPagerFragment newInstance(YogaModel yogaModel){
        OverviewDetailViewPagerFragment overviewDetailViewPagerFragment=new OverviewDetailViewPagerFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("yoga_model",yogaModel);
        overviewDetailViewPagerFragment.setArguments(bundle);
        return overviewDetailViewPagerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast works because newInstance stored a YogaModel under the same "yoga_model" key.
        if(getArguments()!=null){
            yogaModel= (YogaModel) getArguments().getSerializable("yoga_model");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.detail_overview_fragment, container, false);
        ButterKnife.bind(this, view);
        yogaSecondaryName.setText(yogaModel.getYogaSecondaryName());
        // Units are appended to the values; for example, times 10 and calories 50 show as "10
        // mins" and "50 kcal".
        yogaTimeTextView.setText(yogaModel.getYogaTimes()+" mins");
        yogaCaloryTextView.setText(yogaModel.getYogaCaloriesBurn()+" kcal");
        yogaLevelTextView.setText(yogaModel.getYogaLevel());
        aboutYoga.setText(yogaModel.getYogaAbout());
        return view;
    }
}
