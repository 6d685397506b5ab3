/*
 * Connects SessionActivity's toolbar, countdown view and pose image to the views with the matching
 * ids, by default searching the window's decor view; unbind nulls the three fields.
 */
package yoga.exercise.pranayam.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.uzairiqbal.circulartimerview.CircularTimerView;

import yoga.exercise.pranayam.R;

public class SessionActivity_ViewBinding implements Unbinder {
  private SessionActivity target;

  public SessionActivity_ViewBinding(SessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SessionActivity_ViewBinding(SessionActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails with an error naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressBar'", CircularTimerView.class);
    target.yogaImageView = Utils.findRequiredViewAsType(source, R.id.yoga_image, "field 'yogaImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SessionActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.yogaImageView = null;
  }
}
