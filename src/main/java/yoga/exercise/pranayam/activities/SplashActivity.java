/*
 * Shows a full-screen splash, waits three seconds on a background thread, then switches to the UI
 * thread and opens HomeActivity if the intro flag saved by AppIntroActivity's Done button is set,
 * or AppIntroActivity if not, finishing this screen either way. Back finishes the screen and
 * interrupts the thread; an interrupt during the sleep skips the navigation.
 */
package yoga.exercise.pranayam.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import yoga.exercise.pranayam.HomeActivity;
import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.utility.PrefsHelper;

public class SplashActivity extends AppCompatActivity {


    private Thread thread;
    private PrefsHelper prefsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before setContentView, so the layout is shown without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_splash);

        prefsHelper = new PrefsHelper(this);
        thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // The wait runs off the UI thread; sleeping on the main thread would block the
                    // screen for three seconds.
                    Thread.sleep(3000);
                    // Starting activities and finishing must happen on the UI thread, so the
                    // choice is posted there.
                    runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            // false is the default, so a first launch, with nothing stored yet,
                            // goes to the introduction.
                            if(prefsHelper.getPref(PrefsHelper.IS_APP_INTRO, false)){
                                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.push_left, R.anim.push_out);

                            }else {
                                Intent intent = new Intent(SplashActivity.this, AppIntroActivity.class);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.push_left, R.anim.push_out);

                            }


                        }});

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        });

        thread.setPriority(Thread.MAX_PRIORITY);

        thread.start();
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Interrupting the thread during its sleep throws InterruptedException, caught above, so
        // no screen is opened after leaving with back.
        thread.interrupt();

    }
}
