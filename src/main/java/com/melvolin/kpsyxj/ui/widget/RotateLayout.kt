package com.melvolin.kpsyxj.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.melvolin.kpsyxj.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Shows its child turned clockwise about its centre by the angle in degrees (attr angle or
 * [setAngle]); at 90 and 270 the child is measured with width and height swapped, and this view
 * takes the turned child's size.
 */
class RotateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var angle = 0

    private val touchMatrix = Matrix()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RotateLayout)
        angle = normalize(a.getInt(R.styleable.RotateLayout_angle, 0))
        a.recycle()
        setWillNotDraw(false)
    }

    fun setAngle(angle: Int) {
        val value = normalize(angle)
        if (value != this.angle) {
            this.angle = value
            requestLayout()
            invalidate()
        }
    }

    /**
     * Maps any angle into 0..359, negatives included: -90 gives 270 and 450 gives 90.
     */
    private fun normalize(angle: Int) = ((angle % 360) + 360) % 360

    /**
     * Angles within 45° of 90 or 270 count as sideways and get swapped measure specs.
     */
    private val sideways get() = angle in 45..134 || angle in 225..314

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0)
        // Only the first child is measured, laid out and turned; with no child, FrameLayout's own
        // sizing applies.
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        if (sideways) {
            measureChild(child, heightMeasureSpec, widthMeasureSpec)
        } else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
        }
        val rad = Math.toRadians(angle.toDouble())
        val w = child.measuredWidth
        val h = child.measuredHeight
        // This is the bounding box of the turned child. 200x100 at 90° gives 100x200, and at 30°
        // about 223x187.
        val boundW = (abs(w * cos(rad)) + abs(h * sin(rad))).roundToInt()
        val boundH = (abs(w * sin(rad)) + abs(h * cos(rad))).roundToInt()
        // resolveSize lets an exact parent size win and caps the box at an at-most limit.
        setMeasuredDimension(resolveSize(boundW, widthMeasureSpec), resolveSize(boundH, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val child = getChildAt(0) ?: return
        // The child keeps its own size, centred; dispatchDraw turns it about the same centre.
        val l = (width - child.measuredWidth) / 2
        // Offsets go negative when the child is larger. A 200x100 child in a 100x200 box sits at
        // -50,50, and turning it 90° about 50,100 fills the box.
        val t = (height - child.measuredHeight) / 2
        child.layout(l, t, l + child.measuredWidth, t + child.measuredHeight)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.rotate(angle.toFloat(), width / 2f, height / 2f)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (angle == 0) return super.dispatchTouchEvent(ev)
        // Touches are turned back by the angle, so they reach the child where it is drawn.
        val event = MotionEvent.obtain(ev)
        // The matrix is reused so no allocation happens per event, and the copy is recycled
        // because the original belongs to the caller.
        touchMatrix.setRotate(-angle.toFloat(), width / 2f, height / 2f)
        event.transform(touchMatrix)
        val handled = super.dispatchTouchEvent(event)
        event.recycle()
        return handled
    }
}
