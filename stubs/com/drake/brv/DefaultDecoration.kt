// Stands in for BRV (com.drake.brv, not served here): a divider decoration for linear and grid lists.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

open class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL
    var includeVisible = false
    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint().apply { color = 0 }

    private fun px(value: Int, dp: Boolean) = if (dp) (value * context.resources.displayMetrics.density).toInt() else value

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = px(width, dp)
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false, baseItemStart: Boolean = false) {
        marginStart = px(start, dp)
        marginEnd = px(end, dp)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val last = position == count - 1
        when (orientation) {
            DividerOrientation.VERTICAL -> {
                if (includeVisible && position == 0) outRect.top = size
                if (!last || includeVisible) outRect.bottom = size
            }
            DividerOrientation.HORIZONTAL -> {
                if (includeVisible && position == 0) outRect.left = size
                if (!last || includeVisible) outRect.right = size
            }
            DividerOrientation.GRID -> {
                val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                val column = position % span
                if (includeVisible) {
                    outRect.left = size - column * size / span
                    outRect.right = (column + 1) * size / span
                    if (position < span) outRect.top = size
                    outRect.bottom = size
                } else {
                    outRect.left = column * size / span
                    outRect.right = size - (column + 1) * size / span
                    if (position >= span) outRect.top = size
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // This stub draws only VERTICAL dividers with a nonzero colour, as a bar under each child.
        // BRV's decoration also draws HORIZONTAL and GRID dividers, while here those orientations
        // only leave gaps.
        if (paint.color == 0 || orientation != DividerOrientation.VERTICAL) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bottom = child.bottom.toFloat()
            canvas.drawRect(
                (parent.paddingLeft + marginStart).toFloat(), bottom,
                (parent.width - parent.paddingRight - marginEnd).toFloat(), bottom + size, paint
            )
        }
    }
}
