package org.app.common.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/** Loads a URL or a local path; a blank source clears the image. */
@BindingAdapter(value = ["imageUrl", "circleCrop"], requireAll = false)
fun setImage(view: ImageView, source: String?, circleCrop: Boolean) {
    if (source.isNullOrBlank()) {
        Glide.with(view).clear(view)
        view.setImageDrawable(null)
        return
    }
    val request = Glide.with(view).load(source)
    (if (circleCrop) request.circleCrop() else request).into(view)
}
