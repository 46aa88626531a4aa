/*
 * Glide bitmap transformation that centre-crops the image to the target size, then rounds its
 * corners.
 */
package image.transform

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Centre-crops, then rounds the corners by radius dp.
 */
class RoundTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // radius is in dp and becomes pixels through the system display density: 8 dp at density
        // 2.0 gives 16 px.
        return TransformationUtils.roundedCorners(pool, cropped, (radius * Resources.getSystem().displayMetrics.density).toInt())
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the cache key, so images rounded with different radii are cached
        // apart; equals and hashCode follow the same rule.
        messageDigest.update("image.transform.RoundTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RoundTransformation && other.radius == radius

    override fun hashCode(): Int = "image.transform.RoundTransformation".hashCode() + radius
}
