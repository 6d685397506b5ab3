/*
 * Shows the detail screen for one yoga pose, using a serialized YogaModel passed in the launching
 * intent. onCreate binds the views, then actionBarSetup reads the model and sets the title, and
 * only then does init fill the screen, because init reads the model. If the model has a non-blank
 * video value, a YouTube player loads it and restarts it each time it ends; otherwise the player
 * is hidden and the first image from the model's JSON image list is shown in its place. init also
 * loads a banner ad and prepares an interstitial ad, which onBackPressed shows if it has finished
 * loading.
 */
package yoga.exercise.pranayam.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.json.JSONArray;
import org.json.JSONException;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.models.YogaModel;

public class YogaPoseDetailActivityNew extends AppCompatActivity {

    @BindView(R.id.yoga_second_name)
    TextView yogaSecondaryName;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.time_title)
    TextView timeTitle;
    @BindView(R.id.level_text)
    TextView   levelText;
    @BindView(R.id.about_yoga_description)
    TextView   overviewText;
    @BindView(R.id.yoga_benefits)
    TextView   yogaBenefits;
    @BindView(R.id.yoga_precautions)
    TextView   yogaPrecautions;
    @BindView(R.id.yoga_steps_description)
    TextView   yogaSteps;
    @BindView(R.id.youtube_player_view)
    YouTubePlayerView youTubePlayerView;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.yoga_image_video_replace)
    ImageView  yogaImageReplaceVideo;


    /**
     * Stays null until actionBarSetup assigns it; init and the player callbacks read it
     * afterwards.
     */
    private YogaModel yogaModel;
    /**
     * Created by createAndLoadInterstitial during init; onBackPressed checks it for null before
     * using it.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoga_pose_detail_new);

        // Must follow setContentView because the bound views are looked up in the content just
        // set, and must precede init, which writes to them.
        ButterKnife.bind(this);
        // Runs before init because this is where yogaModel is assigned; swapping the two calls
        // would make init dereference a null model.
        actionBarSetup();
        init();
    }


    private void init() {
        Log.e("yoga video url is : ",""+yogaModel.getYogaVideoUrl());

        // The blank test trims first, so a value of only spaces takes the image branch: "  " trims
        // to "", length 0. The getter must not return null.
        if(yogaModel.getYogaVideoUrl().trim().length()!=0){
            // Registering the player view as a lifecycle observer lets it receive the activity's
            // lifecycle events.
            getLifecycle().addObserver(youTubePlayerView);
            youTubePlayerView.addYouTubePlayerListener(new YouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    // The stored value is passed as-is, untrimmed, as the YouTube video ID,
                    // starting at second 0.
                    String videoId = yogaModel.getYogaVideoUrl();
                    float startSeconds = 0;
                    youTubePlayer.loadVideo(videoId, startSeconds);

                }

                @Override
                public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState playerState) {
                    // Replay the video once it has finished
                    if(playerState == PlayerConstants.PlayerState.ENDED){
                        // Reloading from 0 on every ENDED state loops the video for as long as the
                        // screen stays open.
                        String videoId = yogaModel.getYogaVideoUrl();
                        float startSeconds = 0;
                        youTubePlayer.loadVideo(videoId, startSeconds);
                    }
                }

                // The remaining callbacks are left empty; the listener interface requires every
                // one to be implemented.
                @Override
                public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {

                }

                @Override
                public void onPlaybackRateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackRate playbackRate) {

                }

                @Override
                public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError playerError) {

                }

                @Override
                public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float v) {

                }

                @Override
                public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float v) {

                }

                @Override
                public void onVideoLoadedFraction(@NonNull YouTubePlayer youTubePlayer, float v) {

                }

                @Override
                public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String s) {

                }

                @Override
                public void onApiChange(@NonNull YouTubePlayer youTubePlayer) {

                }
            });

        }else {

            // INVISIBLE keeps the player's space in the layout, unlike GONE, so the surrounding
            // views do not shift.
            youTubePlayerView.setVisibility(View.INVISIBLE);
            yogaImageReplaceVideo.setVisibility(View.VISIBLE);

            try {
                // The images value must be a JSON array of objects, and only the first object's
                // "image" string is loaded; for [{"image":"a.png"},{"image":"b.png"}], a.png is
                // loaded. An empty or malformed array throws JSONException, which is caught, and
                // no Glide load is made.
                JSONArray jsonArray = new JSONArray(yogaModel.getYogaImagesUrl());
                Glide.with(this)
                        .load(jsonArray.getJSONObject(0).getString("image"))
                        .placeholder(R.drawable.dummy)
                        .into(yogaImageReplaceVideo);
                Log.e("yoga image is :",yogaModel.getYogaImagesUrl());
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }


        // Each model getter used below must return non-null, because trim is called on the result.
        yogaSecondaryName.setText(yogaModel.getYogaSecondaryName().trim());
        // Duration takes precedence over rounds. For times "" and rounds "10", the title becomes
        // "Rounds" and the text "10". If both are blank, neither view is set and both keep their
        // layout text.
        if(yogaModel.getYogaTimes().trim().length()!=0) {
            timeTitle.setText("Duration");
            timeText.setText(yogaModel.getYogaTimes().trim());
        }else if(yogaModel.getYogaRound().trim().length()!=0) {
            timeTitle.setText("Rounds");
            Log.e("yoga rounds",yogaModel.getYogaRound());
            timeText.setText(yogaModel.getYogaRound().trim());
        }

        levelText.setText(yogaModel.getYogaLevel().trim());
        overviewText.setText(yogaModel.getYogaAbout().trim());
        yogaBenefits.setText(yogaModel.getYogaBenefit().trim());
        yogaPrecautions.setText(yogaModel.getYogaPrecautions().trim());
        yogaSteps.setText(yogaModel.getYogaSteps().trim());

        // The banner ad loads with a default request each time the screen is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial starts loading when the screen opens, so it may be ready by the time
        // the user leaves.
        createAndLoadInterstitial();
    }

    private void actionBarSetup() {
        // The intent must carry a bundle extra named "bundle" holding a Serializable under
        // "yogaModel"; if either is missing, this line throws a NullPointerException.
        yogaModel = (YogaModel) getIntent().getBundleExtra("bundle").getSerializable("yogaModel");

        // Relies on the activity's theme providing an action bar; getSupportActionBar is used
        // without a null check.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(yogaModel.getYogaPrimaryName());

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The up arrow is routed through onBackPressed, so it gets the same exit animation and
        // interstitial as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        youTubePlayerView.release();
    }





    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Called after the activity finishes, this replaces the default exit animation with the
        // slide pair.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        // The interstitial is shown only if it has finished loading; otherwise leaving shows no
        // ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void createAndLoadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        // The ad unit ID comes from a string resource, so it can change without touching code.
        interstitialAd.setAdUnitId(getResources().getString(R.string.full_page_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Every callback only logs. Nothing reloads the ad after it closes, so a screen instance
        // shows the interstitial at most once.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("ad loaded","ad loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("fail to ad load","fail to ad load");
            }

            @Override
            public void onAdOpened() {
                Log.e("ad opened","ad opened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("ad left","ad left");
            }

            @Override
            public void onAdClosed() {
                Log.e("ad closed","ad closed");
            }
        });
    }
}
