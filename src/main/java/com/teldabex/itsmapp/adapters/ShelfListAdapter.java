package com.teldabex.itsmapp.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.databinding.ShelfListItemBinding;
import com.teldabex.itsmapp.objects.ShelfListObject;

import java.util.List;

/**
 * Shelf checklist rows. Each row highlights its chosen state (yes, no, ne, ovs, low); taps
 * on the state buttons and the low count go to the MyClickListener, which updates the items.
 */
public class ShelfListAdapter extends RecyclerView.Adapter<ShelfListAdapter.DataObjectHolder> {

    private final List<ShelfListObject> items;
    private final MyClickListener listener;

    public ShelfListAdapter(List<ShelfListObject> items, MyClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataObjectHolder(ShelfListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {
        ShelfListObject item = items.get(position);
        holder.binding.nameTextDr.setText(item.getText());
        showState(holder.binding, item);
        // -1 means no count entered yet.
        holder.binding.buttonLowText.setText(item.getLowNumber() == null || item.getLowNumber() == -1 ? "" : String.valueOf(item.getLowNumber()));
    }

    // The chosen state's button is shown fully, the others dimmed.
    private static void showState(ShelfListItemBinding b, ShelfListObject item) {
        b.buttonYes.setAlpha(item.isYes() ? 1f : 0.3f);
        b.buttonNo.setAlpha(item.isNo() ? 1f : 0.3f);
        b.buttonNe.setAlpha(item.isNe() ? 1f : 0.3f);
        b.buttonOvs.setAlpha(item.isOvs() ? 1f : 0.3f);
        b.buttonLow.setAlpha(item.isLow() ? 1f : 0.3f);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class DataObjectHolder extends RecyclerView.ViewHolder {
        final ShelfListItemBinding binding;

        DataObjectHolder(ShelfListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View.OnClickListener stateClick = v -> listener.onItemClick(getAdapterPosition(), v);
            binding.buttonYes.setOnClickListener(stateClick);
            binding.buttonNo.setOnClickListener(stateClick);
            binding.buttonNe.setOnClickListener(stateClick);
            binding.buttonOvs.setOnClickListener(stateClick);
            // Low is chosen through its count field.
            binding.buttonLow.setOnClickListener(v -> binding.buttonLowText.requestFocus());
            binding.buttonLowText.setOnFocusChangeListener((v, hasFocus) -> {
                int position = getAdapterPosition();
                if (hasFocus && position != RecyclerView.NO_POSITION) {
                    listener.lowTextSelected(position, binding.buttonLowText);
                    showState(binding, items.get(position));
                }
            });
            binding.buttonLowText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Only a changed count is reported, so the text set when a row is bound is not.
                // An emptied field reports -1 (no count) again.
                @Override
                public void afterTextChanged(Editable s) {
                    int position = getAdapterPosition();
                    Integer value = s.length() == 0 ? -1 : Integer.valueOf(s.toString());
                    if (position != RecyclerView.NO_POSITION && !value.equals(items.get(position).getLowNumber() == null ? -1 : items.get(position).getLowNumber())) {
                        listener.lowTextChanged(position, value);
                    }
                }
            });
        }
    }

    /**
     * onItemClick gets the row and the tapped state button (its id tells the state); the low
     * count reports its row and value, and focusing it reports the row and the field.
     */
    public interface MyClickListener {
        void onItemClick(int position, View v);

        void lowTextChanged(int position, Integer value);

        void lowTextSelected(int position, EditText editText);
    }
}
