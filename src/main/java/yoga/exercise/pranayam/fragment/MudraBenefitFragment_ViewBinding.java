/*
 * Sets MudraBenefitFragment's benefitsTextView from the view with id benefits_textview and clears
 * it again in unbind. The lookup throws IllegalStateException if that view is missing or is not a
 * TextView, and a second unbind throws because target is then null.
 */
package yoga.exercise.pranayam.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class MudraBenefitFragment_ViewBinding implements Unbinder {
  private MudraBenefitFragment target;

  @UiThread
  public MudraBenefitFragment_ViewBinding(MudraBenefitFragment target, View source) {
    this.target = target;

    target.benefitsTextView = Utils.findRequiredViewAsType(source, R.id.benefits_textview, "field 'benefitsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MudraBenefitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.benefitsTextView = null;
  }
}
