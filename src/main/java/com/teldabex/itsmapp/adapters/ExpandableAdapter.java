/*
 * Shows a list of ParentExpandableListObject parents on the ExpandableRecyclerAdapter library,
 * which tracks expansion and asks for parent and child holders as rows appear. Parent rows show
 * the object's title. Child rows are inflated but bound with nothing, so they show the layout as
 * it is.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.ParentExpandableListObject;
import com.teldabex.itsmapp.viewHoldes.ExpandableChildViewHolder;
import com.teldabex.itsmapp.viewHoldes.ExpandableParentViewHolder;

import java.util.List;

public class ExpandableAdapter extends ExpandableRecyclerAdapter<ExpandableParentViewHolder, ExpandableChildViewHolder> {
    private LayoutInflater mInflater;

    public ExpandableAdapter(Context context, List<ParentExpandableListObject> parents) {
        super(parents);
        // One inflater from the given context serves both the parent and the child row layouts.
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ExpandableParentViewHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        View recipeView = mInflater.inflate(R.layout.expand_list_item, viewGroup, false);
        return new ExpandableParentViewHolder(recipeView);
    }

    @Override
    public ExpandableChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup) {
        View ingredientView = mInflater.inflate(R.layout.child_expand_list_item, viewGroup, false);
        return new ExpandableChildViewHolder(ingredientView);
    }

    @Override
    public void onBindParentViewHolder(ExpandableParentViewHolder recipeViewHolder, int position, ParentListItem parentListItem) {
        // The cast holds because the constructor only accepts ParentExpandableListObject items as
        // parents.
        ParentExpandableListObject recipe = (ParentExpandableListObject) parentListItem;
        recipeViewHolder.titleTextView.setText(recipe.getTitle());
    }

    /**
     * Left empty, so each child row keeps its inflated layout and shows no data from
     * childListItem.
     */
    @Override
    public void onBindChildViewHolder(ExpandableChildViewHolder ingredientViewHolder, int position, Object childListItem) {
    }
}
