/*
 * First screen of the password-reset flow, with two steps on one button. While isOTPSent is false,
 * a click posts the entered email to the forget-password endpoint. A good reply in onSuccess sets
 * the flag and shows the code field. After that, a click locks the email field and, once a code is
 * entered, opens ChangePassword with the email and code as extras and closes this screen. Every
 * callback path dismisses the progress dialog shown before the request.
 */
package yoga.exercise.pranayam.LoginJourney;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.connection.VolleyNetwork;
import yoga.exercise.pranayam.interfaces.VolleyInterface;
import yoga.exercise.pranayam.utility.Constant;
import yoga.exercise.pranayam.utility.CustomDialogClass;

public class ForgetPassword extends AppCompatActivity implements VolleyInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.user_email)
    EditText userEmailEditText;

    @BindView(R.id.otp_edttext)
    EditText otpEditText;

    @BindView(R.id.otp_layout)
    RelativeLayout otpLayout;

    /**
     * Switches submitButton from requesting a code to passing it on. Only onSuccess sets it and
     * nothing resets it, so after one accepted email this screen stays in the second step.
     */
    private boolean isOTPSent = false;
    private VolleyNetwork volleyNetwork;
    /**
     * The user cannot cancel this dialog; each callback path must dismiss it.
     */
    private CustomDialogClass customDialogClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);

        actionBarSetup();
        init();
    }

    private void init() {

        customDialogClass = new CustomDialogClass(this);
        customDialogClass.setCancelable(false);
        customDialogClass.setCanceledOnTouchOutside(false);

        volleyNetwork = new VolleyNetwork();
    }

    private void actionBarSetup() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("Forget Password");
        Spannable text = new SpannableString(getSupportActionBar().getTitle());
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.action_bar_title_color)), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        getSupportActionBar().setTitle(text);
    }

    @OnClick(R.id.submit_button)
    public void submitButton() {

        // The emptiness check uses the raw text, so input of only spaces passes and an empty
        // trimmed email is sent.
        if (!isOTPSent) {
            if (userEmailEditText.getText().toString().length() == 0) {

                Toast.makeText(this, "Enter Email Id", Toast.LENGTH_SHORT).show();

            } else {

                HashMap<String, String> params = new HashMap<>();
                params.put("email", userEmailEditText.getText().toString().trim());

                customDialogClass.show();

                // Uses the same "login" tag as ChangePassword; the callbacks ignore it.
                volleyNetwork.postVolleyApi(this, Constant.FORGET_PASSWORD, params, this, "login");
            }
        } else {

            // Second step: the email is locked and the code from the email goes on to ChangePassword,
            // where the server checks it along with the new password
            userEmailEditText.setClickable(false);
            // Runs on every click in this step, so from the first one on the email can no longer
            // be edited.
            userEmailEditText.setEnabled(false);
            userEmailEditText.setFocusableInTouchMode(false);

            // Unlike the email check, this one trims, so a code of only spaces is rejected.
            if (otpEditText.getText().toString().trim().length() == 0) {

                Toast.makeText(this, "Please enter OTP", Toast.LENGTH_SHORT).show();

            } else {

                // The keys "email" and "otp" must match the ones ChangePassword reads with
                // getStringExtra.
                startActivity(new Intent(this, ChangePassword.class).putExtra("email", userEmailEditText.getText().toString().trim()).putExtra("otp", otpEditText.getText().toString().trim()));
                overridePendingTransition(R.anim.push_left, R.anim.push_out);
                // Finishing after the start means back from ChangePassword skips this screen.
                finish();
            }
        }
    }

    @Override
    public void onError(String tag, String response) {
        // Only dismisses the dialog; isOTPSent stays false, so the next click repeats step one.
        customDialogClass.dismiss();
    }

    @Override
    public void onSuccess(String tag, String response) {

        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(response);
            boolean status = jsonObject.getBoolean("status");
            String response_code = jsonObject.getString("response_code");
            // Same success rule as ChangePassword: status true and response_code "1". Only then
            // does the flag flip and otpLayout become visible.
            if (status && response_code.equals("1")) {

                Toast.makeText(this, "OTP Sent on your email id.", Toast.LENGTH_SHORT).show();
                isOTPSent = true;
                otpLayout.setVisibility(View.VISIBLE);
                customDialogClass.dismiss();
            } else {
                // If "message" is missing, getString throws and the catch still dismisses the
                // dialog.
                Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                customDialogClass.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            customDialogClass.dismiss();
        }
    }
}
