/*
 * Draws a row of indicator circles, one per Boolean: a blue circle for true and a gray circle for
 * false. selectItem rewrites the flags so that at most one position is true, then redraws every
 * circle.
 */
package com.teldabex.itsmapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;

import java.util.List;

public class IndexerAdapter extends RecyclerView.Adapter<IndexerAdapter.IndexerViewHolder> {

    private List<Boolean> itemList;

    public IndexerAdapter(List<Boolean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public IndexerAdapter.IndexerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.indexer_item,parent,false);

        return new IndexerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IndexerViewHolder holder, int position) {
        if (itemList.get(position)){
            holder.circle.setImageResource(R.drawable.indexer_circle_blue);
        }else {
            holder.circle.setImageResource(R.drawable.indexer_circle_gray);
        }

    }

    @Override
    public int getItemCount() {
        // There is no null check, so the constructor's list must be non-null.
        return itemList.size();
    }

    public class IndexerViewHolder extends RecyclerView.ViewHolder {

        public ImageView circle;

        public IndexerViewHolder(View itemView) {
            super(itemView);

            circle = itemView.findViewById(R.id.circle);

        }
    }

    /**
     * When pos is below the size, every entry is rewritten so that only index pos is true; for
     * example, pos 2 in a list of 4 gives false, false, true, false. A negative pos passes the
     * check and clears every entry. A pos at or past the size leaves the list unchanged. The view
     * is refreshed in every case.
     */
    public void selectItem(Integer pos){
        if (pos < itemList.size()){
            for (int i = 0; i < itemList.size(); i++) {
                if (i == pos){
                    itemList.set(i,true);
                }else {
                    itemList.set(i,false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the flag, shifting each later circle down one place.
     */
    public void deleteItemByPosition(int position){

        itemList.remove(position);
        notifyItemRemoved(position);

    }
}
