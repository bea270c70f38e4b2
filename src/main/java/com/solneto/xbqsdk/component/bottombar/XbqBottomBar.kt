/*
 * A horizontal row of equal-width text tabs built in code. addTab appends a TextView whose click
 * calls select with its index, and select sets the selected state that tabColors turns into the
 * highlight. The listener fires only when the index changes, and no tab is selected until select
 * is first called.
 */
package com.solneto.xbqsdk.component.bottombar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dgssk.awsdqjdt.R

/**
 * The bottom tab bar: one labelled tab per page, the selected one highlighted. A tap selects the
 * tab and tells [onTabSelected] its index.
 */
class XbqBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onTabSelected: ((Int) -> Unit)? = null

    var selectedIndex = -1
        private set

    /**
     * The first matching state wins, so selected tabs use checked_color and all others dark gray.
     */
    private val tabColors = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(ContextCompat.getColor(context, R.color.checked_color), Color.DKGRAY)
    )

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
    }

    fun addTab(title: CharSequence) {
        // The index is fixed at add time as the current child count, so removing a tab would leave
        // later tabs reporting their old indices.
        val index = childCount
        addView(TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            setTextColor(tabColors)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setOnClickListener { select(index) }
        }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun select(index: Int) {
        for (i in 0 until childCount) {
            // An out-of-range index deselects every tab, yet it is still stored and reported.
            getChildAt(i).isSelected = i == index
        }
        // Reselecting the current tab refreshes the selected states but does not notify the
        // listener.
        if (index != selectedIndex) {
            selectedIndex = index
            onTabSelected?.invoke(index)
        }
    }
}
