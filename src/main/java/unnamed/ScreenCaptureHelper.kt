package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.util.Log
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Single process-wide instance; all projection and reader state here is shared.
 */
object ScreenCaptureHelper {
    @JvmField var projectionIntent: Intent? = null
    private var mediaProjection: MediaProjection? = null
    private var imageReader: ImageReader? = null
    @JvmField var virtualDisplay: VirtualDisplay? = null
    private var capturing = false
    private val lazyScope = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    private val lazyWorker = lazy { TesseractManager.get() }

    var captureEnabled= true
        private set

    private val lazyLock = lazy { ReentrantLock() }

    var screenSize: Point = Point()
        private set

    private fun imageToBitmap(image: Image,screenSize: Point): Bitmap {
        val plane = image.planes[0]
        // Rewinding makes the pixel copy below start at byte 0 even if the buffer was read before.
        val buffer = plane.buffer.apply { rewind() }
        val pixelStride = plane.pixelStride
        val rowStride = plane.rowStride

        // rowStride can include row padding, so this width may exceed the screen. For example,
        // rowStride 4352 with pixelStride 4 gives 1088 px for a 1080 px screen.
        val bufferWidth = rowStride / pixelStride;
        val bufferHeight = screenSize.y

        val config = Bitmap.Config.ARGB_8888
        // Try to reuse a pooled bitmap that is large enough before allocating a new one
        var reusableBitmap: Bitmap? = null
        val reusableBitmaps = BitmapPool.reusableBitmaps
        if (reusableBitmaps.isNotEmpty()) {
            synchronized(reusableBitmaps) {
                val iterator = reusableBitmaps.iterator()
                while (iterator.hasNext()) {
                    // Cleared weak references are skipped.
                    val candidate = iterator.next().get() ?: continue
                    if (candidate.isMutable) {
                        // A candidate is rejected here when either dimension differs; otherwise
                        // the byte check below decides.
                        if (candidate.width != bufferWidth || candidate.height != bufferHeight) {
                            continue
                        }
                        val bytesPerPixel = when (config) {
                            Bitmap.Config.ARGB_8888 -> 4
                            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                            else -> 1
                        }
                        // For example, 1088 × 2400 × 4 = 10,444,800 bytes must fit in the
                        // candidate's allocation.
                        if (bufferWidth * bufferHeight * bytesPerPixel <= candidate.allocationByteCount) {
                            // Taken out of the pool so no other caller can reuse it at the same
                            // time.
                            iterator.remove()
                            reusableBitmap = candidate
                            break
                        }
                    } else {
                        // Immutable bitmaps cannot receive copyPixelsFromBuffer, so they are
                        // dropped from the pool.
                        iterator.remove()
                    }
                }
            }
        }

        val bitmap = reusableBitmap ?: Bitmap.createBitmap(bufferWidth, bufferHeight, config)
        bitmap.copyPixelsFromBuffer(buffer)

        if(bitmap.width>screenSize.x){
            // Cuts off the padding columns; the wider source goes back through releaseBitmap.
            val croppedBitmap = Bitmap.createBitmap(bitmap, 0, 0, screenSize.x, screenSize.y)
            releaseBitmap(bitmap)
            return croppedBitmap
        }


        else if(bitmap.width<screenSize.x){
            Log.d(
                "Sobu",
                "BufferedBitmap is less than screenWidth, buffer size: ${bitmap.width}x${bitmap.height}, screenSize: ${screenSize.x}x${screenSize.y} "
            )

        }

        return bitmap



    }

    private fun cropBitmap(bitmap: Bitmap, rootBounds: Rect, bounds: Rect): Bitmap {
        // bounds are relative to rootBounds. For example, root at (0,100) and bounds
        // (10,20,110,70) give (10,120,110,170).
        val adjustedBounds = Rect(
            rootBounds.left + bounds.left,
            rootBounds.top + bounds.top,
            rootBounds.left + bounds.right,
            rootBounds.top + bounds.bottom
        )

        // Đảm bảo rằng adjustedBounds nằm trong biên của bitmap
        val left = maxOf(adjustedBounds.left, 0)
        val top = maxOf(adjustedBounds.top, 0)
        val width = minOf(adjustedBounds.right - left, bitmap.width - left)
        val height = minOf(adjustedBounds.bottom - top, bitmap.height - top)

        // Kiểm tra lại xem các giá trị left và top có hợp lệ hay không
        if (width <= 0 || height <= 0 || adjustedBounds.left < 0 || adjustedBounds.top < 0) {

            L.d(
                "Invalid crop dimensions. Bitmap: ${bitmap.width}x${bitmap.height}, \n " +
                        " rootBounds: $rootBounds, \n bounds: $bounds, \n " +
                        "adjustedBounds: $adjustedBounds,\n " +
                        "width: $width, height: $height"
            )

        }

        // Left and top are clamped to 0, and width and height to the bitmap edges.
        return Bitmap.createBitmap(bitmap, left, top, width, height)
    }


    @JvmStatic fun setProjectionIntent(intent: Intent, enabled: Boolean) {
        // The previous projection, display and reader are torn down before the new intent is
        // stored.
        releaseAllResources()
        // Clone Intent thay vì gán trực tiếp
        projectionIntent = intent.clone() as Intent
       captureEnabled=enabled

    }



    fun releaseAllResources() {
        Log.d("Sobu", "releaseAllResources()")

        // Release ImageReader
        try {
            // The listener is detached first so no callback reaches a closed reader.
            imageReader?.setOnImageAvailableListener(null, null)
        } catch (e: Exception) {
        }
        try {
            imageReader?.close()
        } catch (e: Exception) {
        }
        imageReader = null

        // Release VirtualDisplay
        try {
            virtualDisplay?.release()
        } catch (e: Exception) {
        }
        virtualDisplay = null

        // Release MediaProjection
        try {
            mediaProjection?.stop()
        } catch (e: Exception) {
        }
        mediaProjection = null
    }


    private suspend fun acquireImage(): Bitmap? {
        var bitmap: Bitmap? = null



        withContext(Dispatchers.Default) {
            // use closes the Image after copying; acquireLatestImage returns null when no frame is
            // ready, which leaves bitmap null.
            imageReader?.acquireLatestImage()?.use {
                bitmap = imageToBitmap(it, screenSize)
            }
        }
        if (bitmap == null && imageReader == null) {
            // No screen projection runs (the host has no device screen to capture): the stand-in
            // for the device's screen capture draws the app's own windows instead.
            bitmap = withContext(Dispatchers.Main) { captureOwnWindows() }
        }

        return bitmap
    }


    /**
     * Stand-in for the device's screen capture: a screen-sized bitmap of the app's own windows (its
     * activities and its overlay windows), each drawn at its place on the screen, in the order the
     * window manager stacks them. Null when the app shows no window.
     */
    private fun captureOwnWindows(): Bitmap? {
        val views = try {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val field = global.getDeclaredField("mViews")
            field.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            ArrayList(field.get(instance) as List<android.view.View>)
        } catch (e: ReflectiveOperationException) {
            return null
        }
        val shown = views.filter { it.isShown && it.width > 0 && it.height > 0 }
        if (shown.isEmpty()) return null
        val size = PopupPositioner.getScreenSize()
        screenSize = Point(size[0], size[1])
        val bitmap = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        val location = IntArray(2)
        for (view in shown) {
            view.getLocationOnScreen(location)
            val count = canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            view.draw(canvas)
            canvas.restoreToCount(count)
        }
        return bitmap
    }

    suspend fun captureCroppedBitmap(
         rootBounds: Rect,
         bounds: Rect
    ): Bitmap{
        // Initialize the worker before capturing
        lazyWorker.value

        // Throws NullPointerException when there is no reader or no frame available.
        val bitmap = acquireImage()!!
        try {
            return cropBitmap(bitmap, rootBounds, bounds)
        } finally {
            // The full-screen bitmap is released even if cropping throws.
            releaseBitmap(bitmap)
        }
    }

}
