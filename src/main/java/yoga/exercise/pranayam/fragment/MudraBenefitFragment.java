/*
 * Displays a MudraModel's benefit text in the same fragment_benefits layout that the yoga benefits
 * page uses: newInstance stores the model under "mudraModel" in the arguments, and onCreateView
 * binds the view and reads the model back from them.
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
import yoga.exercise.pranayam.models.MudraModel;

/**
 * One page of a detail pager, showing the benefits of the MudraModel passed in its arguments.
 */
public class MudraBenefitFragment extends Fragment {
    @BindView(R.id.benefits_textview)
    TextView benefitsTextView;

    public static MudraBenefitFragment newInstance(MudraModel mudraModel) {
        MudraBenefitFragment fragment = new MudraBenefitFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mudraModel", mudraModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_benefits, container, false);
        // Must run before setText, since binding is what assigns benefitsTextView; until then the
        // field is null.
        ButterKnife.bind(this, view);
        // The key must match the one newInstance used, or the model read back is null and the call
        // on it throws.
        benefitsTextView.setText(((MudraModel) getArguments().getSerializable("mudraModel")).getMudraBenefit());
        return view;
    }
}
