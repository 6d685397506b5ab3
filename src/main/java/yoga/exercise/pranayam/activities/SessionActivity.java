/*
 * Runs a timed session over poses passed as a JSON array string in the "data" extra. onCreate
 * binds the views, sets the title from "session_name", parses the poses into mYogaModelList, and
 * only then calls init, which needs the list. init prepares a looping sound, shows the first
 * pose's image and starts a circular countdown; each time a countdown finishes, the next pose's
 * image is shown and the countdown restarts, until the list runs out. The media player is released
 * in onDestroy.
 */
package yoga.exercise.pranayam.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.uzairiqbal.circulartimerview.CircularTimerListener;
import com.uzairiqbal.circulartimerview.CircularTimerView;
import com.uzairiqbal.circulartimerview.TimeFormatEnum;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.models.YogaModel;

public class SessionActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_circular)
    CircularTimerView progressBar;
    @BindView(R.id.yoga_image)
    ImageView yogaImageView;

    /**
     * Position of the pose on screen; onTimerFinished increments it, and it ends equal to the list
     * size after the last pose.
     */
    private int index = 0;
    private ArrayList<YogaModel> mYogaModelList;

    /**
     * Null when creation in init fails; onDestroy checks for that before releasing.
     */
    private MediaPlayer mediaPlayer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_main);
        ButterKnife.bind(this);

        actionBarSetup();
        createListData();
        init();

    }

    private void init(){

        try {
            // getIdentifier resolves the raw resource by name at run time and returns 0 if it is
            // absent; MediaPlayer.create then returns null, setLooping throws, and the catch
            // leaves mediaPlayer null.
            mediaPlayer = MediaPlayer.create(this, getResources().getIdentifier("workout_yoga","raw", getPackageName()));
            mediaPlayer.setLooping(true);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // images_all is itself a JSON array string; only the "image" of its first element is
            // shown. With an empty pose list, get(index) throws IndexOutOfBoundsException, and no
            // image is shown.
            JSONArray jsonArrayImages = new JSONArray(mYogaModelList.get(index).getYogaImagesUrl());
            Glide.with(this)
                    .load(jsonArrayImages.getJSONObject(0).getString("image"))
                    .placeholder(R.drawable.dummy)
                    .into(yogaImageView);

        } catch (JSONException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }


        // The same listener and countdown settings serve every pose, since the timer is restarted
        // rather than reconfigured.
        progressBar.setCircularTimerListener(new CircularTimerListener() {
            @Override
            public String updateDataOnTick(long remainingTimeInMs) {
                // Milliseconds are rounded up to whole seconds, e.g. 9001 ms shows 10 and 9000 ms
                // shows 9, so the display only reads 0 when time is up.
                return String.valueOf((int) Math.ceil((remainingTimeInMs / 1000.f)));
            }

            @Override
            public void onTimerFinished() {
                // A session left early ends with the countdown that was running.
                if (isDestroyed()) return;
                // index is advanced before the check: with three poses, the first two finishes
                // move to poses 1 and 2, and the third makes index 3 and ends the session.
                ++index;
                if(index < mYogaModelList.size()){
                    // The countdown restarts before the image loads, so a JSON error for this pose
                    // still leaves the timer running.
                    progressBar.startTimer();
                    try {
                        JSONArray jsonArrayImages = new JSONArray(mYogaModelList.get(index).getYogaImagesUrl());
                        Glide.with(SessionActivity.this)
                                .load(jsonArrayImages.getJSONObject(0).getString("image"))
                                .placeholder(R.drawable.dummy)
                                .into(yogaImageView);

                    } catch (JSONException e) {
                        // Only JSONException is caught here; get(index) cannot go out of range
                        // because index was just checked against the size.
                        e.printStackTrace();
                    }

                }else {
                    // After the last pose the timer is not restarted, and its prefix and suffix
                    // text are cleared.
                    progressBar.setPrefix("");
                    progressBar.setSuffix("");

                }


            }
        }, 10, TimeFormatEnum.SECONDS, 10 );

        // Only the first countdown starts here; every later one is started from onTimerFinished.
        progressBar.startTimer();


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


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) mediaPlayer.release();
    }

    /**
     * Each key is read with getString, which throws JSONException when the key is missing; the
     * loop then stops, and poses parsed before the failing entry stay in the list.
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

                // The constructor takes status second, not in the order the fields are read above,
                // so a change to either must keep the argument order in step with YogaModel.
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
}
