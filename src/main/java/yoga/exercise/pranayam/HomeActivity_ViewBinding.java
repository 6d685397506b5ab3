/*
 * Connects HomeActivity to its layout: the constructor looks up the drawer and the five drawer
 * entries in the source view, then gives each entry a listener that calls the matching handler on
 * the activity. It keeps each entry view in a field so that unbind can later remove its listener.
 * Each listener is a ButterKnife DebouncingOnClickListener, which ignores repeated clicks in quick
 * succession. unbind may run only once: it clears target first and uses that null as the sign that
 * bindings are gone.
 */
package yoga.exercise.pranayam;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds HomeActivity's drawer and sends the drawer entries' clicks to its handlers; unbind reverses
 * both.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to refuse a second call.
   */
  private HomeActivity target;

  private View navAllYogaView;

  private View navCategoryView;

  private View navSessionView;

  private View navMudraView;

  private View navLoginView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the activity's whole window, so the ids can sit anywhere in its view tree.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if there is no view with this id or it is not a DrawerLayout; the quoted text names
    // the field in that error.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_all_yoga, "method 'showAllYoga'");
    navAllYogaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllYoga();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_category, "method 'showCategories'");
    navCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCategories();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_session, "method 'showSessions'");
    navSessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSessions();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_mudra, "method 'showMudras'");
    navMudraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMudras();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_login, "method 'openLogin'");
    navLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLogin();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind fails loudly instead of dereferencing the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, HomeActivity methods that use drawerLayout no longer have a view to work on.
    target.drawerLayout = null;

    // Removing each listener drops the anonymous listener's reference to the activity along with
    // the view.
    navAllYogaView.setOnClickListener(null);
    navAllYogaView = null;
    navCategoryView.setOnClickListener(null);
    navCategoryView = null;
    navSessionView.setOnClickListener(null);
    navSessionView = null;
    navMudraView.setOnClickListener(null);
    navMudraView = null;
    navLoginView.setOnClickListener(null);
    navLoginView = null;
  }
}
