/*
 * Lists the yoga poses of a session, one row per YogaModel, each showing a single image and the
 * pose's primary and secondary names. Every bind reads its item from the list by position, loads
 * the first image URL from the model's JSON string with Glide, and falls back to the dummy
 * drawable when parsing fails.
 */
package yoga.exercise.pranayam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.models.YogaModel;

/**
 * Shows only one image per pose, where RecyclerViewAdapter cycles through all of them in a
 * flipper.
 */
public class YogaSessionSecondPageAdapter extends RecyclerView.Adapter<YogaSessionSecondPageAdapter.ViewHolder> {
    private ArrayList<YogaModel> mDataList;
    private Context mContext;

    public YogaSessionSecondPageAdapter(Context context, ArrayList<YogaModel> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound from the same view id as the flipper in RecyclerViewAdapter.
         */
        public ImageView yogaImageView;
        public TextView yogaPrimaryName, yogaSecondaryName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            yogaImageView = itemView.findViewById(R.id.imageViewFlipper);
            yogaPrimaryName = itemView.findViewById(R.id.major_name);
            yogaSecondaryName = itemView.findViewById(R.id.secondary_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates yoga_session_second_adapter_items with the stored context instead of the
        // parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.yoga_session_second_adapter_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONArray imageArray;
        try {
            // Only the first image entry is loaded. An empty array makes getJSONObject(0) throw
            // JSONException, and the item shows the placeholder.
            imageArray = new JSONArray(mDataList.get(position).getYogaImagesUrl());
            // The dummy drawable shows while the first entry's URL loads.
            Glide.with(mContext)
                    .load(imageArray.getJSONObject(0).getString("image")).
                    placeholder(R.drawable.dummy).into(holder.yogaImageView);

        } catch (JSONException e) {
            e.printStackTrace();
            // Loads the dummy explicitly, so a recycled row does not keep the image from its
            // previous item.
            Glide.with(mContext).load(R.drawable.dummy).into(holder.yogaImageView);
        }

        // The names are set whether or not the image parsed.
        holder.yogaPrimaryName.setText(mDataList.get(position).getYogaPrimaryName());
        holder.yogaSecondaryName.setText(mDataList.get(position).getYogaSecondaryName());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
