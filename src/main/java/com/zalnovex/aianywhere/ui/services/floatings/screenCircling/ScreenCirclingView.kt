package com.zalnovex.aianywhere.ui.services.floatings.screenCircling

import android.content.Context
import android.graphics.Rect
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.zalnovex.aichat.chatbot.R
import unnamed.BaseFloatingView
import unnamed.IdleState
import unnamed.OverlayController

/**
 * The crop tool's selection window: it covers the screen, and the user drags a box around the text
 * to read. HelperTextView gives the hint (create a selection area, recreate it once there is a box,
 * nothing while drawing); ProgressBorderView is the box, drawn whole while the user drags and
 * growing with the reading's progress once the box is let go. Only the box's area is read
 * (OverlayController.recognizeArea). The back key closes the window.
 */
class ScreenCirclingView(context: Context) : BaseFloatingView(context) {
    private val helperText: HelperTextView = contentView.findViewById(R.id.helperText)
    private val border: ProgressBorderView = contentView.findViewById(R.id.progressBorder)
    private var startX = 0f
    private var startY = 0f

    /** The box, in the window's coordinates. */
    private val box = Rect()

    init {
        view.setOnTouchListener { _, event -> onTouch(event) }
    }

    override fun getLayoutId(): Int = R.layout.floating_screen_circling

    override fun getWidthParam(): Int = -1

    override fun getHeightParam(): Int = -1

    /** Focusable, so the back key reaches the window. */
    override fun isFocusable(): Boolean = true

    /** Each opening starts without a box. */
    override fun onShow() {
        border.visibility = View.GONE
        helperText.setHasBox(false)
        helperText.setDrawing(false)
    }

    /** The back key (the root calls this while shown) closes the window; the overlay is idle again. */
    override fun onDismiss() {
        if (isShowing) {
            dismiss()
            OverlayController.setState(IdleState)
        }
        border.timer?.cancel()
        border.timer = null
    }

    /** Where the window is on the screen. */
    fun screenBounds(): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }

    private fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                helperText.setDrawing(true)
                border.timer?.cancel()
                border.timer = null
                border.progress = 100
                placeBox(event.x, event.y)
                border.visibility = View.VISIBLE
            }
            MotionEvent.ACTION_MOVE -> placeBox(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                placeBox(event.x, event.y)
                helperText.setDrawing(false)
                val minSize = (MIN_BOX_DP * context.resources.displayMetrics.density).toInt()
                val hasBox = box.width() >= minSize && box.height() >= minSize
                helperText.setHasBox(hasBox)
                if (hasBox) {
                    OverlayController.recognizeArea(this, Rect(box))
                } else {
                    border.visibility = View.GONE
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                helperText.setDrawing(false)
                border.visibility = View.GONE
            }
        }
        return true
    }

    /** The box spans the press point and (x, y), kept inside the window. */
    private fun placeBox(x: Float, y: Float) {
        box.set(
            minOf(startX, x).toInt(), minOf(startY, y).toInt(),
            maxOf(startX, x).toInt(), maxOf(startY, y).toInt()
        )
        box.intersect(0, 0, view.width, view.height)
        border.layoutParams = FrameLayout.LayoutParams(box.width(), box.height()).apply {
            leftMargin = box.left
            topMargin = box.top
        }
        border.invalidate()
    }

    /** The border grows from nothing while the box is read (it is whole again at the end). */
    fun startProgress() {
        border.timer?.cancel()
        border.progress = 0
        border.invalidate()
        border.timer = object : CountDownTimer(PROGRESS_MS, PROGRESS_MS / 50) {
            override fun onTick(millisUntilFinished: Long) {
                border.progress = ((PROGRESS_MS - millisUntilFinished) * 100 / PROGRESS_MS).toInt()
                border.invalidate()
            }

            override fun onFinish() {
                border.progress = 100
                border.invalidate()
            }
        }.start()
    }

    companion object {
        /** A box smaller than this (on either side) is not read. */
        private const val MIN_BOX_DP = 16

        /** Time for the border to go round once. */
        private const val PROGRESS_MS = 2000L
    }
}
