// Stand-in for com.budiyev.android.codescanner (CodeScanner, AutoFocusMode, ScanMode, DecodeCallback, ErrorCallback):
// not the library; only the members this app calls. The camera is a device: frames reach ZXing's
// MultiFormatReader (com.google.zxing:core) either from the device camera's preview or through
// CodeScannerView.deliverFrame, and ZXing does the decoding.
@file:Suppress("DEPRECATION") // android.hardware.Camera: the camera API every device still serves

package com.budiyev.android.codescanner

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.view.Surface
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** SAFE focuses again every two seconds; CONTINUOUS lets the camera focus on its own. */
enum class AutoFocusMode { SAFE, CONTINUOUS }

/** SINGLE stops decoding after the first result (until startPreview), CONTINUOUS keeps decoding, PREVIEW never decodes. */
enum class ScanMode { SINGLE, CONTINUOUS, PREVIEW }

/** Called on the decoder thread with each decoded code. */
fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

/** Called when the camera cannot be used (no permission, opening or driving it failed) or decoding fails unexpectedly. */
fun interface ErrorCallback {
    fun onError(error: Throwable)
}

class CodeScanner(private val context: Context, private val scannerView: CodeScannerView) {
    /** CAMERA_BACK for the first back-facing camera, or a camera id (0 until the number of cameras). */
    var camera: Int = CAMERA_BACK
        set(value) {
            field = value
            if (device != null) {
                releaseCamera()
                openCamera()
            }
        }
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
        set(value) {
            field = value
            applyParameters()
        }
    var scanMode: ScanMode = ScanMode.SINGLE
    var isAutoFocusEnabled: Boolean = true
        set(value) {
            field = value
            applyParameters()
        }
    var isFlashEnabled: Boolean = false
        set(value) {
            field = value
            applyParameters()
        }
    @Volatile var decodeCallback: DecodeCallback? = null
    @Volatile var errorCallback: ErrorCallback? = null

    // One decoder thread, which ends after ten idle seconds.
    private val decoder = ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, LinkedBlockingQueue()) { runnable ->
        Thread(runnable, "CodeScanner decoder").apply { isDaemon = true }
    }
    private val cameraFrameInDecoder = AtomicBoolean(false)
    @Volatile private var decoding = false
    private var previewRequested = false
    private var device: Camera? = null
    private var previewWidth = 0
    private var previewHeight = 0
    private val focusAgain = object : Runnable {
        override fun run() {
            val open = device ?: return
            try {
                open.cancelAutoFocus()
                open.autoFocus(null)
            } catch (_: RuntimeException) {
            }
            scannerView.postDelayed(this, SAFE_FOCUS_INTERVAL_MS)
        }
    }

    init {
        scannerView.scanner = this
    }

    /** Starts the camera preview (once the view's surface exists) and decoding, as the scan mode allows. */
    fun startPreview() {
        previewRequested = true
        decoding = scanMode != ScanMode.PREVIEW
        if (device == null) openCamera()
    }

    /** Stops decoding and the preview, and releases the camera. */
    fun stopPreview() {
        previewRequested = false
        decoding = false
        releaseCamera()
    }

    /** Releases the camera and stops decoding; startPreview opens it again. */
    fun releaseResources() = stopPreview()

    internal fun onSurfaceAvailable() {
        if (previewRequested && device == null) openCamera()
    }

    internal fun onSurfaceLost() = releaseCamera()

    /** A frame handed over as a bitmap: decoded in turn while a preview runs, ignored otherwise. */
    internal fun decodeFrame(frame: Bitmap) {
        if (!decoding) return
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        decode(RGBLuminanceSource(frame.width, frame.height, pixels), null)
    }

    private fun decode(source: LuminanceSource, busy: AtomicBoolean?) {
        val hints = mapOf<DecodeHintType, Any>(
            DecodeHintType.POSSIBLE_FORMATS to formats.toList(),
            DecodeHintType.TRY_HARDER to true
        )
        val mode = scanMode
        decoder.execute {
            try {
                val result = try {
                    MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints)
                } catch (_: ReaderException) {
                    null // no code in this frame
                }
                if (result != null && decoding) {
                    if (mode == ScanMode.SINGLE) decoding = false
                    decodeCallback?.onDecoded(result)
                }
            } catch (error: Throwable) {
                errorCallback?.onError(error)
            } finally {
                busy?.set(false)
            }
        }
    }

    private fun openCamera() {
        if (!previewRequested || !scannerView.surfaceReady) return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            errorCallback?.onError(SecurityException("The camera permission is not granted"))
            return
        }
        val id = cameraId() ?: return // no such camera: frames can still come through the view
        try {
            val open = Camera.open(id)
            device = open
            applyParameters()
            open.setDisplayOrientation(displayOrientation(id))
            open.setPreviewDisplay(scannerView.previewHolder)
            open.setPreviewCallback { data, _ ->
                // Camera frames are dropped while the decoder is still busy with an earlier one.
                if (decoding && data != null && cameraFrameInDecoder.compareAndSet(false, true)) {
                    decode(PlanarYUVLuminanceSource(data, previewWidth, previewHeight, 0, 0, previewWidth, previewHeight, false),
                        cameraFrameInDecoder)
                }
            }
            open.startPreview()
            if (isAutoFocusEnabled && autoFocusMode == AutoFocusMode.SAFE) scannerView.post(focusAgain)
        } catch (error: Exception) {
            releaseCamera()
            errorCallback?.onError(error)
        }
    }

    private fun releaseCamera() {
        scannerView.removeCallbacks(focusAgain)
        val open = device ?: return
        device = null
        try {
            open.setPreviewCallback(null)
            open.stopPreview()
        } catch (_: RuntimeException) {
        } finally {
            open.release()
        }
    }

    private fun cameraId(): Int? {
        val count = Camera.getNumberOfCameras()
        if (camera >= 0) return camera.takeIf { it < count }
        val info = Camera.CameraInfo()
        return (0 until count).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        }
    }

    private fun displayOrientation(id: Int): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(id, info)
        val degrees = when (scannerView.display?.rotation ?: Surface.ROTATION_0) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) (360 - (info.orientation + degrees) % 360) % 360
        else (info.orientation - degrees + 360) % 360
    }

    private fun applyParameters() {
        val open = device ?: return
        try {
            val parameters = open.parameters
            val size = parameters.supportedPreviewSizes
                ?.filter { it.width * it.height <= 1920 * 1080 }
                ?.maxByOrNull { it.width * it.height }
            if (size != null) parameters.setPreviewSize(size.width, size.height)
            val focus = when {
                !isAutoFocusEnabled -> Camera.Parameters.FOCUS_MODE_FIXED
                autoFocusMode == AutoFocusMode.CONTINUOUS -> Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                else -> Camera.Parameters.FOCUS_MODE_AUTO
            }
            if (parameters.supportedFocusModes?.contains(focus) == true) parameters.focusMode = focus
            val flash = if (isFlashEnabled) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            if (parameters.supportedFlashModes?.contains(flash) == true) parameters.flashMode = flash
            open.parameters = parameters
            previewWidth = open.parameters.previewSize.width
            previewHeight = open.parameters.previewSize.height
        } catch (error: RuntimeException) {
            errorCallback?.onError(error)
        }
    }

    companion object {
        const val CAMERA_BACK = -1
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
        private const val SAFE_FOCUS_INTERVAL_MS = 2000L
    }
}
