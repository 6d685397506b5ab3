/*
 * Lists the poses of one session in a vertical RecyclerView with a banner ad. The poses come from
 * the JSON array string in the "data" extra, which createListData parses inside init before the
 * adapter is built. Tapping a row opens YogaPoseDetailActivityNew with that pose; the start button
 * passes this screen's extras on to SessionActivity, which parses the same "data" string again.
 */
package yoga.exercise.pranayam.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.adapter.YogaSessionSecondPageAdapter;
import yoga.exercise.pranayam.models.YogaModel;
import yoga.exercise.pranayam.utility.RecyclerItemClickListener;

public class SessionSecondActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.adView)
    AdView mAdView;

    /**
     * The adapter and the click handler use this same list, so a click position is read straight
     * out of it.
     */
    private ArrayList<YogaModel> mYogaModelList;
    private YogaSessionSecondPageAdapter firstAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_second_main);
        ButterKnife.bind(this);

        actionBarSetup();
        init();

    }

    private void actionBarSetup(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("session_name"));

        Spannable spannable = new SpannableString(getSupportActionBar().getTitle());
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.action_bar_title_color)), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        getSupportActionBar().setTitle(spannable);

    }

    private void init(){

        // Must run first, because the adapter is built from the list this fills.
        createListData();

        firstAdapter = new YogaSessionSecondPageAdapter(this, mYogaModelList);

        // Vertical and not reversed, so row positions follow the order of the JSON array.
        LinearLayoutManager mLayoutManager =new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(firstAdapter);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Clicks are detected from touches on the RecyclerView; the position passed in indexes
        // mYogaModelList directly, which only holds while the adapter shows the list unchanged and
        // in the same order.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SessionSecondActivity.this, YogaPoseDetailActivityNew.class);
                Bundle bundle = new Bundle();
                // The pose is wrapped in a Bundle under "yogaModel" and sent as the "bundle"
                // extra, so the detail screen must read these two keys.
                bundle.putSerializable("yogaModel", mYogaModelList.get(position));
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left, R.anim.push_out);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }


    /**
     * Runs the timed session over the same poses, handing on the extras this screen was given.
     */
    @OnClick(R.id.start_session)
    public void startSession() {
        // putExtras copies every extra of this screen's intent, so "data" and "session_name" reach
        // SessionActivity unchanged.
        startActivity(new Intent(this, SessionActivity.class).putExtras(getIntent()));
        overridePendingTransition(R.anim.push_left, R.anim.push_out);
    }

    /**
     * A malformed array or a missing key ends parsing at that entry; the list keeps the poses
     * parsed before it, and an unparsable string leaves it empty.
     */
    private void createListData(){
        mYogaModelList = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(getIntent().getStringExtra("data"));
            Log.e("length is : ", "" + jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String id = jsonObject.getString("id");
                String yogaName = jsonObject.getString("yoga_name");
                String yogaSecondName = jsonObject.getString("yoga_second_name");
                String aboutYoga = jsonObject.getString("abouts");
                String yogaLevel = jsonObject.getString("yoga_level");
                String caloriesBurn = jsonObject.getString("calories_burn");
                String yogaTime = jsonObject.getString("yoga_time");
                String yogaRound = jsonObject.getString("yoga_round");
                String precautionsStep = jsonObject.getString("precautions");
                String requiredEquipment = jsonObject.getString("required_eqipment");
                String yogaVideoUrl = jsonObject.getString("video_url");
                String status = jsonObject.getString("status");
                String yogaImages = jsonObject.getString("images_all");
                String yogaSteps = jsonObject.getString("yoga_steps");
                String yogaBenefits = jsonObject.getString("yoga_benefits");

                YogaModel yogaModel = new YogaModel(
                        id,
                        status,
                        yogaName,
                        yogaSecondName,
                        aboutYoga,
                        yogaLevel,
                        caloriesBurn,
                        yogaTime,
                        yogaRound,
                        precautionsStep,
                        requiredEquipment,
                        yogaVideoUrl,
                        yogaImages,
                        yogaSteps,
                        yogaBenefits
                );

                mYogaModelList.add(yogaModel);
            }

            Log.e("size is : ", "" + mYogaModelList.size());


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is applied after super.onBackPressed starts finishing the screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up button is handled, through onBackPressed; every other item is
        // still reported as consumed by returning true.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }

        }
        return true;
    }
}
