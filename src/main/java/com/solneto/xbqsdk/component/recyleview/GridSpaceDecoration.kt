package com.solneto.xbqsdk.component.recyleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DimenUtil

/**
 * Spacing of a vertical grid of [spanCount] equal columns, in dp: [horizontal] between columns,
 * [vertical] between rows, [top] above the first row, [left] and [right] at the sides.
 */
class GridSpaceDecoration(
    private val spanCount: Int, horizontal: Float, vertical: Float, top: Float, left: Float, right: Float,
) : RecyclerView.ItemDecoration() {
    private val gap = DimenUtil.dp2px(horizontal)
    private val rowGap = DimenUtil.dp2px(vertical)
    private val topEdge = DimenUtil.dp2px(top)
    private val leftEdge = DimenUtil.dp2px(left)
    private val perItem = (leftEdge + DimenUtil.dp2px(right) + gap * (spanCount - 1)) / spanCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        // Every column gives up the same width, so the columns stay equal.
        val start = leftEdge + position % spanCount * (gap - perItem)
        outRect.set(start, if (position < spanCount) topEdge else rowGap, perItem - start, 0)
    }
}
