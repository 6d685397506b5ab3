/*
 * Final screen of the password-reset flow. It takes the email and code from the launching Intent,
 * asks for the new password twice, and posts all three to the change-password endpoint. onCreate
 * binds the views, styles the toolbar and builds the progress dialog and the network helper before
 * any click can arrive. The button handler checks the input, shows the dialog and starts the
 * request. The VolleyInterface callbacks dismiss that dialog on every path and, on success, swap
 * this screen for LoginActivity.
 */
package yoga.exercise.pranayam.LoginJourney;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.EditText;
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

/**
 * Request results arrive through onSuccess and onError because changePassword passes this activity
 * as the callback to postVolleyApi.
 */
public class ChangePassword extends AppCompatActivity implements VolleyInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.password_edt)
    EditText passwordEditText;

    @BindView(R.id.cnfm_pwd_edttext)
    EditText confirmPasswordEditText;

    /**
     * Created in init; changePassword needs it non-null, so init must run in onCreate before the
     * button can be pressed.
     */
    private VolleyNetwork volleyNetwork;
    /**
     * The user cannot cancel this dialog, so each callback branch must dismiss it or it stays on
     * screen.
     */
    private CustomDialogClass customDialogClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword_main);
        // Must follow setContentView so the bound ids exist in the inflated layout; actionBarSetup
        // uses toolbar right after.
        ButterKnife.bind(this);

        actionBarSetup();
        init();
    }

    private void init() {

        customDialogClass = new CustomDialogClass(this);
        // Neither back nor an outside tap closes the dialog; only a callback's dismiss does.
        customDialogClass.setCancelable(false);
        customDialogClass.setCanceledOnTouchOutside(false);

        volleyNetwork = new VolleyNetwork();
    }

    private void actionBarSetup() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("Change Password");
        // The title is set as plain text, read back, wrapped in a SpannableString and colored from
        // index 0 to its full length, then set again.
        Spannable text = new SpannableString(getSupportActionBar().getTitle());
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.action_bar_title_color)), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        getSupportActionBar().setTitle(text);
    }

    @OnClick(R.id.login_button)
    public void changePassword() {
        // The checks run in order and stop at the first failure: empty password, empty
        // confirmation, then a mismatch after trimming. Emptiness is tested on the raw text, so a
        // field of spaces passes the first two checks, and "abc " matches "abc".
        if (passwordEditText.getText().toString().length() == 0) {

            Toast.makeText(this, "Enter new password", Toast.LENGTH_SHORT).show();

        } else if (confirmPasswordEditText.getText().toString().length() == 0) {

            Toast.makeText(this, "Re-Enter new password", Toast.LENGTH_SHORT).show();

        } else if (!passwordEditText.getText().toString().trim().equals(confirmPasswordEditText.getText().toString().trim())) {

            Toast.makeText(this, "password and re-enter password not match", Toast.LENGTH_SHORT).show();

        } else {

            HashMap<String, String> params = new HashMap<>();
            // email and otp are the extras ForgetPassword puts on its Intent; without them
            // getStringExtra gives null for these entries.
            params.put("email", getIntent().getStringExtra("email"));
            params.put("verify_code", getIntent().getStringExtra("otp"));
            // The trimmed value is sent, the same one compared above.
            params.put("new_password", passwordEditText.getText().toString().trim());

            customDialogClass.show();
            // Passes this as the callback and "login" as the tag; neither callback here reads the
            // tag.
            volleyNetwork.postVolleyApi(this, Constant.CHANGE_PASSWORD, params, this, "login");
        }
    }

    @Override
    public void onError(String tag, String response) {
        // Only dismisses the dialog; the fields keep their input for another try.
        customDialogClass.dismiss();
    }

    @Override
    public void onSuccess(String tag, String response) {

        Log.e("response is : ", response);
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(response);
            // getBoolean and getString throw JSONException when a key is missing, which lands in
            // the catch and only dismisses the dialog.
            boolean status = jsonObject.getBoolean("status");
            String response_code = jsonObject.getString("response_code");
            // Success needs status true and response_code equal to the string "1". For example,
            // status true with code "0" takes the else branch and shows the server's message.
            if (status && response_code.equals("1")) {

                Toast.makeText(this, R.string.passoword_changed, Toast.LENGTH_SHORT).show();
                customDialogClass.dismiss();
                // Closing this screen means back from LoginActivity does not return to it.
                finish();
                startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(R.anim.push_left, R.anim.push_out);
            } else {
                Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                customDialogClass.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            customDialogClass.dismiss();
        }

    }
}
