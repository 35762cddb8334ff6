/*
 * Builds the stamped photo in one background pass and only hands the result to the listener
 * afterwards, on the main thread. Any read or write failure, whether an undecodable file or an
 * IOException from the EXIF read or the JPEG write, ends in a null bitmap instead of an exception.
 */
package com.teldabex.itsmapp.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.AsyncTask;

import com.teldabex.itsmapp.utilities.LocationStaticClass;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns the photo at path upright, writes the current date and time, the coordinates and the site
 * held in LocationStaticClass on its lower left corner, and saves it back to path as JPEG. The
 * listener gets a copy scaled down by halving while both sides stay at least 200 px, or null when
 * the photo could not be read or written.
 */
public class TimestampImageTask extends AsyncTask<Void, Void, Bitmap> {

    private final OnTaskCompleted listener;
    private final String path;

    public TimestampImageTask(OnTaskCompleted listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            Bitmap photo = BitmapFactory.decodeFile(path);
            if (photo == null) return null;
            Matrix matrix = new Matrix();
            // Orientations other than the three rotations, such as mirrored ones, leave the photo
            // unrotated.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            matrix.setRotate(orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0);
            // Rotating about the origin moves the photo off-canvas: at 90° a 4000x3000 photo maps
            // to x -3000..0, y 0..4000. The translate below brings it back, and the new bitmap is
            // 3000x4000.
            RectF bounds = new RectF(0, 0, photo.getWidth(), photo.getHeight());
            matrix.mapRect(bounds);
            matrix.postTranslate(-bounds.left, -bounds.top);
            Bitmap stamped = Bitmap.createBitmap(Math.round(bounds.width()), Math.round(bounds.height()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(stamped);
            canvas.drawBitmap(photo, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            // The source is freed as soon as it is drawn, so two full-size bitmaps are not held
            // while the text is drawn.
            photo.recycle();

            List<String> lines = new ArrayList<>();
            lines.add(new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.US).format(new Date()));
            if (!LocationStaticClass.getLat().isEmpty())
                lines.add("Lat: " + LocationStaticClass.getLat() + ", Lng: " + LocationStaticClass.getLng());
            if (!LocationStaticClass.getSiteId().isEmpty())
                lines.add("Site: " + LocationStaticClass.getSiteId());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.YELLOW);
            // The text scales with the shorter side: 3000x4000 gives 120 px.
            paint.setTextSize(Math.min(stamped.getWidth(), stamped.getHeight()) / 25f);
            paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
            // Each line adds one text size before it is drawn, so the last baseline sits half a
            // text size above the bottom. With 3 lines on a 4000 px height, y starts at 3580 and
            // the baselines are 3700, 3820 and 3940.
            float y = stamped.getHeight() - paint.getTextSize() * (lines.size() + 0.5f);
            for (String line : lines) {
                canvas.drawText(line, paint.getTextSize() / 2, y += paint.getTextSize(), paint);
            }

            try (FileOutputStream out = new FileOutputStream(path)) {
                stamped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            int scale = 1;
            // For 3000x4000 the scale reaches 8 (1500, 750, 375), stops because 187 < 200, and
            // gives a 375x500 preview.
            while (stamped.getWidth() / (scale * 2) >= 200 && stamped.getHeight() / (scale * 2) >= 200) {
                scale *= 2;
            }
            Bitmap preview = Bitmap.createScaledBitmap(stamped, stamped.getWidth() / scale, stamped.getHeight() / scale, true);
            // At scale 1 createScaledBitmap can return the same bitmap, so it is recycled only
            // when a new one was made.
            if (preview != stamped) stamped.recycle();
            return preview;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (listener != null) {
            listener.onTaskCompleted(bitmap);
        }
    }

    public interface OnTaskCompleted {
        void onTaskCompleted(Bitmap bitmap);
    }
}
