/*
 * Builds and fills RecyclerView view holders for image tiles. create inflates the tile layout and
 * fixes the root view's size from the screen width and a ratio string, and bind hands a URL to
 * loadUrl on the image view each time the holder is bound.
 */
package com.bratevex.duplos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.duplos.databinding.ListItemFeatureTileBinding
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.screenWidth

class ImageSnapPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(url: String, position: Int) {
        val binding = ListItemFeatureTileBinding.bind(itemView)

        binding.image.loadUrl(url)
        val params = binding.image.layoutParams
        // The image height is reset to wrap content on every bind, and the params are reassigned
        // so the view requests a new layout with that height.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.image.layoutParams = params
    }

    companion object {
        fun create(parent: ViewGroup, ratio: String): ImageSnapPagerViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_feature_tile, parent, false)
            val aspectRatio = DuploUtil.getAspectRatioDouble(ratio)
            val screenWidth = this.screenWidth()

            // For example, if screenWidth returns 1080 and the ratio parses to 0.5, the height is
            // 540; toInt drops any fraction.
            val height = (screenWidth * aspectRatio).toInt()

            view.resize(screenWidth, height)
            return ImageSnapPagerViewHolder(view)
        }
    }
}
