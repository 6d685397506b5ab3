/*
 * Connects RegistrationFragment's annotated fields and click methods to its inflated layout. The
 * constructor looks up three EditTexts by id and assigns them to the fragment, then attaches click
 * listeners to three buttons that forward to alreadyRegistered, skipForNow and registerButton.
 * unbind undoes all of this. A required view missing from the layout makes the lookup throw.
 */
package yoga.exercise.pranayam.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class RegistrationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RegistrationFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131296341;

  private View view2131296656;

  private View view2131296616;

  public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
    this.target = target;

    View view;
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.user_name_edt, "field 'userNameEditText'", EditText.class);
    target.userEmailEditText = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmailEditText'", EditText.class);
    target.userPasswordEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edttext, "field 'userPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.already_registered, "method 'alreadyRegistered'");
    view2131296341 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alreadyRegistered();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "method 'skipForNow'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipForNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_button, "method 'registerButton'");
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerButton();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEditText = null;
    target.userEmailEditText = null;
    target.userPasswordEditText = null;

    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
  }
}
