package unnamed

import android.graphics.Bitmap
import java.lang.ref.WeakReference
import java.util.Collections

/** Bitmaps given back after a capture, kept (weakly) so the next capture can draw into one of them. */
object BitmapPool {
    @JvmField
    val reusableBitmaps: MutableSet<WeakReference<Bitmap>> = Collections.synchronizedSet(HashSet())
}

/** Gives a bitmap back: a mutable one goes to the pool for reuse, any other is recycled. */
fun releaseBitmap(bitmap: Bitmap) {
    if (bitmap.isMutable && !bitmap.isRecycled) {
        BitmapPool.reusableBitmaps.add(WeakReference(bitmap))
    } else {
        bitmap.recycle()
    }
}
