/*
 * Shows the details of one mudra received as a Serializable MudraModel inside the intent's
 * "bundle" extra, plus a banner ad and an interstitial ad that may appear on leaving. onCreate
 * binds the views, then actionBarSetup reads the model and sets the toolbar title, then init fills
 * the text and image views and starts both ad loads. That order is required: init dereferences
 * mudraModel, which only actionBarSetup assigns, and both methods use views that ButterKnife.bind
 * has just filled.
 */
package yoga.exercise.pranayam.activities;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.models.MudraModel;

public class MudraDetailActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mudra_image)
    ImageView mudraImage;
    @BindView(R.id.mudra_second_name)
    TextView mudraSecondView;
    @BindView(R.id.about_mudra_description)
    TextView mudraAbout;
    @BindView(R.id.mudra_steps_description)
    TextView mudraSteps;
    @BindView(R.id.mudra_benefits)
    TextView mudraBenefits;
    @BindView(R.id.adView)
    AdView mAdView;


    /**
     * Null until actionBarSetup reads it from the intent; every later method assumes it is set.
     */
    private MudraModel mudraModel;

    /**
     * Created and loaded in init; onBackPressed shows it only if loading has finished by then.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mudra_detail_main);
        ButterKnife.bind(this);


        actionBarSetup();
        init();

    }


    private void init(){
        // Each getter result is trimmed, so any null field in the model throws
        // NullPointerException here and stops onCreate.
        mudraSecondView.setText(mudraModel.getMudraSecondaryName().trim());
        mudraAbout.setText(mudraModel.getAboutMudra().trim());
        mudraSteps.setText(mudraModel.getMudraSteps().trim());
        mudraBenefits.setText(mudraModel.getMudraBenefit().trim());

        // The placeholder drawable stays visible until Glide finishes loading, and remains if the
        // load fails.
        Glide.with(this)
                .load(mudraModel.getMudraImage())
                .placeholder(R.drawable.dummy)
                .into(mudraImage);

        //adView

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        createAndLoadInterstitial();

    }





    private void actionBarSetup(){
        // A missing "bundle" extra makes bundle null, so getSerializable throws; the key names
        // must match the ones the caller puts in.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        this.mudraModel = (MudraModel) bundle.getSerializable("mudraModel");

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(mudraModel.getMudraPrimaryName());

        // The title just set is read back and wrapped in a span covering index 0 to its full
        // length, so the whole title takes action_bar_title_color.
        Spannable spannable = new SpannableString(getSupportActionBar().getTitle());
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.action_bar_title_color)), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        getSupportActionBar().setTitle(spannable);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed starts finishing the screen first; the interstitial is shown
        // afterwards only if it has already loaded, otherwise leaving shows no ad.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        if(interstitialAd != null && interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up button is handled, routed through onBackPressed so it gets the
        // same animation and ad; true is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }

        }
        return true;
    }


    private void createAndLoadInterstitial(){
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the full_page_id string resource.
        interstitialAd.setAdUnitId(getResources().getString(R.string.full_page_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Every callback only logs; none retries a failed load or loads a new ad after one closes.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("ad loaded","ad loaded");
            }

            @Override
            public void onAdFailedToLoad(int i) {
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
