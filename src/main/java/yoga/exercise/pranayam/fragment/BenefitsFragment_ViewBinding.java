/*
 * Assigns the view benefits_textview from source to BenefitsFragment's benefitsTextView field.
 */
package yoga.exercise.pranayam.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class BenefitsFragment_ViewBinding implements Unbinder {
  private BenefitsFragment target;

  public BenefitsFragment_ViewBinding(BenefitsFragment target, View source) {
    this.target = target;

    target.benefitsTextView = Utils.findRequiredViewAsType(source, R.id.benefits_textview, "field 'benefitsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BenefitsFragment target = this.target;
    // Bindings can be cleared only once, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.benefitsTextView = null;
  }
}
