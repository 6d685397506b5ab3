/*
 * Shows a RecyclerView list that mixes yoga poses with native ads. getItemViewType picks the row
 * kind from each item's runtime class, and onCreateViewHolder inflates the ad layout or the yoga
 * layout to match. onBindViewHolder casts both the holder and the item by that same kind, so the
 * list contents and the view types have to agree. A yoga row parses its JSON image string, loads
 * each image into a new ImageView with Glide, and lets a ViewFlipper cycle through them.
 */
package yoga.exercise.pranayam.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import yoga.exercise.pranayam.R;
import yoga.exercise.pranayam.holder.UnifiedNativeAdViewHolder;
import yoga.exercise.pranayam.models.YogaModel;

/**
 * The caller's list is kept by reference and indexed directly by adapter position, so each ad
 * takes up a real position among the yoga items.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Holds UnifiedNativeAd and YogaModel objects side by side; getItemCount, getItemViewType and
     * every bind read it by position.
     */
    private final List<Object> mRecyclerViewItems;
    /**
     * getItemViewType returns these codes and both switches branch on them, so the two values must
     * stay distinct.
     */
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    private static final int YOGA_ITEM_VIEW_TYPE = 0;

    public RecyclerViewAdapter(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    /**
     * Caches the flipper and the two name views of all_yoga_item_view so binding does not search
     * the view tree each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewFlipper yogaImageViewFlipper;
        public TextView yogaPrimaryName, yogaSecondaryName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            yogaImageViewFlipper = itemView.findViewById(R.id.imageViewFlipper);
            yogaPrimaryName = itemView.findViewById(R.id.major_name);
            yogaSecondaryName = itemView.findViewById(R.id.secondary_name);
        }
    }

    @Override
    public int getItemCount() {
        return this.mRecyclerViewItems.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item's runtime class. Anything that is not a
        // UnifiedNativeAd gets the yoga item type, so the list may hold only these two kinds.
        Object recyclerViewItems = mRecyclerViewItems.get(position);

        if (recyclerViewItems instanceof UnifiedNativeAd){
            return UNIFIED_NATIVE_AD_VIEW_TYPE;
        }
        else
            return YOGA_ITEM_VIEW_TYPE;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View nativeContentLayoutView;
        View yogaItemLayoutView;
        // Unknown view types fall through to the yoga item layout.
        switch (viewType) {
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                nativeContentLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
                return new UnifiedNativeAdViewHolder(nativeContentLayoutView);
            case YOGA_ITEM_VIEW_TYPE:
                // fall through
            default:
                yogaItemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_yoga_item_view, parent, false);
                return new ViewHolder(yogaItemLayoutView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // The type comes from the item, not the holder, so the cast below assumes the item at this
        // position is still the same kind as when the holder was created.
        int viewType = getItemViewType(position);

        switch (viewType) {

            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                UnifiedNativeAd nativeAd = (UnifiedNativeAd)mRecyclerViewItems.get(position);
                populateNativeAdView(nativeAd, ((UnifiedNativeAdViewHolder) viewHolder).getAdView());
                break;
            case YOGA_ITEM_VIEW_TYPE:
                // fall through
            default:
                // Both casts throw ClassCastException if the item here is neither a
                // UnifiedNativeAd nor a YogaModel.
                RecyclerViewAdapter.ViewHolder holder = (RecyclerViewAdapter.ViewHolder)viewHolder;
                YogaModel yogaModel = (YogaModel) mRecyclerViewItems.get(position);

                // recycled holders still carry the previous item's images
                holder.yogaImageViewFlipper.removeAllViews();

                try {
                    // The string must be a JSON array of objects, each with an image URL under
                    // "image"; for example, three entries give three ImageViews in the flipper.
                    JSONArray imageArray = new JSONArray(yogaModel.getYogaImagesUrl());
                    for (int i = 0; i < imageArray.length(); i++) {
                        ImageView imageView = new ImageView(mContext);

                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Glide loads in the background and shows the dummy drawable until the
                        // image arrives.
                        Glide.with(mContext)
                                .load(imageArray.getJSONObject(i).getString("image")).
                                placeholder(R.drawable.dummy).into(imageView);

                        holder.yogaImageViewFlipper.addView(imageView);
                    }
                    // The interval is in milliseconds, so with three images each one shows for one
                    // second and the cycle repeats every three seconds.
                    holder.yogaImageViewFlipper.setFlipInterval(1000);
                    holder.yogaImageViewFlipper.startFlipping();

                } catch (JSONException e) {
                    // A malformed string, or an entry without "image", ends the loop. Views added
                    // before the failure stay, and the flipper is not started.
                    e.printStackTrace();
                }

                holder.yogaPrimaryName.setText(yogaModel.getYogaPrimaryName());
                holder.yogaSecondaryName.setText(yogaModel.getYogaSecondaryName());
                
                // Each bind replaces the previous listener; the click only logs the raw image
                // string.
                holder.yogaImageViewFlipper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("images array is :", yogaModel.getYogaImagesUrl());
                    }
                });
        }
    }

    /**
     * Fills the headline and body text, then calls setNativeAd to tie the ad to its view. It
     * relies on the holder having set the headline and body views on adView.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        adView.setNativeAd(nativeAd);

    }
}
