/*
 * Image view that always measures as a square, with its height set equal to its measured width.
 */
package com.teldabex.itsmapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    // keeps the view square, with the height following the measured width
   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

       // The width spec is passed for both dimensions, so the parent's height limit plays no part
       // in measuring.
       super.onMeasure(widthMeasureSpec, widthMeasureSpec);

       int width = getMeasuredWidth();

       // Forces the final size to width by width; a measured width of 300 px gives a 300 by 300
       // view.
       setMeasuredDimension(width, width);

   }

    public SquareImageView(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
