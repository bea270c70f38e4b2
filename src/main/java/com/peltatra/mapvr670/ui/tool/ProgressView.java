/*
 * Draws a round gauge: an outer track ring, a filled face, a 265-degree arc split by the needle
 * into a progress part and a remaining part, a centre dot, a needle and the value text near the
 * bottom. setData clamps the value to the range 0 to maxValue for the arc and needle, formats the
 * unclamped value as text, and then redraws. The first onDraw starts a two-second animator from 0
 * to 1, and animFraction scales how far the arc and needle reach.
 */
package com.peltatra.mapvr670.ui.tool;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

import unnamed.MathUtils;
import unnamed.ProgressAnimationListener;

public class ProgressView extends View {

    public Paint arcPaint, trackPaint, centerDotPaint, faceBgPaint, highlightPaint, needlePaint, textPaint;

    public final int START_ANGLE = 135;      //起始角度  以X轴正方向为基准进行顺时针旋转
    public final int SWEEP_ANGLE = 265;      //总扫描角度

    public final static int ZERO = 0;

    public float progress = ZERO;   //当前值
    public int maxValue = 120;//最大值
    public String valueText = "0";
    public String unit = "";


    /**
     * -1000 means the start-up animation has not been launched yet; onDraw sets the field to 0
     * before starting the animator, so the animator is created only once.
     */
    public float animFraction = -1000;


    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int trackColor = Color.parseColor("#2d4059");    //轨道的颜色
        int faceBgColor = Color.parseColor("#e5e5e5");    //表盘背景的颜色
        int progressColor = Color.parseColor("#ea5455"); //进度 、 指针  、圆点的颜色
        int textColor = Color.parseColor("#666666"); //文字的颜色

        //1.轨道画笔
        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);


        faceBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        faceBgPaint.setColor(faceBgColor);


        //2.圆弧画笔
        arcPaint = new Paint();
        arcPaint.setColor(progressColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);


        //3.圆点画笔
        centerDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //实心填充
        centerDotPaint.setColor(progressColor);


        //4.高光画笔
        highlightPaint = new Paint();
        highlightPaint.setColor(Color.WHITE);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(progressColor);
        highlightPaint.setAntiAlias(true);


        //5.指针画笔
        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setColor(progressColor);
        needlePaint.setAntiAlias(true);
        needlePaint.setStyle(Paint.Style.STROKE);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);


        //6.文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(50);

    }


    @Override
    public final void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        float radius = Math.min(centerX, centerY);

        //动画 初始
        if (animFraction == -1000) {
            animFraction = ZERO;
            //1.初始化启动的动画
            ValueAnimator progressValueAnim = ValueAnimator.ofFloat(ZERO, 1);
            progressValueAnim.setDuration(2000);
            progressValueAnim.addUpdateListener(new ProgressAnimationListener(ProgressView.this));
            progressValueAnim.start();
        }

        //1.轨道
        trackPaint.setStrokeWidth(6);
        // The 6 px stroke is centred on radius minus 3, so the outer edge of the ring touches the
        // view's shorter side.
        canvas.drawCircle(centerX, centerY, radius - 3, trackPaint);


        //绘制背景
        canvas.drawCircle(centerX, centerY, radius - 6, faceBgPaint);

        //2.圆弧
        float offset = 6 + 66;
        // In a 600 px square view the radius is 300, so sideLen is 522 and the arc box runs from
        // 78 to 522 on both axes, centred on 300.
        float sideLen = radius * 2 - offset - 6;
        arcPaint.setStrokeWidth(19);
        RectF oval = new RectF(78 , 78 , sideLen , sideLen);
        // Example: progress 60 of 120 gives 132.5 degrees; at animFraction 1 the progress arc
        // sweeps 124.5 from 135, and the rest starts at 275.5 and sweeps 124.5.
        float progressAngle = SWEEP_ANGLE * (progress / maxValue);
        float animAngle = progressAngle * animFraction;
        float gapAngle = 8;
        // The two arcs leave an 8-degree gap on each side of the needle. Each sweep is clamped at 0
        // near its end of the gauge.
        canvas.drawArc(oval, START_ANGLE, animAngle - gapAngle < ZERO ? ZERO : animAngle - gapAngle, false, arcPaint);
        canvas.drawArc(oval, START_ANGLE + animAngle + gapAngle, SWEEP_ANGLE - animAngle - gapAngle < ZERO ? ZERO : SWEEP_ANGLE - animAngle - gapAngle, false, arcPaint);


        //3.圆心小点
        canvas.drawCircle(centerX, centerY, 28, centerDotPaint);


        //4.指针
        needlePaint.setStrokeWidth(21);
        // Angles grow clockwise from the positive x axis because screen y points down, so 135 is
        // lower left and the 267.5 of the example above points almost straight up.
        float angle = START_ANGLE + progressAngle * animFraction;
        double needleLength = radius - 30;
        double radians = angle * Math.PI / 180;
        canvas.drawLine(centerX, centerY, (float) (Math.cos(radians) * needleLength + centerX), (float) MathUtils.pointY(radians, needleLength, centerY), needlePaint);


        //5.文字
        float textWidth = textPaint.measureText(valueText, ZERO, valueText.length());
        // The text is centred horizontally, with its baseline 91 px above the bottom edge.
        canvas.drawText(valueText, centerX - textWidth / 2, getHeight() - offset - 19, textPaint);
    }


    public void setData(float value) {
        // Only progress is clamped: 130.26 with a maximum of 120 puts the needle at 120, but the
        // text reads 130.3 followed by unit.
        if (value < ZERO) {
            progress = ZERO;
        } else if (value > maxValue) {
            progress = maxValue;
        } else {
            progress = value;
        }
        //保留一位小数（四舍五入）
        StringBuilder builder = new StringBuilder();
        // Going through Double.toString keeps the decimal digits as printed, and dividing by 1 at
        // scale 1 with HALF_UP rounds to one place: 2.25 becomes 2.3, and 5 becomes 5.0 because
        // the double is appended.
        valueText = builder.append(new BigDecimal(Double.toString(value))
                .divide(new BigDecimal("1"), 1, BigDecimal.ROUND_HALF_UP).doubleValue()).append(unit).toString();

        invalidate();
    }
}
