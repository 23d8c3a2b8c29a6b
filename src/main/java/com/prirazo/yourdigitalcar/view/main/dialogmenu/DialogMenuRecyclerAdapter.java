/*
 * Keeps its own copy of the menu entries and maps each entry's exact class to a view type by its
 * index in a fixed list. Styling that depends on the class is applied once, when a holder is
 * created. Binding only sets the title, the top item's icon and a click listener that passes the
 * entry's action on.
 */
package com.prirazo.yourdigitalcar.view.main.dialogmenu;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.view.main.dialogmenu.model.AMenuItem;
import com.prirazo.yourdigitalcar.view.main.dialogmenu.model.MenuNormalBoldItem;
import com.prirazo.yourdigitalcar.view.main.dialogmenu.model.MenuNormalItem;
import com.prirazo.yourdigitalcar.view.main.dialogmenu.model.MenuSubItem;
import com.prirazo.yourdigitalcar.view.main.dialogmenu.model.MenuTopItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the menu entries, one view type per item class. A tap hands the entry's action to the
 * listener.
 */
public class DialogMenuRecyclerAdapter extends RecyclerView.Adapter<DialogMenuRecyclerAdapter.MenuItemViewHolder> {

    /** A class's index here is its view type. */
    private static final List<Class<? extends AMenuItem>> ITEM_CLASSES = Arrays.asList(MenuTopItem.class, MenuNormalItem.class, MenuNormalBoldItem.class, MenuSubItem.class);

    /**
     * setItems copies into this list, so later changes to the caller's list are not seen until the
     * next setItems.
     */
    private final List<AMenuItem> items = new ArrayList<>();
    private final IDialogMenuListener listener;

    public interface IDialogMenuListener {

        void onMenuItemSelected(String action);

    }

    public DialogMenuRecyclerAdapter(IDialogMenuListener listener) {
        this.listener = listener;
    }

    public void setItems(List<AMenuItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // The whole list is rebound, since no change is tracked per item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // indexOf matches the exact class, so every item must be an instance of one of the four
        // listed classes itself and not of a subclass. Otherwise it returns -1, which
        // onCreateViewHolder's get cannot take.
        return ITEM_CLASSES.indexOf(this.items.get(position).getClass());
    }

    /** Top items show their icon and larger text, bold headers are bold, sub items are indented. */
    @NonNull
    @Override
    public MenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final MenuItemViewHolder holder = new MenuItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_menu, parent, false));
        final Class<? extends AMenuItem> itemClass = ITEM_CLASSES.get(viewType);

        // RecyclerView reuses a holder only for the same view type, so styling set here at
        // creation stays right for every item bound to it.
        if (itemClass == MenuTopItem.class) {
            holder.iconView.setVisibility(View.VISIBLE);
            // setTextSize with one argument takes scaled pixels.
            holder.titleView.setTextSize(18);
        } else if (itemClass == MenuNormalBoldItem.class) {
            holder.titleView.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (itemClass == MenuSubItem.class) {
            final View row = holder.itemView;
            // Doubles only the start padding, so 16 becomes 32, and leaves the other sides as the
            // layout set them.
            row.setPaddingRelative(row.getPaddingStart() * 2, row.getPaddingTop(), row.getPaddingEnd(), row.getPaddingBottom());
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemViewHolder holder, int position) {
        final AMenuItem item = this.items.get(position);

        holder.titleView.setText(item.getTitle());
        if (item instanceof MenuTopItem) {
            holder.iconView.setImageResource(((MenuTopItem) item).getIconResId());
        }
        // Set again on every bind so a reused row reports the action of the item it now shows.
        holder.itemView.setOnClickListener(view -> this.listener.onMenuItemSelected(item.getAction()));
    }

    /**
     * Finds the title and icon views once, so binding avoids repeated lookups.
     */
    static class MenuItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final ImageView iconView;

        MenuItemViewHolder(@NonNull View itemView) {
            super(itemView);

            this.titleView = itemView.findViewById(R.id.item_dialog_menu_title);
            this.iconView = itemView.findViewById(R.id.item_dialog_menu_icon);
        }
    }
}
