/*
 * Reads text color, per-state colors, a gradient and a shadow from styled attributes and applies
 * them to one TextView. applyTextColors builds a ColorStateList from whichever state colors were
 * set and, if a shadow is configured, rewraps the text in a ShadowSpan; applyGradientShader sets
 * or clears a LinearGradient on the paint for each draw. The constructor fills every field the
 * other methods read.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextColorHelper {
    public final TextView textView;
    public final TextPaintHelper paintHelper;

    public int textColor;
    /**
     * State colors stay null when their attribute is absent, and a null state gets no entry in the
     * color list.
     */
    public Integer pressedColor;
    public Integer checkedColor;
    public Integer disabledColor;
    public Integer focusedColor;
    public Integer selectedColor;

    public int[] gradientColors;
    public final int gradientOrientation;

    public int shadowRadius;
    public int shadowColor;

    public TextColorHelper(TextView view, TypedArray typedArray, TextColorAttrIndexes attrs) {
        textView = view;
        ColorStateList colors = view.getTextColors();
        int defaultColor = colors.getDefaultColor();

        textColor = typedArray.getColor(attrs.getTextColorIndex(), defaultColor);

        if (typedArray.hasValue(attrs.getPressedColorIndex())) {
            pressedColor = typedArray.getColor(attrs.getPressedColorIndex(), textColor);
        }

        // A checked index of 0 or less disables the checked color, even if index 0 holds a value.
        if (attrs.getCheckedColorIndex() > 0 && typedArray.hasValue(attrs.getCheckedColorIndex())) {
            checkedColor = typedArray.getColor(attrs.getCheckedColorIndex(), textColor);
        }

        if (typedArray.hasValue(attrs.getDisabledColorIndex())) {
            disabledColor = typedArray.getColor(attrs.getDisabledColorIndex(), textColor);
        }

        if (typedArray.hasValue(attrs.getFocusedColorIndex())) {
            focusedColor = typedArray.getColor(attrs.getFocusedColorIndex(), textColor);
        }

        if (typedArray.hasValue(attrs.getSelectedColorIndex())) {
            selectedColor = typedArray.getColor(attrs.getSelectedColorIndex(), textColor);
        }

        // A gradient needs both start and end; the center is optional, giving two or three colors.
        if (typedArray.hasValue(attrs.getGradientStartColorIndex()) && typedArray.hasValue(attrs.getGradientEndColorIndex())) {
            if (typedArray.hasValue(attrs.getGradientCenterColorIndex())) {
                int startColor = typedArray.getColor(attrs.getGradientStartColorIndex(), textColor);
                int centerColor = typedArray.getColor(attrs.getGradientCenterColorIndex(), textColor);
                int endColor = typedArray.getColor(attrs.getGradientEndColorIndex(), textColor);

                gradientColors = new int[]{startColor, centerColor, endColor};
            } else {
                int startColor = typedArray.getColor(attrs.getGradientStartColorIndex(), textColor);
                int endColor = typedArray.getColor(attrs.getGradientEndColorIndex(), textColor);

                gradientColors = new int[]{startColor, endColor};
            }
        }

        // Read with getColor and default 0; applyGradientShader treats 1 as vertical and any other
        // value as diagonal.
        gradientOrientation = typedArray.getColor(attrs.getGradientOrientationIndex(), 0);

        if (typedArray.hasValue(attrs.getShadowColorIndex())) {
            shadowColor = typedArray.getColor(attrs.getShadowColorIndex(), 0);
        }

        // Shadow color and radius default to 0, which makes hasShadow false.
        if (typedArray.hasValue(attrs.getShadowSizeIndex())) {
            shadowRadius = typedArray.getDimensionPixelSize(attrs.getShadowSizeIndex(), 0);
        }

        paintHelper = new TextPaintHelper(view);
    }

    public final SpannableStringBuilder buildSpannableText(CharSequence text) {
        SpannableStringBuilder span = new SpannableStringBuilder(text);

        ShadowSpan shadowSpan;
        if (hasShadow()) {
            shadowSpan = new ShadowSpan(paintHelper);
            shadowSpan.shadowColor = shadowColor;
            shadowSpan.shadowRadius = shadowRadius;
        } else {
            shadowSpan = null;
        }

        if (shadowSpan != null) {
            shadowSpan.textColor = textColor;
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end outside the span.
            span.setSpan(shadowSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // With no shadow nothing is added, so the builder holds just a copy of the text.
        return span;
    }

    public final void applyTextColors() {
        boolean hasGradient = gradientColors != null && gradientColors.length > 0;
        if (hasGradient) {
            // Forces full alpha while a gradient is set, e.g. 0x80FF0000 becomes 0xFFFF0000; the
            // field keeps this value afterwards.
            textColor = textColor | 0xff000000;
        }

        ColorStateList textColorList;
        if (pressedColor != null || checkedColor != null || disabledColor != null
            || focusedColor != null || selectedColor != null
        ) {
            // Five optional states plus one default entry; unused slots are trimmed below.
            int size = 6;
            int[][] states = new int[size][];
            int[] colors = new int[size];

            int i = 0;

            // Order matters: ColorStateList uses the first spec that matches the view's state, so
            // pressed beats checked, disabled, focused and selected.
            if (pressedColor != null) {
                states[i] = new int[] {android.R.attr.state_pressed};
                colors[i] = pressedColor;
                i += 1;
            }

            if (checkedColor != null) {
                states[i] = new int[] {android.R.attr.state_checked};
                colors[i] = checkedColor;
                i += 1;
            }

            if (disabledColor != null) {
                states[i] = new int[] {-android.R.attr.state_enabled};
                colors[i] = disabledColor;
                i += 1;
            }

            if (focusedColor != null) {
                states[i] = new int[] {android.R.attr.state_focused};
                colors[i] = focusedColor;
                i += 1;
            }

            if (selectedColor != null) {
                states[i] = new int[] {android.R.attr.state_selected};
                colors[i] = selectedColor;
                i += 1;
            }

            // The empty spec matches every state, so it must stay last as the fallback.
            states[i] = new int[] {};
            colors[i] = textColor;
            i += 1;

            // Example: only pressed and disabled set gives i = 3, so the arrays are copied down to
            // three entries and no null spec remains.
            if (i != size) {
                int[][] finalStates = new int[i][];
                int[] finalColors = new int[i];

                System.arraycopy(states, 0, finalStates, 0, i);
                System.arraycopy(colors, 0, finalColors, 0, i);

                states = finalStates;
                colors = finalColors;
            }

            textColorList = new ColorStateList(states, colors);
        } else {
            textColorList = ColorStateList.valueOf(textColor);
        }

        textView.setTextColor(textColorList);
        if (hasShadow()) {
            // toString drops any existing spans before the shadow span is laid over the whole
            // text.
            SpannableStringBuilder span = buildSpannableText(textView.getText().toString());
            textView.setText(span, TextView.BufferType.SPANNABLE);
        }

        textView.postInvalidate();
    }

    // 显示阴影效果
    public final boolean hasShadow() {
        // A color of 0 or a radius of 0 or less turns the shadow off.
        return shadowColor != 0 && shadowRadius > 0;
    }

    public final void applyGradientShader(@NonNull Canvas canvas, TextPaint paint) {
        if (gradientColors != null && gradientColors.length > 0) {
            LinearGradient shader;
            // Orientation 1 ends at x 0, so the gradient runs top to bottom inside the padding,
            // slanted only by the left padding; otherwise it runs corner to corner.
            if (gradientOrientation == 1) {
                shader = new LinearGradient(
                    textView.getPaddingLeft(),
                    textView.getPaddingTop(),
                    0,
                    canvas.getHeight() - textView.getPaddingBottom(),
                    gradientColors,
                    null,
                    Shader.TileMode.CLAMP
                );
            } else {
                // Null positions spread the colors evenly, and CLAMP repeats the end colors beyond
                // the gradient line.
                shader = new LinearGradient(
                    textView.getPaddingLeft(),
                    textView.getPaddingTop(),
                    canvas.getWidth() - textView.getPaddingEnd(),
                    canvas.getHeight() - textView.getPaddingBottom(),
                    gradientColors,
                    null,
                    Shader.TileMode.CLAMP
                );
            }
            paint.setShader(shader);
        } else {
            // Only a LinearGradient is removed, so a shader of another type set elsewhere stays in
            // place.
            if (paint.getShader() instanceof LinearGradient) {
                paint.setShader(null);
            }
        }
    }
}
