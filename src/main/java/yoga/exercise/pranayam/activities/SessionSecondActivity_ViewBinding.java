/*
 * Connects SessionSecondActivity's toolbar, list and ad view to the views with the matching ids,
 * and makes the start_session view call startSession on click. The clickable view is kept so
 * unbind can remove its listener after clearing the three fields.
 */
package yoga.exercise.pranayam.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import yoga.exercise.pranayam.R;

public class SessionSecondActivity_ViewBinding implements Unbinder {
  private SessionSecondActivity target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View startSessionView;

  public SessionSecondActivity_ViewBinding(SessionSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SessionSecondActivity_ViewBinding(final SessionSecondActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    // The description names the method, so a missing start_session view fails with an error
    // pointing at startSession.
    view = Utils.findRequiredView(source, R.id.start_session, "method 'startSession'");
    startSessionView = view;
    // DebouncingOnClickListener drops rapid repeat taps, which keeps a double tap from starting
    // SessionActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSession();
      }
    });
  }

  @Override
  public void unbind() {
    SessionSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.mAdView = null;

    // Removing the listener stops the view calling back into the activity after unbind.
    startSessionView.setOnClickListener(null);
    startSessionView = null;
  }
}
