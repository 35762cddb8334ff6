/*
 * Gives the expandable RecyclerView library a parent row. getChildItemList hands back whatever
 * list was passed to setmChildrenList.
 */
package com.teldabex.itsmapp.objects;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

/**
 * A titled parent row of the expandable list, with its child rows. Parents start collapsed.
 */
public class ParentExpandableListObject implements ParentListItem {
    private String title;
    private List<ChildExpandableListObject> mChildrenList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setmChildrenList(List<ChildExpandableListObject> mChildrenList) {
        this.mChildrenList = mChildrenList;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null until a list is set.
     */
    @Override
    public List<ChildExpandableListObject> getChildItemList() {
        return mChildrenList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
