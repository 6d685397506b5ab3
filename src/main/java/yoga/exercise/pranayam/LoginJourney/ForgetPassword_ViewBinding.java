/*
 * Links ForgetPassword's four annotated fields to views by id and sends submit-button clicks to
 * submitButton; unbind undoes both. The constructor that takes only the activity uses its decor
 * view, so the layout must be inflated first. unbind works once and throws on a second call.
 */
package yoga.exercise.pranayam.LoginJourney;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class ForgetPassword_ViewBinding implements Unbinder {
  private ForgetPassword target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View view7f0901ac;

  public ForgetPassword_ViewBinding(ForgetPassword target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassword_ViewBinding(final ForgetPassword target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userEmailEditText = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmailEditText'", EditText.class);
    target.otpEditText = Utils.findRequiredViewAsType(source, R.id.otp_edttext, "field 'otpEditText'", EditText.class);
    // The lookup is required, so otp_layout must exist in the layout even while it is hidden.
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otp_layout, "field 'otpLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submitButton'");
    view7f0901ac = view;
    // Rapid repeat clicks are filtered; each click that is accepted calls submitButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitButton();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassword target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so a repeated call hits the check above.
    this.target = null;

    // After this the activity's bound fields are null, so submitButton must not run once bindings
    // are cleared.
    target.toolbar = null;
    target.userEmailEditText = null;
    target.otpEditText = null;
    target.otpLayout = null;

    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
  }
}
