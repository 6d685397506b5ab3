/*
 * Shows the email and password login form, checks the input, posts the credentials through
 * VolleyNetwork and, on an accepted reply, records the login in PrefsHelper and opens
 * HomeActivity. onCreateView binds the views and then calls init, which creates the dialog, prefs
 * helper and network client; the click handlers use these fields, so they are set only once the
 * view exists. The fragment passes itself as the VolleyInterface callback, so onSuccess or onError
 * closes the progress dialog that loginButton opened. The new-user and skip paths never touch the
 * network.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import yoga.exercise.pranayam.HomeActivity;
import yoga.exercise.pranayam.LoginJourney.ForgetPassword;
import yoga.exercise.pranayam.LoginJourney.LoginActivity;
import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.connection.VolleyNetwork;
import yoga.exercise.pranayam.interfaces.VolleyInterface;
import yoga.exercise.pranayam.utility.Constant;
import yoga.exercise.pranayam.utility.CustomDialogClass;
import yoga.exercise.pranayam.utility.PrefsHelper;

public class LoginFragment extends Fragment implements VolleyInterface {

    @BindView(R.id.user_email)
    EditText userEmailEditText;
    @BindView(R.id.pwd_edttext)
    EditText userPasswordEditText;

    private VolleyNetwork volleyNetwork;
    private PrefsHelper prefsHelper;
    private CustomDialogClass customDialogClass;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.login_fragment_layout, container, false);

        // Binding fills the two EditText fields and wires the four @OnClick methods, so no click
        // handler can run before this line.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * The dialog cannot be closed by the back key or by touching outside it, so onSuccess or
     * onError is the only thing that closes it.
     */
    private void init() {
        customDialogClass = new CustomDialogClass(getActivity());
        customDialogClass.setCancelable(false);
        customDialogClass.setCanceledOnTouchOutside(false);
        prefsHelper = new PrefsHelper(getActivity());
        volleyNetwork = new VolleyNetwork();

    }

    /**
     * Casts the host to LoginActivity, so this fragment throws ClassCastException if another
     * activity hosts it.
     */
    @OnClick(R.id.new_user)
    public void newUser() {
        ((LoginActivity) getActivity()).gotoRegisterTab();
    }

    @OnClick(R.id.forget)
    public void forgetPassword() {
        startActivity(new Intent(getActivity(), ForgetPassword.class));
        // The transition override must come after startActivity for it to apply to that launch.
        getActivity().overridePendingTransition(R.anim.push_left, R.anim.push_out);
    }

    /**
     * Marks the session as skipped rather than logged in; a later login sets IS_SKIPPED back to
     * false.
     */
    @OnClick(R.id.skip)
    public void skipForNow() {
        prefsHelper.savePref(PrefsHelper.IS_SKIPPED, true);
        startActivity(new Intent(getActivity(), HomeActivity.class));
        // Finishing the host removes the login screen from the back stack, so back from
        // HomeActivity does not return here.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.push_left, R.anim.push_out);
    }

    /**
     * Checks run in order and stop at the first failure: empty email, empty password, then
     * password shorter than 6 characters. For example, "abc12" has length 5 and gets the third
     * toast. Lengths are taken on the raw text, while the values sent below are trimmed.
     */
    @OnClick(R.id.login_button)
    public void loginButton() {
        if (userEmailEditText.getText().toString().length() == 0) {
            Toast.makeText(getActivity(), "Enter Email Id", Toast.LENGTH_SHORT).show();
        } else if (userPasswordEditText.getText().toString().length() == 0) {
            Toast.makeText(getActivity(), "Enter password", Toast.LENGTH_SHORT).show();
        } else if (userPasswordEditText.getText().toString().length() < 6) {
            Toast.makeText(getActivity(), "Enter password 6 digit password", Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("email", userEmailEditText.getText().toString().trim());
            params.put("password", userPasswordEditText.getText().toString().trim());
            params.put("device_id", "abcdef");
            params.put("token", "abcdef");

            // Shown before the request so that the user cannot tap again while it runs.
            customDialogClass.show();

            // The "login" tag comes back as requestTag in both callbacks, and this class does not
            // read it.
            volleyNetwork.postVolleyApi(getActivity(), Constant.LOGIN, params, this, "login");
        }
    }

    @Override
    public void onSuccess(String requestTag, String response) {
        Log.e("response is : ", response);
        // The user may have left the screen while the request ran.
        if (getActivity() == null) return;
        try {
            // A reply counts as a login only when status is true and response_code equals "1",
            // ignoring case. A missing key throws JSONException, which closes the dialog.
            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.getBoolean("status");
            String responseCode = jsonObject.getString("response_code");
            if (status && responseCode.equalsIgnoreCase("1")) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.login_success), Toast.LENGTH_SHORT).show();
                // A successful login clears IS_SKIPPED, so an earlier skip does not stay recorded
                // alongside the login.
                prefsHelper.savePref(PrefsHelper.IS_USER_LOGIN, true);
                prefsHelper.savePref(PrefsHelper.IS_SKIPPED, false);
                prefsHelper.savePref(PrefsHelper.USER_EMAIL, userEmailEditText.getText().toString().trim());

                startActivity(new Intent(getActivity(), HomeActivity.class));
                // The dialog is dismissed before finish so that its window closes while its
                // activity is still alive.
                customDialogClass.dismiss();
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.push_left, R.anim.push_out);
            } else {
                // If the "message" key is missing, getString throws before the toast, and the
                // catch below still dismisses the dialog.
                Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                customDialogClass.dismiss();
            }


        } catch (JSONException e) {
            e.printStackTrace();
            customDialogClass.dismiss();
        }

    }

    @Override
    public void onError(String requestTag, String response) {
        // Only closes the dialog; no message is shown, and the form keeps its text for another
        // try.
        Log.e("error is : ", String.valueOf(response));
        customDialogClass.dismiss();
    }
}
