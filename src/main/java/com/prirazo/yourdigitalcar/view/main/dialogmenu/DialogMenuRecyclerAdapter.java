package com.prirazo.yourdigitalcar.view.main.dialogmenu;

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
import java.util.List;

/**
 * Lists the menu entries, one view type per item class. A tap hands the entry's action to the
 * listener.
 */
public class DialogMenuRecyclerAdapter extends RecyclerView.Adapter<DialogMenuRecyclerAdapter.MenuItemViewHolder> {

    private static final int ITEM_VIEW_TYPE_TOP = 0;
    private static final int ITEM_VIEW_TYPE_NORMAL = 1;
    private static final int ITEM_VIEW_TYPE_NORMAL_BOLD = 2;
    private static final int ITEM_VIEW_TYPE_SUB = 3;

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
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        final AMenuItem item = this.items.get(position);

        if (item instanceof MenuTopItem) {
            return ITEM_VIEW_TYPE_TOP;
        } else if (item instanceof MenuNormalBoldItem) {
            return ITEM_VIEW_TYPE_NORMAL_BOLD;
        } else if (item instanceof MenuNormalItem) {
            return ITEM_VIEW_TYPE_NORMAL;
        } else if (item instanceof MenuSubItem) {
            return ITEM_VIEW_TYPE_SUB;
        }

        throw new IllegalArgumentException("menu item not supported: " + item);
    }

    @NonNull
    @Override
    public MenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final int layout;
        switch (viewType) {
            case ITEM_VIEW_TYPE_TOP:
                layout = R.layout.item_dialog_menu_top;
                break;
            case ITEM_VIEW_TYPE_NORMAL:
                layout = R.layout.item_dialog_menu_normal;
                break;
            case ITEM_VIEW_TYPE_NORMAL_BOLD:
                layout = R.layout.item_dialog_menu_normal_bold;
                break;
            default:
                layout = R.layout.item_dialog_menu_sub;
                break;
        }

        return new MenuItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemViewHolder holder, int position) {
        final AMenuItem item = this.items.get(position);

        holder.titleView.setText(item.getTitle());
        if (item instanceof MenuTopItem) {
            holder.iconView.setImageResource(((MenuTopItem) item).getIconResId());
        }
        holder.itemView.setOnClickListener(view -> this.listener.onMenuItemSelected(item.getAction()));
    }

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
