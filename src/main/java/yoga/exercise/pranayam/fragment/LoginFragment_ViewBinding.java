/*
 * Connects LoginFragment's two EditText fields and its four click methods to the views in the
 * fragment's layout, and undoes all of it in unbind. Each lookup throws IllegalStateException if
 * the id is absent from source or, for the fields, the view is not an EditText. Each listener is a
 * DebouncingOnClickListener, which after one click ignores every such click until a runnable
 * posted to the main thread turns clicks back on. For example, a fast double tap on the login
 * button calls loginButton once.
 */
package yoga.exercise.pranayam.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind detectable.
   */
  private LoginFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view7f09013a;

  private View view7f0900d5;

  private View view7f090190;

  private View view7f090102;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the member in the exception message if the view is missing or has the
    // wrong type.
    target.userEmailEditText = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmailEditText'", EditText.class);
    target.userPasswordEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edttext, "field 'userPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.new_user, "method 'newUser'");
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "method 'forgetPassword'");
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "method 'skipForNow'");
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipForNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "method 'loginButton'");
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEmailEditText = null;
    target.userPasswordEditText = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so the views no
    // longer keep it alive.
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
  }
}
