/*
 * Wires CategoryWiseYogaFragment's views for ButterKnife. The constructor assigns first_recycler
 * to firstRecyclerView and routes clicks on open_drawer to openDrawer. unbind nulls the target and
 * the field and removes the click listener, and it may run only once.
 */
package yoga.exercise.pranayam.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yoga.exercise.pranayam.R;

public class CategoryWiseYogaFragment_ViewBinding implements Unbinder {
  private CategoryWiseYogaFragment target;

  private View openDrawerView;

  public CategoryWiseYogaFragment_ViewBinding(final CategoryWiseYogaFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time when the layout lacks the id, rather than leaving the
    // field null.
    target.firstRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_recycler, "field 'firstRecyclerView'", RecyclerView.class);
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
    CategoryWiseYogaFragment target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstRecyclerView = null;

    openDrawerView.setOnClickListener(null);
    openDrawerView = null;
  }
}
