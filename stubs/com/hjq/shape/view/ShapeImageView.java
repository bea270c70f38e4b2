// Stand-in for hjq ShapeView's ShapeImageView (not served by any registry here): a plain
// AppCompatImageView. The real view draws a shape background (solid colour, radius, stroke) from
// its shape_* layout attributes; the stand-in reads none of them. The app only inflates it and
// uses the inherited members.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class ShapeImageView extends AppCompatImageView {
    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
