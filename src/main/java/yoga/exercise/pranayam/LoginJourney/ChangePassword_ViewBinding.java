/*
 * Links ChangePassword's annotated fields and its click method to views in the inflated layout,
 * and undoes that on unbind. The constructor looks up each id in the source view, fills the three
 * fields and routes the button's clicks to changePassword. unbind clears the same references and
 * works once.
 */
package yoga.exercise.pranayam.LoginJourney;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  private View view7f090102;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set.
   */
  public ChangePassword_ViewBinding(ChangePassword target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEditText'", EditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.cnfm_pwd_edttext, "field 'confirmPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_button, "method 'changePassword'");
    // Kept only so unbind can remove the listener.
    view7f090102 = view;
    // The debouncing listener filters rapid repeat clicks; each click it accepts calls
    // changePassword.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changePassword();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassword target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.passwordEditText = null;
    target.confirmPasswordEditText = null;

    view7f090102.setOnClickListener(null);
    view7f090102 = null;
  }
}
