/*
 * Displays a MudraModel's steps text: newInstance keeps the model in the argument bundle under
 * "mudraModel", which the framework hands back when it recreates the fragment, and onCreateView
 * inflates fragment_steps, binds it and fills the text view from that model.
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
 * One page of a detail pager, showing the steps of the MudraModel passed in its arguments.
 */
public class MudraStepsFragment extends Fragment {
    @BindView(R.id.steps_textview)
    TextView stepsTextView;

    public static MudraStepsFragment newInstance(MudraModel mudraModel) {
        MudraStepsFragment fragment = new MudraStepsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mudraModel", mudraModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_steps, container, false);
        ButterKnife.bind(this, view);
        // Relies on newInstance having set the arguments; a fragment made with the bare
        // constructor has none, and this call then throws.
        stepsTextView.setText(((MudraModel) getArguments().getSerializable("mudraModel")).getMudraSteps());
        return view;
    }
}
