/*
 * Shows a three-slide introduction made of images only, then opens HomeActivity and finishes
 * itself so that back does not return here. Only the Done path stores PrefsHelper.IS_APP_INTRO as
 * true, which SplashActivity reads to decide whether to show this introduction again. Skip leaves
 * the flag unset, so the introduction is shown on the next launch.
 */
package yoga.exercise.pranayam.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroFragment;

import yoga.exercise.pranayam.HomeActivity;
import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.utility.PrefsHelper;

public class AppIntroActivity extends AppIntro{


    private PrefsHelper prefsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefsHelper = new PrefsHelper(this);



        // Each slide passes empty title and description strings and zero for every colour and
        // style argument, so only the drawable is set.
        addSlide(AppIntroFragment.newInstance("", "", 0, 0, 0, 0, 0, 0, R.drawable.image_1));
        addSlide(AppIntroFragment.newInstance("", "", 0, 0, 0, 0, 0, 0, R.drawable.image_2));
        addSlide(AppIntroFragment.newInstance("", "", 0, 0, 0, 0, 0, 0, R.drawable.image_3));


    }

    @Override
    protected void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);

        Intent intent = new Intent(AppIntroActivity.this, HomeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left, R.anim.push_out);
        finish();

    }

    @Override
    protected void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);

        // The flag is stored before navigating, so it is already saved when this screen finishes.
        prefsHelper.savePref(PrefsHelper.IS_APP_INTRO, true);

        Intent intent = new Intent(AppIntroActivity.this, HomeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left, R.anim.push_out);
        finish();



    }


}
