/*
 * Assigns SessionFragment's RecyclerView field from the inflated layout and routes clicks on the
 * open_drawer view to openDrawer through a debouncing listener. unbind clears the field, removes
 * the listener and drops its references; a view missing from the layout makes the constructor
 * throw.
 */
package yoga.exercise.pranayam.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class SessionFragment_ViewBinding implements Unbinder {
  private SessionFragment target;

  /**
   * The clicked view is kept so unbind can detach its listener.
   */
  private View view2131296580;

  public SessionFragment_ViewBinding(final SessionFragment target, View source) {
    this.target = target;

    View view;
    target.firstRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_recycler, "field 'firstRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.open_drawer, "method 'openDrawer'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDrawer();
      }
    });
  }

  @Override
  public void unbind() {
    SessionFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstRecyclerView = null;

    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
