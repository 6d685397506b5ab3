/*
 * Wires AllYogaFragment's views for ButterKnife. The constructor looks up the recycler and the
 * drawer button in source and routes the button's clicks to openDrawer. unbind clears those
 * references and the listener, and it may run only once.
 */
package yoga.exercise.pranayam.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class AllYogaFragment_ViewBinding implements Unbinder {
  private AllYogaFragment target;

  private View openDrawerView;

  public AllYogaFragment_ViewBinding(final AllYogaFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time when the layout lacks the id, rather than leaving the
    // field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.all_yoga_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.open_drawer, "method 'openDrawer'");
    openDrawerView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openDrawer();
      }
    });
  }

  @Override
  public void unbind() {
    AllYogaFragment target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    openDrawerView.setOnClickListener(null);
    openDrawerView = null;
  }
}
