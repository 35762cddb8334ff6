// Stand-in for the Tooltip library, written for this app: a text in a rounded popup, shown beside
// its anchor view on the side its gravity names (below by default). A cancelable tooltip closes on
// a touch outside it.
package com.tooltip;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {
    private final View anchor;
    private final int gravity;
    private final PopupWindow popup;
    private final Runnable showing = this::showNow;

    private Tooltip(Builder builder) {
        anchor = builder.anchor;
        gravity = builder.gravity;
        TextView text = new TextView(anchor.getContext());
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                anchor.getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(background);
        popup.setOutsideTouchable(builder.cancelable);
    }

    /** Posted to the anchor, so it waits until the anchor is attached to its window. */
    public void show() {
        anchor.post(showing);
    }

    public void dismiss() {
        anchor.removeCallbacks(showing);
        popup.dismiss();
    }

    private void showNow() {
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        // Offsets are from the anchor's bottom left corner.
        int side = Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection());
        int x = (anchor.getWidth() - w) / 2, y = 0;
        if (side == Gravity.LEFT || side == Gravity.RIGHT) {
            x = side == Gravity.LEFT ? -w : anchor.getWidth();
            y = -(anchor.getHeight() + h) / 2;
        } else if (side == Gravity.TOP) {
            y = -(anchor.getHeight() + h);
        }
        popup.showAsDropDown(anchor, x, y);
    }

    public static class Builder {
        private final View anchor;
        private CharSequence text;
        private int backgroundColor = Color.DKGRAY;
        private int textColor = Color.WHITE;
        private float cornerRadius;
        private int gravity = Gravity.BOTTOM;
        private boolean cancelable;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        /** Takes a dimension resource id. */
        public Builder setCornerRadius(int dimenRes) {
            cornerRadius = anchor.getResources().getDimension(dimenRes);
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Tooltip show() {
            Tooltip tooltip = new Tooltip(this);
            tooltip.show();
            return tooltip;
        }
    }
}
