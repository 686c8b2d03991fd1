/*
 * Holds shared image-loading constants and helpers: the supported bitmap configs, the hardware
 * config and an empty OkHttp header set. The helpers close a stream quietly, look up a MIME type
 * for a URL through MimeTypeMap, test whether a file URI belongs to android_asset, and turn a
 * Dimension into an integer bound. None of them keep state, so they can be called in any order.
 */
package app.imaging

import W.x3_2
import X9.l_2
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import app.dimension.Dimension
import app.io.InvalidSizeException
import app.screen.Pixels
import java.io.Closeable
import okhttp3.Headers
import ua.o_2

object ImageUtils {

    @JvmField
    val SUPPORTED_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

    @JvmField
    val HARDWARE_CONFIG: Bitmap.Config = Bitmap.Config.HARDWARE

    @JvmField
    val EMPTY_HEADERS: Headers = Headers.Builder().build()

    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        // A RuntimeException from close is thrown again to the caller, while any other Exception,
        // such as an IOException, is dropped.
        try {
            closeable.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun getMimeType(
        mimeTypeMap: MimeTypeMap,
        url: String?
    ): String? {
        // A null URL returns null before MimeTypeMap is asked. So does any URL for which o_2.q0
        // holds.
        if (url == null || o_2.q0(url)) {
            return null
        }
        // Drop the fragment and query before taking the extension of the last path segment
        val path = o_2.K0(o_2.K0(url, '#'), '?')
        return mimeTypeMap.getMimeTypeFromExtension(o_2.H0('.', o_2.H0('/', path, path), ""))
    }

    @JvmStatic
    fun isAndroidAssetUri(uri: Uri): Boolean {
        return uri.scheme == "file" &&
                "android_asset" == l_2.k0(uri.pathSegments)
    }

    @JvmStatic
    fun toComparisonBound(dimension: Dimension, eximagingDirection: Int): Int {
        // A Pixels value gives its own value. Any other Dimension gives Int.MIN_VALUE when x3_2.c
        // returns 0 and Int.MAX_VALUE when it returns 1. Every other result throws
        // InvalidSizeException.
        return when {
            dimension is Pixels -> dimension.value
            else -> when (x3_2.c(eximagingDirection)) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw InvalidSizeException()
            }
        }
    }

}
