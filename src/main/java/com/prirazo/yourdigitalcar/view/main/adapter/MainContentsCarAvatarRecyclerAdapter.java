/*
 * Shows car avatars in a list, and gives items recognised as plus buttons their own layout and
 * holder. The adapter copies the given items into its own list, and getItem returns null for
 * positions out of range. The base holder sets a click handler that reports the item and the
 * holder's current adapter position. The plus-button holder wraps that listener to log the click
 * and sends a null item. The car holder shows selection state, font, square-cropped image, model
 * label and a count bubble.
 */
package com.prirazo.yourdigitalcar.view.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.tracking.TrackingSections;
import com.prirazo.yourdigitalcar.tracking.TrackingUtils;
import com.prirazo.yourdigitalcar.utils.ImageLoaderUtils;
import com.prirazo.yourdigitalcar.utils.SymbolUiUtils;
import com.prirazo.yourdigitalcar.utils.UrlTemplateUtils;
import com.prirazo.yourdigitalcar.view.modelview.main.CarAvatarModelView;
import com.prirazo.yourdigitalcar.view.modelview.main.PlusButtonAvatarModelView;
import com.prirazo.yourdigitalcar.view.ui.TypefaceUtils;
import com.openreply.android.ui.widget.customfont.TypefaceHelper;

import java.util.ArrayList;

import jp.wasabeef.picasso.transformations.CropSquareTransformation;

import org.apache.commons.collections4.CollectionUtils;

public class MainContentsCarAvatarRecyclerAdapter extends RecyclerView.Adapter<MainContentsCarAvatarRecyclerAdapter.AMainContentsAvatarViewHolder> {

    private final static int ITEM_VIEW_TYPE_PLUS_BUTTON = 0;
    private final static int ITEM_VIEW_TYPE_CAR_AVATAR = 1;

    private final ArrayList<CarAvatarModelView> items = new ArrayList<>();
    /**
     * Captured by each holder at bind time, so it should be set before items are bound.
     */
    private MainContentsCarAvatarRecyclerListener mListener;

    public interface MainContentsCarAvatarRecyclerListener {

        void onItemClick(CarAvatarModelView carAvatar, int position);

    }

    /**
     * A null list leaves the adapter empty.
     */
    public MainContentsCarAvatarRecyclerAdapter(ArrayList<CarAvatarModelView> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Unlike the constructor, it does not check for null; the entries are copied, so later changes
     * to the argument list are not seen.
     */
    public void setItems(ArrayList<CarAvatarModelView> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns null for out-of-range positions instead of throwing.
     */
    public CarAvatarModelView getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        } else {
            return items.get(position);
        }
    }

    @Override
    public int getItemCount() {
        // items is final and never null, so this equals items.size().
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        final CarAvatarModelView item = getItem(position);

        // The plus button is detected from the item itself, so it can sit at any position.
        if (PlusButtonAvatarModelView.isPlusButton(item)) {
            return ITEM_VIEW_TYPE_PLUS_BUTTON;
        } else {
            return ITEM_VIEW_TYPE_CAR_AVATAR;
        }
    }

    @NonNull
    @Override
    public AMainContentsAvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_VIEW_TYPE_PLUS_BUTTON:
                return new MainContentsPlusButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_main_content_avatar_plus_button, parent, false));
            case ITEM_VIEW_TYPE_CAR_AVATAR:
                return new MainContentsCarAvatarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_main_content_car_avatar, parent, false));
        }

        // getItemViewType only returns the two handled types.
        throw new RuntimeException("viewType not supported");
    }

    public void setListener(MainContentsCarAvatarRecyclerListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(AMainContentsAvatarViewHolder holder, int position) {
        final CarAvatarModelView item = getItem(position);

        // The tag holds the position at bind time; clicks use getAdapterPosition instead, which
        // stays current after moves.
        holder.itemView.setTag(position);
        holder.bind(item, mListener);
    }

    abstract static class AMainContentsAvatarViewHolder extends RecyclerView.ViewHolder {

        AMainContentsAvatarViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @CallSuper
        void bind(final CarAvatarModelView item, final MainContentsCarAvatarRecyclerListener listener) {
            itemView.setOnClickListener(v -> {
                final int adapterPosition = getAdapterPosition();

                // NO_POSITION means the holder was removed or is awaiting an update, so the click
                // is dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(item, adapterPosition);
                }
            });
        }

    }

    static class MainContentsPlusButtonViewHolder extends AMainContentsAvatarViewHolder {

        public MainContentsPlusButtonViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void bind(final CarAvatarModelView item, final MainContentsCarAvatarRecyclerListener listener) {
            // Sends null in place of the item, so the listener receives a null carAvatar for
            // plus-button taps, after the click is logged.
            super.bind(null, (carAvatar, position) -> {
                TrackingUtils.trackClick(TrackingSections.format("jeep:%s:homepage"), "nav:favorite-vehicles", "favorite-vehicles");
                listener.onItemClick(carAvatar, position);
            });
        }

    }

    static class MainContentsCarAvatarViewHolder extends AMainContentsAvatarViewHolder {

        private final ImageView avatarImage;
        private final TextView labelView;
        private final TextView bubbleView;

        MainContentsCarAvatarViewHolder(@NonNull View itemView) {
            super(itemView);

            this.avatarImage = itemView.findViewById(R.id.item_view_main_content_car_avatar);
            this.labelView = itemView.findViewById(R.id.item_view_main_content_car_avatar_label);
            this.bubbleView = itemView.findViewById(R.id.item_view_main_content_car_avatar_bubble);
        }

        @Override
        void bind(final CarAvatarModelView item, MainContentsCarAvatarRecyclerListener listener) {
            super.bind(item, listener);
            itemView.setSelected(item.isSelected());

            // Selected avatars get the semibold font, all others the regular one.
            TypefaceHelper.setTypeface(itemView.getContext(), TypefaceUtils.getTypeface(item.isSelected() ? "font/proximanova-semibold-webfont.ttf" : "font/ProximaNova-Reg.otf"), labelView);
            // The URL is passed through the template helper, and the image is cropped square, with
            // the same placeholder while loading and on error.
            ImageLoaderUtils
                    .with(avatarImage.getContext())
                    .load(UrlTemplateUtils.applyTemplate(item.getAvatarImgUrl()))
                    .into(avatarImage)
                    .transform(new CropSquareTransformation())
                    .placeholder(R.drawable.shape_car_avatar_placeholder)
                    .error(R.drawable.shape_car_avatar_placeholder)
                    .execute();

            avatarImage.setBackgroundResource(R.drawable.play_card);
            SymbolUiUtils.setText(labelView, item.getVehicleModel());

            // The bubble shows only for a positive count, e.g. 3 shows "3"; 0 or less hides it.
            if (item.getBubbleCount() > 0) {
                bubbleView.setVisibility(View.VISIBLE);
                bubbleView.setText(String.valueOf(item.getBubbleCount()));
            } else {
                bubbleView.setVisibility(View.GONE);
            }

        }

    }

}
