/*
 * Lists yoga poses in a RecyclerView. Each row shows the first image from the pose's JSON image
 * list and its primary and secondary names. The adapter keeps the caller's list itself rather than
 * a copy, so getItemCount reflects later changes to that list, and the caller must report those
 * changes through RecyclerView's notify calls.
 */
package yoga.exercise.pranayam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.models.YogaModel;

public class AllYogaAdapter extends RecyclerView.Adapter<AllYogaAdapter.ViewHolder> {

    private ArrayList<YogaModel> yogaDataList;
    private Context context;

    public AllYogaAdapter(Context context,ArrayList<YogaModel> yogaList) {
        this.context  = context;
        this.yogaDataList = yogaList;
    }

    @Override
    public AllYogaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attach set to false applies the parent's layout params, while
        // RecyclerView itself attaches the row.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.all_yoga_item_view, parent, false);
        return new AllYogaAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllYogaAdapter.ViewHolder holder, final int position) {
        try {
            // Only the first object's "image" string is used: for [{"image":"a.png"}], the row
            // loads a.png, with the dummy drawable shown while it loads.
            JSONArray jsonArray = new JSONArray(yogaDataList.get(position).getYogaImagesUrl());
            Glide.with(context)
                    .load(jsonArray.getJSONObject(0).getString("image"))
                    .placeholder(R.drawable.dummy)
                    .into(holder.yogaImageView);

        } catch (JSONException e) {
            // On bad JSON or an empty array the row shows the placeholder instead of what it last
            // showed.
            e.printStackTrace();
            Glide.with(context).load(R.drawable.dummy).into(holder.yogaImageView);
        }

        // Both names are trimmed, so each getter must return non-null.
        holder.yogaPrimaryName.setText(yogaDataList.get(position).getYogaPrimaryName().trim());
        holder.yogaSecondaryName.setText(yogaDataList.get(position).getYogaSecondaryName().trim());
    }

    @Override
    public int getItemCount() {
        return yogaDataList.size();
    }

    /**
     * Looks up the row's three views once at inflation, so each later bind only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView yogaImageView;
        public TextView yogaPrimaryName;
        public TextView yogaSecondaryName;

        public ViewHolder(View v) {
            super(v);
            yogaImageView = v.findViewById(R.id.imageViewFlipper);
            yogaPrimaryName = v.findViewById(R.id.major_name);
            yogaSecondaryName = v.findViewById(R.id.secondary_name);
        }
    }
}
