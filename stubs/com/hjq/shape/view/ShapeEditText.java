// Stand-in for hjq ShapeView's ShapeEditText (not served by any registry here): a plain
// AppCompatEditText. The real view draws a shape background (solid colour, radius, stroke) from
// its shape_* layout attributes; the stand-in reads none of them. The app only inflates it and
// uses the inherited members.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class ShapeEditText extends AppCompatEditText {
    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
