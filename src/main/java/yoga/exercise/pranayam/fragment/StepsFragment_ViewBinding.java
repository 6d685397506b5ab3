/*
 * Assigns StepsFragment's stepsTextView from the layout by id; unbind clears it once and throws if
 * called again.
 */
package yoga.exercise.pranayam.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class StepsFragment_ViewBinding implements Unbinder {
  private StepsFragment target;

  public StepsFragment_ViewBinding(StepsFragment target, View source) {
    this.target = target;

    target.stepsTextView = Utils.findRequiredViewAsType(source, R.id.steps_textview, "field 'stepsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StepsFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepsTextView = null;
  }
}
