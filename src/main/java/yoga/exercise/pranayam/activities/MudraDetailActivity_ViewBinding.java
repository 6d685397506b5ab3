/*
 * Connects MudraDetailActivity's annotated fields to views: the constructor finds each view by id
 * in the source view, by default the window's decor view, and assigns it to the matching field.
 * unbind nulls those fields again and may run only once.
 */
package yoga.exercise.pranayam.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import yoga.exercise.pranayam.R;

public class MudraDetailActivity_ViewBinding implements Unbinder {
  private MudraDetailActivity target;

  public MudraDetailActivity_ViewBinding(MudraDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MudraDetailActivity_ViewBinding(MudraDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent from the
    // layout or the view has another type, so the layout must contain all seven ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mudraImage = Utils.findRequiredViewAsType(source, R.id.mudra_image, "field 'mudraImage'", ImageView.class);
    target.mudraSecondView = Utils.findRequiredViewAsType(source, R.id.mudra_second_name, "field 'mudraSecondView'", TextView.class);
    target.mudraAbout = Utils.findRequiredViewAsType(source, R.id.about_mudra_description, "field 'mudraAbout'", TextView.class);
    target.mudraSteps = Utils.findRequiredViewAsType(source, R.id.mudra_steps_description, "field 'mudraSteps'", TextView.class);
    target.mudraBenefits = Utils.findRequiredViewAsType(source, R.id.mudra_benefits, "field 'mudraBenefits'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    MudraDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later unbind call sees the cleared state even
    // though this one still holds a local reference.
    this.target = null;

    target.toolbar = null;
    target.mudraImage = null;
    target.mudraSecondView = null;
    target.mudraAbout = null;
    target.mudraSteps = null;
    target.mudraBenefits = null;
    target.mAdView = null;
  }
}
