/*
 * Fills the navigation drawer list, turning each DrawerObject into a row that shows its name and
 * its icon resource. The LayoutInflater is built once from the constructor's context and reused
 * for every row, rather than taken from the parent view.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.DrawerObject;

import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private List<DrawerObject> drawerObjects;
    private Context context;

    public NavigationDrawerAdapter(Context context, List<DrawerObject> drawerObjects) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.drawerObjects = drawerObjects;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.drawer_recycler_view_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DrawerObject current = drawerObjects.get(position);
        setItem(current, holder);
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list must be non-null.
        return drawerObjects.size();
    }

    /**
     * Sets the title text and the icon drawable from the object, and returns the same holder it
     * was given.
     */
    private MyViewHolder setItem(DrawerObject current, MyViewHolder holder) {
        holder.title.setText(current.getName());
        holder.image.setImageResource(current.getIconId());
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.drawer_recycler_text);
            image = (ImageView) itemView.findViewById(R.id.drawer_recycler_icon);
        }
    }
}
