/*
 * Runs the sign-up screen: a tap on the register button checks the three text fields in order,
 * posts name, email and password to Constant.REGISTER through VolleyNetwork with this fragment as
 * the callback, and shows a non-cancelable dialog until onSuccess or onError dismisses it. A reply
 * with status true and response_code "1" opens HomeActivity and finishes the host; any other reply
 * shows the server's message. ButterKnife fills the fields and click handlers in onCreateView
 * before init runs. The other two buttons switch to the login tab or go straight to HomeActivity.
 */
package yoga.exercise.pranayam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import yoga.exercise.pranayam.HomeActivity;
import yoga.exercise.pranayam.LoginJourney.LoginActivity;
import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.connection.VolleyNetwork;
import yoga.exercise.pranayam.interfaces.VolleyInterface;
import yoga.exercise.pranayam.utility.Constant;
import yoga.exercise.pranayam.utility.CustomDialogClass;

/**
 * Implements VolleyInterface so it can pass itself to postVolleyApi; the tag argument is not read
 * by either callback.
 */
public class RegistrationFragment extends Fragment implements VolleyInterface {

    @BindView(R.id.user_name_edt)
    EditText userNameEditText;
    @BindView(R.id.user_email)
    EditText userEmailEditText;
    @BindView(R.id.pwd_edttext)
    EditText userPasswordEditText;

    private VolleyNetwork volleyNetwork;
    /**
     * Built in init as non-cancelable, so the user cannot close it while a request is in flight;
     * each path through onSuccess and onError dismisses it.
     */
    private CustomDialogClass customDialogClass;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration, container, false);
        // Binding must happen before init and before any click, because the handlers read the
        // three EditText fields it assigns.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Runs inside onCreateView, so getActivity() is already attached and can serve as the
        // dialog's context.
        customDialogClass = new CustomDialogClass(getActivity());
        customDialogClass.setCancelable(false);
        customDialogClass.setCanceledOnTouchOutside(false);
        volleyNetwork = new VolleyNetwork();
    }

    /**
     * The host activity must be a LoginActivity, or the cast throws ClassCastException.
     */
    @OnClick(R.id.already_registered)
    public void alreadyRegistered() {
        ((LoginActivity) getActivity()).gotoLoginTab();
    }

    @OnClick(R.id.skip)
    public void skipForNow() {
        // The host activity is not finished here, so pressing back from HomeActivity returns to
        // this screen.
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().overridePendingTransition(R.anim.push_left, R.anim.push_out);
    }

    @Override
    public void onSuccess(String tag, String response) {
        Log.e("response is :", response);
        // The user may have left the screen while the request ran.
        if (getActivity() == null) return;
        // The reply must hold a boolean "status" and a string "response_code"; if either is
        // missing, a JSONException skips to the catch block, which only dismisses the dialog.
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.getBoolean("status");
            String responseCode = jsonObject.getString("response_code");
            // For example, {"status":true,"response_code":"1"} takes the success branch, while
            // "response_code":"0" falls to the else branch.
            if (status && responseCode.equalsIgnoreCase("1")) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.registration_success), Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getActivity(), HomeActivity.class));
                // The dialog is dismissed before finish() so it does not outlive the window of the
                // activity it belongs to.
                customDialogClass.dismiss();
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.push_left, R.anim.push_out);
            } else {
                // This branch also needs a "message" key; if it is missing, the catch block still
                // dismisses the dialog.
                Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                customDialogClass.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            customDialogClass.dismiss();
        }
    }

    @Override
    public void onError(String tag, String response) {
        // Only hides the progress dialog; the user gets no message on a network error.
        customDialogClass.dismiss();
    }

    @OnClick(R.id.register_button)
    public void registerButton() {
        // The checks run in order and only the first that fails shows a toast. Lengths are
        // measured on the untrimmed text: a password of "12345" fails at 5 < 6, while "  abc  "
        // passes at 7 and is then sent as "abc".
        if (userNameEditText.getText().toString().length() == 0)
            Toast.makeText(getActivity(), "Enter user name", Toast.LENGTH_SHORT).show();
        else if (userEmailEditText.getText().toString().length() == 0)
            Toast.makeText(getActivity(), "Enter Email Id", Toast.LENGTH_SHORT).show();
        else if (userPasswordEditText.getText().toString().length() == 0)
            Toast.makeText(getActivity(), "Enter password", Toast.LENGTH_SHORT).show();
        else if (userPasswordEditText.getText().toString().length() < 6)
            Toast.makeText(getActivity(), "Enter password 6 digit password", Toast.LENGTH_SHORT).show();
        else {
            HashMap<String, String> params = new HashMap<>();
            params.put("username", userNameEditText.getText().toString().trim());
            params.put("email", userEmailEditText.getText().toString().trim());
            params.put("password", userPasswordEditText.getText().toString().trim());
            // The dialog is shown before the request starts, so it is already up when either
            // callback dismisses it.
            customDialogClass.show();
            volleyNetwork.postVolleyApi(getActivity(), Constant.REGISTER, params, this, "newsList");
        }
    }
}
