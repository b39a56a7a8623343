/*
 * Binds an image url to an ImageView through Picasso.
 */
package com.elleria.databinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso

/**
 * app:url on an ImageView: loads the picture at the url into it. An empty or missing url leaves
 * the view without a picture.
 */
@BindingAdapter("url")
fun setUrl(view: ImageView, url: String?) {
    // Picasso rejects an empty path but accepts null, which cancels the view's earlier load and
    // sets no drawable.
    Picasso.get().load(url?.takeIf { it.isNotEmpty() }).into(view)
}
