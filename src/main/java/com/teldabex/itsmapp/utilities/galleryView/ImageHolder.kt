/*
 * Keeps one gallery row's three image views. Each lookup is asserted non-null, so a layout missing
 * any id throws when the holder is created.
 */
package com.teldabex.itsmapp.utilities.galleryView

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.teldabex.itsmapp.R

class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView = view.findViewById<AppCompatImageView>(R.id.image)!!
    val delete = view.findViewById<AppCompatImageView>(R.id.ivDelete)!!
    val imagePreview = view.findViewById<AppCompatImageView>(R.id.ivView)!!
}
