/*
 * Links an outside scroll gesture to one scrollable view. canScrollUp and canScrollDown combine
 * enable flags with a boundary check on the content view, translateHeaderFooter shifts the root,
 * header and footer by an offset, and scrollIfPossible records a start value and returns this
 * object as an animator listener whose updates scroll the target by the change between animated
 * values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class ScrollLinkage implements ScrollContent, ValueAnimator.AnimatorUpdateListener {
    public View scrollTarget;
    public final View rootView;
    public View contentView;
    public View headerView;
    public View footerView;
    /**
     * Last animated value applied; onAnimationUpdate scrolls by the difference from it.
     */
    public int scrollOffset = 0;
    public boolean downEnabled = true;
    public boolean upEnabled = true;
    public ScrollBoundaryChecker scrollHelper = new ScrollBoundaryChecker();

    public ScrollLinkage(@NonNull View scrollTarget) {
        this.scrollTarget = scrollTarget;
        rootView = scrollTarget;
        contentView = scrollTarget;
    }

    public static View findTouchTarget(View root, PointF point, View defTarget) {
        View target = defTarget;
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            int childCount = vg.getChildCount();
            PointF childPoint = new PointF();
            // Children are checked from last to first, so the view drawn on top wins a touch that
            // overlaps several.
            for (int i = childCount; i > 0; i--) {
                View child = vg.getChildAt(i - 1);
                if (ScrollViewUtil.isTouchInChild(vg, child, point.x, point.y, childPoint)) {
                    target = child;
                    if (target instanceof ViewPager || !ScrollViewUtil.isScrollableView(target)) {
                        point.offset(childPoint.x, childPoint.y);
                        // The point is moved into the child's coordinates for the recursive search
                        // and restored afterwards; a hit on a non-scrollable leaf that is not a
                        // ViewGroup yields defTarget.
                        target = findTouchTarget(target, point, defTarget);
                        point.offset(-childPoint.x, -childPoint.y);
                    }
                    break;
                }
            }
        }
        return target;
    }

    public final boolean canScrollUp() {
        return upEnabled && scrollHelper.canScrollUp(contentView);
    }

    public final boolean canScrollDown() {
        return downEnabled && scrollHelper.canScrollDown(contentView);
    }

    /**
     * Positive values move the header found by headerId, negative ones the footer, and the other
     * is reset to zero if it was left offset; the root moves by the full value only when neither
     * moved. Example: 30 with a header found sets header 30 and root 0; -20 with footerId -1 sets
     * root -20.
     */
    public final void translateHeaderFooter(int translateYOfFooter, int headerId, int footerId) {
        View view;
        boolean movedHeaderOrFooter = false;
        if (headerId != -1 && (view = rootView.findViewById(headerId)) != null) {
            if (translateYOfFooter > 0) {
                view.setTranslationY(translateYOfFooter);
                movedHeaderOrFooter = true;
            }
            else if (view.getTranslationY() > 0) {
                view.setTranslationY(0);
            }
        }
        if (footerId != -1 && (view = rootView.findViewById(footerId)) != null) {
            if (translateYOfFooter < 0) {
                view.setTranslationY(translateYOfFooter);
                movedHeaderOrFooter = true;
            }
            else if (view.getTranslationY() < 0) {
                view.setTranslationY(0);
            }
        }
        if (!movedHeaderOrFooter) {
            rootView.setTranslationY(translateYOfFooter);
        }
        else {
            rootView.setTranslationY(0);
        }
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, translateYOfFooter));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, translateYOfFooter));
        }
    }

    public final ScrollLinkage scrollIfPossible(int offset) {
        if (scrollTarget == null || offset == 0) {
            return null;
        }
        // A negative offset needs room to scroll further down, a positive one room to scroll back
        // up; otherwise null tells the caller there is nothing to animate.
        if ((offset < 0 && scrollTarget.canScrollVertically(1))
                || (offset > 0 && scrollTarget.canScrollVertically(-1))) {
            scrollOffset = offset;
            return this;
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int offset = (Integer) animation.getAnimatedValue();
        try {
            // Example: scrollOffset 100, animated value 60 and scaleY 1 give -40, so scrollBy(0,
            // -40); fractions are truncated by the int cast.
            float realOffset = (offset - scrollOffset) * scrollTarget.getScaleY();
            if (scrollTarget instanceof AbsListView) {
                float scale = ScrollViewUtil.scale;
                ((AbsListView) scrollTarget).scrollListBy((int) realOffset);
            } else {
                scrollTarget.scrollBy(0, (int) realOffset);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        scrollOffset = offset;
    }
}
