/*
 * Shows one row per yoga session: a ViewFlipper cycles through the images of every exercise in the
 * session, above the session name and a count of its exercises. Each bind clears the flipper,
 * rebuilds its ImageViews from the session's JSON data, and restarts flipping.
 */
package yoga.exercise.pranayam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.models.SessionModel;

public class SessionRecyclerAdapter  extends RecyclerView.Adapter<SessionRecyclerAdapter.ViewHolder> {
    private ArrayList<SessionModel> mDataList;
    private Context mContext;

    public SessionRecyclerAdapter(Context context, ArrayList<SessionModel> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewFlipper yogaImagesViewFlipper;
        public TextView sessionName, sessionAbout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            yogaImagesViewFlipper = itemView.findViewById(R.id.viewflipper);
            sessionName = itemView.findViewById(R.id.session_name);
            sessionAbout = itemView.findViewById(R.id.about_session);
        }
    }

    @NonNull
    @Override
    public SessionRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context instead of the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.session_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SessionRecyclerAdapter.ViewHolder holder, int position) {
        // recycled holders still carry the previous session's images
        holder.yogaImagesViewFlipper.removeAllViews();

        JSONArray exerciseArray = null;
        try {

            // Each entry of the session data is one exercise, holding an "images_all" array of
            // objects that carry an image URL under "image".
            exerciseArray = mDataList.get(position).getSessionYogaData();
            for (int i = 0; i < exerciseArray.length(); i++) {
                JSONArray imageInArray = exerciseArray.getJSONObject(i).getJSONArray("images_all");

                // The nested loops flatten all exercises into one flipper; for example, exercises
                // with 3 and 2 images give 5 ImageViews in order.
                for (int j=0; j < imageInArray.length(); j++) {

                    ImageView imageView = new ImageView(mContext);

                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(mContext)
                            .load(imageInArray.getJSONObject(j).getString("image")).
                            placeholder(R.drawable.dummy).into(imageView);

                    holder.yogaImagesViewFlipper.addView(imageView);
                }
            }
        } catch (JSONException e) {
            // Parsing stops at the first bad entry, and the images added before it stay in the
            // flipper.
            e.printStackTrace();
        }

        // Flipping starts outside the try, so it runs even when parsing stopped partway.
        holder.yogaImagesViewFlipper.setFlipInterval(1000);
        holder.yogaImagesViewFlipper.startFlipping();

        // trim removes leading and trailing whitespace from the session name.
        holder.sessionName.setText(mDataList.get(position).getSessionName().trim());
        // Counts exercise entries, not images; in the example above this shows "2 Exercises".
        holder.sessionAbout.setText(exerciseArray.length()+" Exercises");
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
