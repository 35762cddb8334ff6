/*
 * Holds one image thumbnail with a delete button. A tap on the delete button is reported to
 * MyClickListener together with the row's adapter position.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.ImagesListAdapter;

public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView image;
    private ImagesListAdapter.MyClickListener myClickListener;

    public ImageViewHolder(View itemView, ImagesListAdapter.MyClickListener myClickListener) {
        super(itemView);
        this.image = itemView.findViewById(R.id.image_preview);
        // Only the delete button gets the click listener. A tap on the image itself is not
        // reported.
        ImageButton deleteBtn = itemView.findViewById(R.id.delete_image_button);
        deleteBtn.setOnClickListener(this);
        this.myClickListener = myClickListener;
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION means the holder has no current adapter position, so a tap during that time
        // is ignored.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        myClickListener.onItemClick(getAdapterPosition(), v);
    }

}
