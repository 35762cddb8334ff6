/*
 * Shows a list of PmImage entries as RecyclerView rows. Each row's picture is decoded from the
 * file path in the entry's uri. Taps on the delete icon, the preview icon or the image itself are
 * passed to the ImageCallback along with the row position.
 */
package com.teldabex.itsmapp.utilities.galleryView

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldabex.itsmapp.R
import com.teldabex.itsmapp.objects.PmImage
import java.io.File

class ImageAdapter(
        private val context: Context,
        private val imageList: ArrayList<PmImage>,
        private val callback: ImageCallback
) :
        RecyclerView.Adapter<ImageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return ImageHolder(view)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val file = File(imageList[position].uri)
        // decodeFile reads the whole bitmap on the calling thread at every bind, and it returns
        // null if the file can't be decoded, which clears the image.
        holder.imageView.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        holder.imageView.clipToOutline = true
        holder.delete.setOnClickListener {
            callback.onImageDelete(position)
        }
        holder.imagePreview.setOnClickListener {
            callback.onImageViewClick(position)
        }
        holder.imageView.setOnClickListener {
            callback.onImageViewClick(position)
        }
    }
}
