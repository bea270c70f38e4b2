/*
 * Draws a compass with a fixed background ring and centre circle, a tick dial with degree numbers
 * and the four direction characters that turns against the heading, a centre cross, and a fixed
 * indicator line at the top. Headings arrive through setmDegree, and each one triggers a redraw
 * unless the view is locked. The lock state is shown as text in the top-right corner. A tap on
 * that text in onTouchEvent flips it through setLock, which changes both whether headings are
 * accepted and the colour of the text.
 */
package com.peltatra.mapvr670.ui.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.just.agentweb.R;

import java.util.ArrayList;

public class CompassView extends View {


    public interface LockListener {

    }

    /**
     * 指南针背景盘
     */
    public Bitmap dialBitmap;
    /**
     * 用于绘制指南针上方指示线
     */
    public Paint degreeArcPaint;
    /**
     * 用于绘制指南针方向（东南西北）
     */
    public Paint directionTextPaint;
    /**
     * 用于绘制指南针刻度度数
     */
    public Paint degreeTextPaint;
    /**
     * 用于绘制指南针刻度线段（无度数）
     */
    public Paint tickPaint;
    /**
     * 用于绘制指南针刻度线段（带度数）
     */
    public Paint tagPaint;
    /**
     * 用于绘制指南针中心的竖直线
     */
    public Paint verticalPaint;
    /**
     * 用于绘制指南针中心的水平线
     */
    public Paint horizontalPaint;
    /**
     * 用于绘制指南针中心的十字
     */
    public Paint centerPaint;
    /**
     * 用于绘制北针
     */
    public Paint northPaint;
    /**
     * 圈圈
     */
    public Paint circlePaint;


    /**
     * 用于绘制“锁定”文字
     */
    public Paint lockTextPaint;
    /**
     * While true, setmDegree ignores new headings, and the lock text is drawn in red instead of
     * blue.
     */
    public boolean locked = false;

    /**
     * Controls only whether the lock text is drawn; a touch on its area still toggles the lock
     * while it is hidden.
     */
    public boolean lockVisible = true;
    /**
     * Twelve labels, one per 30 degrees, which onDraw reads in order as it passes each multiple of
     * 30.
     */
    public final ArrayList degreeLabels = new ArrayList();
    public float degree = 0;
    /**
     * North, east, south and west in clockwise order, used by onDraw at 0, 90, 180 and 270
     * degrees; the last entry also sets the length of the centre cross.
     */
    public final ArrayList directionLabels = new ArrayList();

    /**
     * 获取指南针正在显示的当前角度
     *
     * @return 指南针当前角度值
     */
    public float getmDegree() {
        return degree;
    }

    /**
     * 是否显示 锁定
     *
     * @return 是否显示
     */
    public boolean getLockIsShow() {
        return lockVisible;
    }

    public CompassView(Context context) {
        super(context);
        initPaints();
        initDirectionLabels();
        initDegreeLabels();
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        initDirectionLabels();
        initDegreeLabels();
    }

    public CompassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        initDirectionLabels();
        initDegreeLabels();
    }

    public final void initDegreeLabels() {
        degreeLabels.add("0");
        degreeLabels.add("30");
        degreeLabels.add("60");
        degreeLabels.add("90");
        degreeLabels.add("120");
        degreeLabels.add("150");
        degreeLabels.add("180");
        degreeLabels.add("210");
        degreeLabels.add("240");
        degreeLabels.add("270");
        degreeLabels.add("300");
        degreeLabels.add("330");
    }

    public final void initDirectionLabels() {
        directionLabels.add("北");
        directionLabels.add("东");
        directionLabels.add("南");
        directionLabels.add("西");
    }

    public final void initPaints() {
        lockTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lockTextPaint.setColor(getResources().getColor(R.color.white));
        lockTextPaint.setTextSize(43);
        lockTextPaint.setAntiAlias(true);

        degreeArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        degreeArcPaint.setColor(getResources().getColor(com.dgssk.awsdqjdt.R.color.compass_degree));
        degreeArcPaint.setAntiAlias(true);
        degreeArcPaint.setStrokeWidth(10);
        degreeArcPaint.setStyle(Paint.Style.STROKE);


        northPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        northPaint.setColor(getResources().getColor(com.dgssk.awsdqjdt.R.color.compass_north));

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.parseColor("#1E0D8FFF"));


        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(2.8f);
        tickPaint.setColor(getResources().getColor(com.dgssk.awsdqjdt.R.color.compass_line));


        tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tagPaint.setStrokeWidth(7);
        tagPaint.setColor(getResources().getColor(com.dgssk.awsdqjdt.R.color.compass_tag_line));

        directionTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        directionTextPaint.setColor(Color.parseColor("#363636"));
        directionTextPaint.setTextSize(66);
        directionTextPaint.setAntiAlias(true);

        degreeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        degreeTextPaint.setColor(Color.parseColor("#363636"));
        degreeTextPaint.setTextSize(38);
        degreeTextPaint.setAntiAlias(true);

        horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizontalPaint.setStrokeWidth(2.5f);
        horizontalPaint.setColor(Color.parseColor("#65B4F7"));

        verticalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        verticalPaint.setStrokeWidth(2.5f);
        verticalPaint.setColor(Color.parseColor("#A1D0F9"));

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStrokeWidth(3.5f);
        centerPaint.setColor(Color.parseColor("#32A0FD"));


        // The background ring is decoded here once at full size; onDraw scales a new copy on every
        // pass and never replaces this field.
        dialBitmap = BitmapFactory.decodeResource(getResources(), com.dgssk.awsdqjdt.R.drawable.compass_background);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The same square rule applies here: unspecified dimensions become 250 and both sides take
        // the smaller value, so 720 by 1280 gives 720 by 720.
        int width = MeasureSpec.getSize(widthMeasureSpec); //得到宽度
        int height = MeasureSpec.getSize(heightMeasureSpec);  //得到高度

        //设置默认的宽度和高度
        int defaultWidth = 250, defaultHeight = 250;
        //宽度为未指定模式
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = defaultWidth;   //设置为默认值
        }

        //高度为未指定模式
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = defaultHeight; //设置为默认值
        }

        //得到宽度与高度中最小的值作为画布的宽度值
        int min = Math.min(width, height);

        //设置宽度和高度像素
        setMeasuredDimension(min, min);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = this.getMeasuredWidth() / 2;
        int centerY = this.getMeasuredHeight() / 2;

        int tagStartY = 128;
        int tagEndY = 180;

        // In a 1000 px square view the centre is 500, so radius is 320, the centre circle is 121
        // px (0.38 × 320 truncated) and the small centre cross arms are 27 px.
        int radius = Math.min(centerX, centerY) - 180;

        int outWidth = Math.min(this.getMeasuredWidth(), this.getMeasuredHeight());

        //绘制外圈
        Bitmap ring = dialBitmap;
        int width = outWidth;
        // The ring keeps the full view width but is shortened by 402 px plus the height of the
        // first direction label, so its scaling is not uniform; it is then centred on the view.
        int height = (int) (outWidth - 360 - 42 - textHeight(directionTextPaint, (String) directionLabels.get(0)));
        int w = ring.getWidth();
        int h = ring.getHeight();

        //计算缩放比例
        float scaleWidth = ((float) width) / w;
        float scaleHeight = ((float) height) / h;
        //取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        //得到新的图片
        ring = Bitmap.createBitmap(ring, 0, 0, w, h, matrix, true);

        //绘制图片
        canvas.drawBitmap(ring, centerX - ring.getWidth() / 2, centerY - ring.getHeight() / 2, null);

        int circleRadius = (int) ((radius) * 0.38);
        canvas.drawCircle(centerX, centerY, circleRadius, circlePaint);
        //绘制 "锁定"
        if (lockVisible) {
            lockTextPaint.setColor(Color.parseColor(locked ? "#FF0000" : "#0F8FFE"));
            // The text sits flush with the right edge, with its baseline at the text's own height,
            // which is the same box that onTouchEvent tests.
            canvas.drawText("锁定", getMeasuredWidth() - lockTextPaint.measureText("锁定", 0, 2), textHeight(lockTextPaint, "锁定"), lockTextPaint);
        }
        //按当前角度旋转刻度盘
        canvas.save();
        canvas.rotate(-degree, centerX, centerY);
        Path upPath = new Path();
        // A small upward triangle just above the tick band, drawn in the rotated frame at the
        // dial's 0 position, where the first direction label also goes.
        upPath.moveTo(centerX - 14, tagStartY - 10);
        upPath.lineTo(centerX + 14, tagStartY - 10);
        upPath.lineTo(centerX, tagStartY - 42);
        upPath.close();
        canvas.drawPath(upPath, northPaint);

        //绘制刻度
        int labelIndex = 0;
        int directionLabelIndex = 0;
        int degreePerTag = 2;

        String label;
        // Each pass draws one tick at the top and then turns the canvas 2 degrees, so the 180
        // passes make a full turn and leave the canvas at the heading rotation again. Because i is
        // always even, i % 15 hits only multiples of 30 (12 degree labels) and i % 45 only
        // multiples of 90 (4 direction labels).
        for (int i = 0; i < 360; i = i + degreePerTag) {
            canvas.drawLine(centerX, tagStartY, centerX, tagEndY, tickPaint);

            if (i % 15 == 0) {
                canvas.drawLine(centerX, tagStartY, centerX, tagEndY, tagPaint);

                label = (String) degreeLabels.get(labelIndex++);
                // Degree numbers are centred horizontally, with their baseline at y 76, above the
                // tick band.
                canvas.drawText(label, centerX - degreeTextPaint.measureText(label, 0, label.length()) / 2, 76, degreeTextPaint);
                if (i % 45 == 0) {
                    float labelTop = tagEndY + 21;
                    label = (String) directionLabels.get(directionLabelIndex++);
                    float labelHeight = textHeight(directionTextPaint, label);
                    // Direction characters hang below the tick band, with their baseline 21 px
                    // past the tick end plus the character's own height.
                    canvas.drawText(label, centerX - directionTextPaint.measureText(label, 0, label.length()) / 2, labelTop + labelHeight, directionTextPaint);
                    // At a direction label, the canvas and i both advance one extra step, so the
                    // ticks at 2, 92, 182 and 272 degrees are skipped while angle and counter stay
                    // in step.
                    canvas.rotate(degreePerTag, centerX, centerY);
                    i += degreePerTag;
                }
            }
            canvas.rotate(degreePerTag, centerX, centerY);
        }
        int labelOffsetX = 21;
        radius -= labelOffsetX;
        // The cross arms stop short of the direction characters by the width of this last label
        // plus 21 px, on top of the 21 px already taken from radius.
        label = (String) directionLabels.get(directionLabels.size() - 1);
        //计算十字两臂长度
        float lineLength = radius - directionTextPaint.measureText(label, 0, label.length()) - labelOffsetX;


        //绘制十字
        //画水平线
        canvas.drawLine(centerX - lineLength, centerY, centerX + lineLength, centerY, horizontalPaint);
        //画竖直线
        canvas.drawLine(centerX, centerY - lineLength, centerX, centerY + lineLength, verticalPaint);
        int centerLineHalfLength = (int) (circleRadius * 0.23);

        canvas.drawLine(centerX - centerLineHalfLength, centerY, centerX + centerLineHalfLength, centerY, centerPaint);
        canvas.drawLine(centerX, centerY - centerLineHalfLength, centerX, centerY + centerLineHalfLength, centerPaint);

        canvas.restore();


        canvas.save();

        // Drawn after restore, so this indicator line from y 180 up to 30 stays fixed at the top
        // while the dial turns beneath it.
        canvas.drawLine(centerX, 180, centerX, 30, degreeArcPaint);

    }

    /**
     * Returns the height of the text's tight bounding box, which depends on the glyphs drawn and
     * not on the font's full line height.
     */
    public static float textHeight(Paint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /**
     * 设置角度
     *
     * @param d 角度
     */
    public void setmDegree(float d) {
        if (locked) {
            return;
        }
        degree = d;
        invalidate();
    }

    /**
     * 设置当前是否锁定
     *
     * @param lock 是否锁定
     */
    public void setLock(boolean lock) {
        this.locked = lock;
        invalidate();
    }

    /**
     * 设置是否显示锁定
     *
     * @param lockIsShow 是否显示
     */
    public void setLockIsShow(boolean lockIsShow) {
        // No redraw is requested, so the change shows only on the next redraw.
        this.lockVisible = lockIsShow;
    }

    public void setLockListener(CompassView.LockListener listener) {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float y = event.getY();
                // The hit box matches where onDraw places the lock text: a strip at the right edge
                // as wide as the text, from the top down to its baseline.
                if (x >= getMeasuredWidth() - lockTextPaint.measureText("锁定", 0, 2) && y <= textHeight(lockTextPaint, "锁定")) {
                    setLock(!locked);
                    return true;
                }
            }
            break;
            case MotionEvent.ACTION_UP:
                // Returning true here skips super.onTouchEvent for the end of a gesture, so the
                // default View handling never sees it.
                return true;
        }
        // Down events outside the lock text fall through the break to the default handling.
        return super.onTouchEvent(event);
    }
}
