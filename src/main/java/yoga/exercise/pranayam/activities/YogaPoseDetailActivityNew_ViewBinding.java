/*
 * Connects YogaPoseDetailActivityNew's @BindView fields to their views and disconnects them again.
 * ButterKnife.bind(activity) finds this class by name and calls the one-argument constructor,
 * which searches the activity window. Each lookup through findRequiredViewAsType throws an
 * exception naming the field if the ID is missing or the view has the wrong type. unbind nulls the
 * same eleven fields and can run only once.
 */
package yoga.exercise.pranayam.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import yoga.exercise.pranayam.R;

public class YogaPoseDetailActivityNew_ViewBinding implements Unbinder {
  private YogaPoseDetailActivityNew target;

  @UiThread
  public YogaPoseDetailActivityNew_ViewBinding(YogaPoseDetailActivityNew target) {
    // Searches the whole window through the decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YogaPoseDetailActivityNew_ViewBinding(YogaPoseDetailActivityNew target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised if the view is missing or has
    // the wrong type.
    target.yogaSecondaryName = Utils.findRequiredViewAsType(source, R.id.yoga_second_name, "field 'yogaSecondaryName'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.timeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'timeTitle'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", TextView.class);
    target.overviewText = Utils.findRequiredViewAsType(source, R.id.about_yoga_description, "field 'overviewText'", TextView.class);
    target.yogaBenefits = Utils.findRequiredViewAsType(source, R.id.yoga_benefits, "field 'yogaBenefits'", TextView.class);
    target.yogaPrecautions = Utils.findRequiredViewAsType(source, R.id.yoga_precautions, "field 'yogaPrecautions'", TextView.class);
    target.yogaSteps = Utils.findRequiredViewAsType(source, R.id.yoga_steps_description, "field 'yogaSteps'", TextView.class);
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_player_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.yogaImageReplaceVideo = Utils.findRequiredViewAsType(source, R.id.yoga_image_video_replace, "field 'yogaImageReplaceVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YogaPoseDetailActivityNew target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind call hits
    // the check above.
    this.target = null;

    target.yogaSecondaryName = null;
    target.timeText = null;
    target.timeTitle = null;
    target.levelText = null;
    target.overviewText = null;
    target.yogaBenefits = null;
    target.yogaPrecautions = null;
    target.yogaSteps = null;
    target.youTubePlayerView = null;
    target.mAdView = null;
    target.yogaImageReplaceVideo = null;
  }
}
