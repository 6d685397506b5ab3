/*
 * Lists mudras in a RecyclerView, showing each one's image and its primary and secondary names.
 * The image value goes straight to Glide, and the dummy drawable is shown until it loads. The
 * adapter keeps the caller's list itself, so getItemCount follows changes to it, and the caller
 * must report those changes through notify calls.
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

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.models.MudraModel;

public class MudraAdapter extends RecyclerView.Adapter<MudraAdapter.ViewHolder> {

    private ArrayList<MudraModel> mudraDataList;
    private Context context;

    public MudraAdapter(Context context,ArrayList<MudraModel> mudraList) {
        this.context  = context;
        this.mudraDataList = mudraList;
    }

    @Override
    public MudraAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent for its layout params but left unattached, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.mudra_item_view, parent, false);
        return new MudraAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MudraAdapter.ViewHolder holder, final int position) {

        // Each bind starts a new Glide request for the holder's image view, which replaces the
        // request a recycled row had before.
        Glide.with(context)
                .load(mudraDataList.get(position).getMudraImage())
                .placeholder(R.drawable.dummy)
                .into(holder.mudraImage);
        // Names are trimmed, so both getters must return non-null.
        holder.mudraPrimaryName.setText(mudraDataList.get(position).getMudraPrimaryName().trim());
        holder.mudraSecondaryName.setText(mudraDataList.get(position).getMudraSecondaryName().trim());

    }

    @Override
    public int getItemCount() {
        return mudraDataList.size();
    }

    /**
     * Finds the row's three views once, when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mudraImage;
        public TextView mudraPrimaryName;
        public TextView mudraSecondaryName;

        public ViewHolder(View v) {
            super(v);
            mudraImage = v.findViewById(R.id.image);
            mudraPrimaryName = v.findViewById(R.id.major_name);
            mudraSecondaryName = v.findViewById(R.id.secondary_name);
        }
    }
}
