// Stand-in for hjq ShapeView's ShapeLinearLayout (not served by any registry here): a plain
// LinearLayout. The real view draws a shape background (solid colour, radius, stroke) from its
// shape_* layout attributes; the stand-in reads none of them. The app only inflates it and uses
// the inherited members.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
