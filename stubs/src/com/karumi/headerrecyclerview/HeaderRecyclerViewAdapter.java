// Stand-in for HeaderRecyclerViewAdapter, written for this app: a RecyclerView adapter whose rows
// are an optional header (row 0), the items, then an optional footer (last row). A header or
// footer is there once it is set to a non-null value.
package com.karumi.headerrecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class HeaderRecyclerViewAdapter<VH extends RecyclerView.ViewHolder, H, T, F>
        extends RecyclerView.Adapter<VH> {

    /**
     * The view types of the default getItemViewType. Subclasses that override it with their own
     * types get every one of those in onCreateItemViewHolder.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_ITEM = -2;
    private static final int TYPE_FOOTER = -3;

    private H header;
    private List<T> items = Collections.emptyList();
    private F footer;

    public H getHeader() {
        return header;
    }

    public void setHeader(H header) {
        this.header = header;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public F getFooter() {
        return footer;
    }

    public void setFooter(F footer) {
        this.footer = footer;
    }

    @Override
    public final int getItemCount() {
        return (header != null ? 1 : 0) + items.size() + (footer != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER;
        }
        return isFooter(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    /** Binds by row: the position passed on is the adapter position, header row included. */
    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        if (isHeader(position)) {
            onBindHeaderViewHolder(holder, position);
        } else if (isFooter(position)) {
            onBindFooterViewHolder(holder, position);
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    private boolean isHeader(int position) {
        return header != null && position == 0;
    }

    private boolean isFooter(int position) {
        return footer != null && position == getItemCount() - 1;
    }

    protected abstract VH onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateFooterViewHolder(ViewGroup parent, int viewType);

    protected void onBindHeaderViewHolder(VH holder, int position) {
    }

    protected abstract void onBindItemViewHolder(VH holder, int position);

    protected void onBindFooterViewHolder(VH holder, int position) {
    }
}
