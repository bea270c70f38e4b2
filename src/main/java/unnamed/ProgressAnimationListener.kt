package unnamed

import android.animation.ValueAnimator
import com.peltatra.mapvr670.ui.tool.ProgressView

/** Moves the gauge's intro animation on: the animated fraction goes to the view, which redraws. */
class ProgressAnimationListener(private val view: ProgressView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.animFraction = animation.animatedValue as Float
        view.invalidate()
    }
}
