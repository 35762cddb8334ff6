/*
 * Holds a parent row in an expandable list and keeps its drop-down arrow in step with the
 * expansion state. setExpanded sets the arrow's angle at once. onExpansionToggled plays a short
 * rotation animation instead.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.os.Build;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.teldabex.itsmapp.R;

public class ExpandableParentViewHolder extends ParentViewHolder {

    /**
     * These are the arrow's resting angles in degrees. 0 is collapsed and 180 is expanded.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;
    public TextView titleTextView;

    public ImageView dropDownArrow;

    public ExpandableParentViewHolder(View itemView) {
        super(itemView);

        titleTextView = itemView.findViewById(R.id.parent_list_item_text);
        dropDownArrow = itemView.findViewById(R.id.parent_list_item_expand_arrow);
    }

    /**
     * Sets the angle without animating, so a rebound row shows the right arrow straight away.
     */
    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);

        // View.setRotation needs API level 11. On older devices the arrow does not change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (expanded) {
                dropDownArrow.setRotation(ROTATED_POSITION);
            } else {
                dropDownArrow.setRotation(INITIAL_POSITION);
            }
        }
    }

    /**
     * Plays a rotation animation on top of the view's rotation property and does not change that
     * property.
     */
    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            RotateAnimation rotateAnimation;
            // When expanded is true, the arrow turns from 180 to 0 degrees. Otherwise it turns
            // from -180 to 0, which is the opposite direction. Both animations pivot on the
            // arrow's centre.
            if (expanded) {
                rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            } else {
                rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            }

            rotateAnimation.setDuration(200);
            // Keeps the final frame once the 200 ms animation ends, so the arrow does not snap
            // back.
            rotateAnimation.setFillAfter(true);
            dropDownArrow.startAnimation(rotateAnimation);
        }
    }
}
