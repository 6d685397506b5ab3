/*
 * Sets MudraListingFragment's recyclerView from all_yoga_recycler and sends taps on open_drawer to
 * openDrawer, through a DebouncingOnClickListener that ignores repeat clicks until the main thread
 * re-enables them. Both lookups throw IllegalStateException if the view is missing, and unbind
 * clears the field and the listener.
 */
package yoga.exercise.pranayam.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class MudraListingFragment_ViewBinding implements Unbinder {
  private MudraListingFragment target;

  /**
   * Kept so that unbind can detach its click listener.
   */
  private View view7f090144;

  @UiThread
  public MudraListingFragment_ViewBinding(final MudraListingFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.all_yoga_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.open_drawer, "method 'openDrawer'");
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDrawer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MudraListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw above instead of running twice.
    this.target = null;

    target.recyclerView = null;

    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}
