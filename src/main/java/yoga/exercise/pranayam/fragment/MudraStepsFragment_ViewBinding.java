/*
 * Sets MudraStepsFragment's stepsTextView from the view with id steps_textview and clears it in
 * unbind. The lookup throws IllegalStateException if the view is missing or is not a TextView, and
 * a second unbind throws because target is already null.
 */
package yoga.exercise.pranayam.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class MudraStepsFragment_ViewBinding implements Unbinder {
  private MudraStepsFragment target;

  @UiThread
  public MudraStepsFragment_ViewBinding(MudraStepsFragment target, View source) {
    this.target = target;

    target.stepsTextView = Utils.findRequiredViewAsType(source, R.id.steps_textview, "field 'stepsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MudraStepsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepsTextView = null;
  }
}
