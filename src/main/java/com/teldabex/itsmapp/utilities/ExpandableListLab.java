/*
 * Lazily builds one shared, in-memory list of 100 parent entries titled "Item #0" to "Item #99",
 * then hands out that list or finds an entry by exact title. The first call to get creates the
 * instance, and later calls return the same one, so every caller sees and can change the same
 * list.
 */
package com.teldabex.itsmapp.utilities;

import android.content.Context;

import com.teldabex.itsmapp.objects.ParentExpandableListObject;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListLab {
    private ArrayList<ParentExpandableListObject> parentExpandableListObjects;
    private static ExpandableListLab expandableListLab;

    private ExpandableListLab(Context context) {
        parentExpandableListObjects = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            ParentExpandableListObject parentExpandableListObject = new ParentExpandableListObject();
            parentExpandableListObject.setTitle("Item #" + i);
            parentExpandableListObjects.add(parentExpandableListObject);
        }
    }

    public static ExpandableListLab get(Context context) {
        if (expandableListLab == null) {
            expandableListLab = new ExpandableListLab(context);
        }
        return expandableListLab;
    }

    public List<ParentExpandableListObject> getCrimes() {
        return parentExpandableListObjects;
    }

    /**
     * Scans in list order and returns the first entry whose title equals the argument. Returns
     * null when no entry matches, including for a null title.
     */
    public ParentExpandableListObject getCrime(String title) {
        for (ParentExpandableListObject parentExpandableListObject : parentExpandableListObjects) {
            if (parentExpandableListObject.getTitle().equals(title)) {
                return parentExpandableListObject;
            }
        }
        return null;
    }
}
