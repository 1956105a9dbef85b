/*
 * Loads an image URI into an ImageView with Coil. While it loads, a spinning progress drawable
 * shows; a placeholder drawable appears if loading fails, and corners are rounded unless no radius
 * is given. Each call builds its own ImageLoader with SVG decoding, a memory cache capped at a
 * quarter of available memory, and memory, disk and network caching turned on. In debug builds the
 * loader's HTTP traffic also passes through a Chucker interceptor.
 */
package com.ixvimex.extensions

import android.content.Context
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.ixvimex.R
import com.ixvimex.utils.Utils
import okhttp3.OkHttpClient

/**
 * The spinner is tinted with the theme's colorSecondary, read through getColorFromAttr; stroke
 * width and radius are in pixels.
 */
private fun Context.makeCircularProgressDrawable() =
    CircularProgressDrawable(this).apply {
        setColorSchemeColors(getColorFromAttr(R.attr.colorSecondary))
        strokeWidth = 10f
        centerRadius = 40f
    }

private fun createImageLoader(context: Context): ImageLoader {
    return ImageLoader.Builder(context)
        .components {
            add(SvgDecoder.Factory())
        }
        .memoryCache {
            MemoryCache.Builder(context)
                .maxSizePercent(0.25)
                .build()
        }
        .memoryCachePolicy(CachePolicy.ENABLED)
        .networkCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .apply {
            // Debug builds route image traffic through Chucker for inspection
            if (Utils.isDebug()) {
                okHttpClient(
                    OkHttpClient().newBuilder()
                        .addInterceptor(
                            ChuckerInterceptor(context)
                        )
                        .build()
                )
            }
        }
        .build()
}

fun ImageView.loadImageAndMakeRound(
    imageUri: String,
    cornerRadius: Float? = 12f,
    placeholder: Int? = null
) {

    val loadingDrawable = context.makeCircularProgressDrawable()
    // CircularProgressDrawable only animates after start(), so it is started before Coil shows it
    // as the placeholder.
    loadingDrawable.start()
    // A new loader, with its own memory cache, is built on every call.
    val loader = createImageLoader(context)

    val request = ImageRequest.Builder(context)
        .data(imageUri)
        .target(this)
        .apply {
            crossfade(true)
            // error is shown when the request fails; fallback is shown when the data resolves to
            // null.
            error(placeholder ?: R.drawable.ic_placeholder)
            fallback(placeholder ?: R.drawable.ic_placeholder)
            placeholder(loadingDrawable)
            // A null cornerRadius skips the transformation and keeps square corners; the default
            // is 12f.
            cornerRadius?.let {
                transformations(RoundedCornersTransformation(it))
            }
        }
        .build()

    // enqueue is asynchronous, so this returns before the image is displayed.
    loader.enqueue(request)
}
