/*
 * Shows image previews from ImageObject bitmaps. It can also delete an image's file from storage,
 * removing its row only once the file is gone. The click listener is a static field, so one
 * listener is shared by every instance. Each ImageViewHolder receives the listener when it is
 * created, so holders made before setOnItemClickListener keep the listener they were given.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.ImageObject;
import com.teldabex.itsmapp.viewHoldes.ImageViewHolder;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ImagesListAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    private List<ImageObject> itemList;
    private static MyClickListener myClickListener;

    public List<ImageObject> getItemList() {
        return itemList;
    }

    public void setItemList(List<ImageObject> itemList) {
        this.itemList = itemList;
    }

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    public ImagesListAdapter(List<ImageObject> itemList) {
        this.itemList = itemList;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_lmage_list_item, parent, false);
        return new ImageViewHolder(layoutView, myClickListener);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Only the bitmap is bound.
        holder.image.setImageBitmap(itemList.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return itemList == null? 0 : itemList.size();
    }

    /**
     * Tries three deletions in turn: through the stored path, then through the canonical path,
     * then Context.deleteFile on the bare file name in the app's private files directory. The row
     * is removed only if the file no longer exists; otherwise the list and the view stay
     * unchanged.
     */
    public void deleteImageByPosition(int position, Context context){

            File file = new File(itemList.get(position).getPath());
            file.delete();
            if (file.exists()) {
                try {
                    file.getCanonicalFile().delete();
                    if (file.exists())
                        context.deleteFile(file.getName());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(!file.exists()) {
                itemList.remove(position);
                notifyItemRemoved(position);
            }
    }

}
