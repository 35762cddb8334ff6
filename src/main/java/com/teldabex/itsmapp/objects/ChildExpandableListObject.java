package com.teldabex.itsmapp.objects;

/**
 * A child row of the expandable list: an item name and its price.
 */
public class ChildExpandableListObject {
    private final String name;
    private final int price;

    public ChildExpandableListObject(String name, int price) {
        this.name = name;
        this.price = price;
    }
}
