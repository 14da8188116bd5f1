/*
 * Binds a list of Item objects to RecyclerView rows. onCreateViewHolder inflates item_row, and the
 * ViewHolder looks up its icon and text views once. onBindViewHolder then fills those views from
 * the Item at the given position, and holders are reused as rows scroll.
 */
package com.fensavik.guideforlazada;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each Item of the list as a row with its icon and text. The list is read on each bind, so
 * rows added later appear after notifyDataSetChanged().
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
    /**
     * The list is held as given, not copied, so getItemCount and each bind see the caller's
     * current contents.
     */
    private final List<Item> itemList;

    public Adapter(List<Item> itemList) {
        this.itemList = itemList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView text;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            text = view.findViewById(R.id.text);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Item item = itemList.get(position);
        holder.icon.setImageDrawable(item.getDrawable());
        holder.text.setText(item.getText());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
