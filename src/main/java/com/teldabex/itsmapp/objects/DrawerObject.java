package com.teldabex.itsmapp.objects;

/**
 * A navigation drawer entry: its title and icon resource.
 */
public class DrawerObject {
    private final String name;
    private final int iconId;

    public DrawerObject(String name, int iconId) {
        this.name = name;
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }
}
