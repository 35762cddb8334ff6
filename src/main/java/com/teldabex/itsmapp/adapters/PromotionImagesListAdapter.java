/*
 * Shows a list of picked images, each with an editable description and a delete button, using
 * image_list_item rows. The holder forwards delete taps, description focus and every description
 * edit, by adapter position, to one static ClickListener; the adapter changes its own list only in
 * addItem and deleteImageByPosition. deleteImageByPosition also deletes the image file at the
 * item's path and drops the row only when that deletion succeeds.
 */
package com.teldabex.itsmapp.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.PromotionImageListObject;

import java.io.File;
import java.util.List;

public class PromotionImagesListAdapter
        extends RecyclerView.Adapter<PromotionImagesListAdapter.DataObjectHolder> {

    private List<PromotionImageListObject> mDataset;
    /**
     * Static, so the listener last set by any instance receives events from the rows of all
     * instances.
     */
    private static ClickListener clickListener;

    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

        ImageView image;
        EditText descriptionText;
        ImageButton deleteButton;

        public DataObjectHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image_preview);
            descriptionText = (EditText)view.findViewById(R.id.image_description_text);
            deleteButton = (ImageButton) view.findViewById(R.id.image_x_button);
            deleteButton.setOnClickListener(this);
            descriptionText.addTextChangedListener(this);
            descriptionText.setOnFocusChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder with no adapter position, such as one being removed, ignores the tap.
            if(getAdapterPosition() == -1){
                return;
            }
            clickListener.onDeleteButtonClick(getAdapterPosition(), v);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus is reported, and the EditText itself is passed so the listener
            // can act on it.
            if(hasFocus){
                clickListener.onDescriptionTextSelected(getAdapterPosition(), (EditText) v);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every text change, including the setText in onBindViewHolder, so binding
            // a row also reports its description.
            clickListener.onDescriptionTextChanged(getAdapterPosition(), s.toString());
        }
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        PromotionImagesListAdapter.clickListener = clickListener;
    }

    public PromotionImagesListAdapter(List<PromotionImageListObject> dataset, ClickListener clickListener) {
        this.mDataset = dataset;
        PromotionImagesListAdapter.clickListener = clickListener;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_list_item, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // Each item supplies a ready bitmap; nothing is loaded from the path here.
        holder.image.setImageBitmap(mDataset.get(position).getImage());

        // A null description is shown as empty text, so a recycled row does not keep another
        // image's description.
        if (mDataset.get(position).getText() != null){
            holder.descriptionText.setText(mDataset.get(position).getText());
        } else {
            holder.descriptionText.setText("");
        }
    }

    /**
     * Inserts at position and notifies only that slot; position has to lie between 0 and the
     * current list size.
     */
    public void addItem(PromotionImageListObject dataObj, int position) {
        mDataset.add(position, dataObj);
        notifyItemInserted(position);
    }

    public void deleteImageByPosition(int position) {
        String path = mDataset.get(position).getPath();
        File fdelete = new File(path);
        // If the file cannot be deleted, the list and the view are left unchanged.
        if (fdelete.delete()) {
            mDataset.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public interface ClickListener {
        void onDeleteButtonClick(int position, View view);
        void onDescriptionTextSelected(int position, EditText view);
        void onDescriptionTextChanged(int position, String text);
    }
}
