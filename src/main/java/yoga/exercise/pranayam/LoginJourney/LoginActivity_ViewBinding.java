/*
 * Binds LoginActivity's toolbar and viewPager fields to their views by id and clears them on
 * unbind. There is no click wiring, so unlike the other bindings it keeps no view of its own. A
 * missing or wrongly typed view throws during construction, and a second unbind throws
 * IllegalStateException.
 */
package yoga.exercise.pranayam.LoginJourney;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Takes views from the window's decor view, so the activity's layout must be set before this
   * runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind hits the null check and throws.
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
  }
}
