/*
 * Sets OverviewDetailViewPagerFragment's five TextView fields from the secondary name, time,
 * calories, level and description views, and nulls them in unbind. Each lookup throws
 * IllegalStateException naming the field if its id is absent or the view is not a TextView. The
 * fragment reads these fields right after binding, so all five must exist in
 * detail_overview_fragment.
 */
package yoga.exercise.pranayam.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class OverviewDetailViewPagerFragment_ViewBinding implements Unbinder {
  private OverviewDetailViewPagerFragment target;

  @UiThread
  public OverviewDetailViewPagerFragment_ViewBinding(OverviewDetailViewPagerFragment target, View source) {
    this.target = target;

    target.yogaSecondaryName = Utils.findRequiredViewAsType(source, R.id.yoga_second_name, "field 'yogaSecondaryName'", TextView.class);
    target.yogaTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'yogaTimeTextView'", TextView.class);
    target.yogaCaloryTextView = Utils.findRequiredViewAsType(source, R.id.calories_text, "field 'yogaCaloryTextView'", TextView.class);
    target.yogaLevelTextView = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'yogaLevelTextView'", TextView.class);
    target.aboutYoga = Utils.findRequiredViewAsType(source, R.id.about_yoga_description, "field 'aboutYoga'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverviewDetailViewPagerFragment target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yogaSecondaryName = null;
    target.yogaTimeTextView = null;
    target.yogaCaloryTextView = null;
    target.yogaLevelTextView = null;
    target.aboutYoga = null;
  }
}
