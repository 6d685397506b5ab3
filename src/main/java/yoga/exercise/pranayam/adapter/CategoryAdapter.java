/*
 * Lists categories in a RecyclerView, one row per CategoryModel, showing the category image and
 * name. The image value is handed straight to Glide, and the dummy drawable is shown until it
 * loads. Like the other list adapters, it keeps the caller's list rather than a copy, so the item
 * count follows that list.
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
import yoga.exercise.pranayam.models.CategoryModel;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private ArrayList<CategoryModel> mDataList;
    private Context mContext;

    public CategoryAdapter(Context context, ArrayList<CategoryModel> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row layout is inflated against the parent for its layout params but is not attached,
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.category_item_view, parent, false);
        return new CategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.ViewHolder holder, final int position) {

        // Loading into a recycled holder's view replaces any earlier Glide request for that view,
        // so a reused row does not end up with an older image.
        Glide.with(mContext)
                .load(mDataList.get(position).getCategoryImage())
                .placeholder(R.drawable.dummy)
                .into(holder.yogaImageView);

        // Unlike the pose and mudra adapters, the name is set untrimmed.
        holder.sessionName.setText(mDataList.get(position).getCategoryName());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Holds the image and name views found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView yogaImageView;
        public TextView sessionName;

        public ViewHolder(View v) {
            super(v);
            yogaImageView = v.findViewById(R.id.category_image);
            sessionName   = v.findViewById(R.id.category_name);
        }
    }
}
