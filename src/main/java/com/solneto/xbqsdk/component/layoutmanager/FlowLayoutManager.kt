/*
 * Places every adapter item on each layout pass, left to right, and starts a new row when the next
 * item would cross the right padding. It keeps one vertical scroll offset. onLayoutChildren
 * records the total content height, which scrollVerticallyBy uses to clamp scrolling so content
 * never moves past its top or bottom.
 */
package com.solneto.xbqsdk.component.layoutmanager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import unnamed.DimenUtil

/**
 * Lays items out in rows that wrap, [horizontalSpace] / [verticalSpace] dp apart inside [padding]
 * dp, and scrolls them vertically (all items are laid out: meant for short lists such as chips).
 */
class FlowLayoutManager(private val horizontalSpace: Int, private val verticalSpace: Int, private val padding: Int) :
    RecyclerView.LayoutManager() {
    /**
     * Pixels scrolled down. Layout subtracts it from every row, so a relayout keeps the scroll
     * position.
     */
    private var scrolled = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val h = DimenUtil.dp2px(horizontalSpace.toFloat())
        val v = DimenUtil.dp2px(verticalSpace.toFloat())
        val p = DimenUtil.dp2px(padding.toFloat())
        var x = p
        var y = p
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val itemHeight = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            // Requiring x > p lets an item wider than the row sit alone on its own row. E.g. width
            // 400, p 16, x 300, w 100: 400 > 384, so it wraps to x 16.
            if (x > p && x + w > width - p) {
                x = p
                y += rowHeight + v
                rowHeight = 0
            }
            layoutDecoratedWithMargins(child, x, y - scrolled, x + w, y - scrolled + itemHeight)
            x += w + h
            rowHeight = max(rowHeight, itemHeight)
        }
        // Content height includes the padding at both top and bottom.
        contentHeight = y + rowHeight + p
        // Re-clamped in case the content shrank below the current scroll.
        scrolled = scrolled.coerceIn(0, max(0, contentHeight - height))
    }

    override fun canScrollVertically() = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // E.g. contentHeight 1000, height 600, scrolled 350: dy 100 is cut to 50, and dy -500 is
        // cut to -350. The clamped amount is returned as the amount consumed.
        val consumed = dy.coerceIn(-scrolled, max(0, contentHeight - height - scrolled))
        scrolled += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
