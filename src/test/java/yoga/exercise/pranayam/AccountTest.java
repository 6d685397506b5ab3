package yoga.exercise.pranayam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import apistandin.ApiStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yoga.exercise.pranayam.LoginJourney.ChangePassword;
import yoga.exercise.pranayam.LoginJourney.ForgetPassword;
import yoga.exercise.pranayam.LoginJourney.LoginActivity;
import yoga.exercise.pranayam.fragment.LoginFragment;
import yoga.exercise.pranayam.fragment.RegistrationFragment;
import yoga.exercise.pranayam.utility.PrefsHelper;

/** Jobs 12 to 15: login, registration, and a forgotten password changed with the emailed code. */
public class AccountTest extends AppTestBase {

    /**
     * Fails with a ClassCastException if the id is not an EditText.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void waitForToast(String text) {
        // Reads only the latest toast, so a matching toast left from earlier would end the wait at
        // once; in this class each call follows a step that leaves a different latest toast.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Uses the registration page that the pager has already created and returns it, so callers can
     * feed replies to onSuccess directly.
     */
    private static RegistrationFragment register(LoginActivity activity, String name, String email, String password) {
        RegistrationFragment registration = fragment(activity, RegistrationFragment.class);
        View page = registration.getView();
        type(page, R.id.user_name_edt, name);
        type(page, R.id.user_email, email);
        type(page, R.id.pwd_edttext, password);
        click(page.findViewById(R.id.register_button));
        return registration;
    }

    private static RegistrationFragment register(String name, String email, String password) {
        // Builds a fresh LoginActivity on each call, so every form starts empty.
        return register(Robolectric.buildActivity(LoginActivity.class).setup().get(), name, email, password);
    }

    private static LoginFragment login(String email, String password) {
        // A fresh activity per call, so fields typed by an earlier login do not carry over.
        LoginFragment login = fragment(Robolectric.buildActivity(LoginActivity.class).setup().get(), LoginFragment.class);
        View page = login.getView();
        type(page, R.id.user_email, email);
        type(page, R.id.pwd_edttext, password);
        click(page.findViewById(R.id.login_button));
        return login;
    }

    /** Submits the forgotten-password form and returns the progress dialog it shows. */
    private static Dialog submit(ForgetPassword forget, String email) {
        type(forget.getWindow().getDecorView(), R.id.user_email, email);
        click(forget.findViewById(R.id.submit_button));
        // Taken right after the click, before the reply thread answers, so it is the dialog this
        // submission opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void registrationChecksItsFieldsOpensHomeAndRefusesATakenEmail() {
        // An empty name is refused first; a five-character password is refused next, because the
        // app requires six.
        register("", "asha@example.com", "lotus123");
        assertEquals("Enter user name", ShadowToast.getTextOfLatestToast());
        register("Asha", "asha@example.com", "lotus");
        assertEquals("Enter password 6 digit password", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt opened a dialog, which shows that the app makes these checks
        // before sending any request.
        assertNull(ShadowDialog.getLatestDialog());

        register("Asha", "asha@example.com", "lotus123");
        waitForToast("Registration successful");
        // Successful registration goes straight on to HomeActivity.
        next(HomeActivity.class);

        // Same email with a new name and password, so only the email can cause the refusal.
        register("Other Asha", "asha@example.com", "lotus456");
        waitForToast("This email is already registered");
    }

    @Test
    public void aReplyAfterLeavingIsIgnoredAndAReplyThatIsNotJsonClosesTheDialog() {
        ActivityController<LoginActivity> left = Robolectric.buildActivity(LoginActivity.class).setup();
        RegistrationFragment gone = register(left.get(), "Lena", "lena@example.com", "lotus123");
        // The activity is destroyed before a reply is delivered by hand below; the test passes if
        // that late onSuccess does not throw.
        left.pause().stop().destroy();
        gone.onSuccess("newsList", "{\"status\":true,\"response_code\":\"1\"}");

        LoginFragment loginPage = login("ravi@example.com", "lotus123");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A non-JSON body must still close the progress dialog rather than leave it showing.
        loginPage.onSuccess("login", "<html>Bad gateway</html>");
        assertFalse(dialog.isShowing());
        RegistrationFragment registration = register("Ravi", "ravi@example.com", "lotus123");
        dialog = ShadowDialog.getLatestDialog();
        registration.onSuccess("newsList", "<html>Bad gateway</html>");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loginChecksItsFieldsThenLogsInOrShowsTheServersMessage() {
        // Local checks run in this order: empty email, empty password, then a password shorter
        // than six characters.
        login("", "lotus123");
        assertEquals("Enter Email Id", ShadowToast.getTextOfLatestToast());
        login("ravi@example.com", "");
        assertEquals("Enter password", ShadowToast.getTextOfLatestToast());
        login("ravi@example.com", "lotus");
        assertEquals("Enter password 6 digit password", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        register("Ravi", "ravi@example.com", "lotus123");
        // next also removes HomeActivity from the started-activity queue, so the next call at the
        // later login sees only the login's own start.
        next(HomeActivity.class);
        login("ravi@example.com", "wrong-password");
        waitForToast("Wrong email or password");

        login("ravi@example.com", "lotus123");
        next(HomeActivity.class);
        // A successful login stores these three values, read back here through PrefsHelper.
        PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
        assertEquals(Boolean.TRUE, prefs.getPref(PrefsHelper.IS_USER_LOGIN));
        assertEquals(Boolean.FALSE, prefs.getPref(PrefsHelper.IS_SKIPPED));
        assertEquals("ravi@example.com", prefs.getPref(PrefsHelper.USER_EMAIL));
    }

    @Test
    public void theLoginPagesLinksSwitchTabsOpenForgetPasswordAndSkipAsAGuest() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        click(fragment(activity, LoginFragment.class).getView().findViewById(R.id.new_user));
        // The new-user link moves the pager to page 1 and the already-registered link moves it
        // back to 0.
        assertEquals(1, pager.getCurrentItem());
        click(fragment(activity, RegistrationFragment.class).getView().findViewById(R.id.already_registered));
        assertEquals(0, pager.getCurrentItem());

        click(fragment(activity, LoginFragment.class).getView().findViewById(R.id.forget));
        next(ForgetPassword.class);
        click(fragment(activity, LoginFragment.class).getView().findViewById(R.id.skip));
        next(HomeActivity.class);
        // Skipping stores IS_SKIPPED as true in the preferences.
        assertEquals(Boolean.TRUE, new PrefsHelper(activity).getPref(PrefsHelper.IS_SKIPPED));
    }

    @Test
    public void anUnknownEmailOrAWrongCodeIsRefusedAndTheEmailedCodeSetsANewPassword() {
        register("Mira", "mira@example.com", "lotus123");
        next(HomeActivity.class);

        ForgetPassword forget = Robolectric.buildActivity(ForgetPassword.class).setup().get();
        // Submitting with the email field still empty.
        click(forget.findViewById(R.id.submit_button));
        assertEquals("Enter Email Id", ShadowToast.getTextOfLatestToast());
        Dialog dialog = submit(forget, "nobody@example.com");
        waitForToast("No account with this email");
        // The dialog is closed even when the server refuses.
        assertFalse(dialog.isShowing());
        submit(forget, "mira@example.com");
        // The code field appears only after the server accepts the email.
        waitUntil(() -> forget.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        click(forget.findViewById(R.id.submit_button));
        assertEquals("Please enter OTP", ShadowToast.getTextOfLatestToast());
        // The app opens ChangePassword with whatever code was typed, so a wrong one is refused
        // only when the new password is submitted.
        ChangePassword change = changeWithCode(forget, "abcdef");
        type(change.getWindow().getDecorView(), R.id.password_edt, "newlotus1");
        type(change.getWindow().getDecorView(), R.id.cnfm_pwd_edttext, "newlotus1");
        click(change.findViewById(R.id.login_button));
        dialog = ShadowDialog.getLatestDialog();
        waitForToast("Wrong verification code");
        assertFalse(dialog.isShowing());

        // A new ForgetPassword screen requests a new code for the same address.
        ForgetPassword again = Robolectric.buildActivity(ForgetPassword.class).setup().get();
        submit(again, "mira@example.com");
        waitUntil(() -> again.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        // The code goes to the user's email only; the server checks it when the password changes.
        change = changeWithCode(again, ApiStandIn.mailedCode("mira@example.com"));
        click(change.findViewById(R.id.login_button));
        // An empty new password is refused before the mismatch check, and both before any request
        // is sent.
        assertEquals("Enter new password", ShadowToast.getTextOfLatestToast());
        type(change.getWindow().getDecorView(), R.id.password_edt, "newlotus1");
        type(change.getWindow().getDecorView(), R.id.cnfm_pwd_edttext, "newlotus2");
        click(change.findViewById(R.id.login_button));
        assertEquals("password and re-enter password not match", ShadowToast.getTextOfLatestToast());
        type(change.getWindow().getDecorView(), R.id.cnfm_pwd_edttext, "newlotus1");
        click(change.findViewById(R.id.login_button));
        // A successful change returns to LoginActivity.
        next(LoginActivity.class);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

        // The old password no longer works after the change.
        login("mira@example.com", "lotus123");
        waitForToast("Wrong email or password");
        login("mira@example.com", "newlotus1");
        next(HomeActivity.class);
    }

    private static ChangePassword changeWithCode(ForgetPassword forget, String code) {
        type(forget.getWindow().getDecorView(), R.id.otp_edttext, code);
        click(forget.findViewById(R.id.submit_button));
        // Built from the intent the app started, so ChangePassword receives exactly what
        // ForgetPassword put in it.
        return next(ChangePassword.class);
    }
}
