/*
 * Draws a square compass dial as one bitmap, turned by the opposite of the current heading, so a
 * heading of 90 turns the dial 90 degrees counterclockwise. onMeasure forces a square size, onDraw
 * scales the dial bitmap to that size and draws it, and setDegree feeds in new headings until
 * setLock freezes them. The dial bitmap field is shared by onDraw, which replaces it with its
 * scaled copy, and setHaveSatelliteType, which reloads it from resources.
 */
package com.peltatra.mapvr670.ui.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dgssk.awsdqjdt.R;
import com.yckj.mapvr_ui668.view.SatelliteInfo;

import java.util.ArrayList;
import java.util.List;

public class CompassSatelliteViewLP extends View {

    public Bitmap dialBitmap;
    public float degree = 0;
    public Paint paint, strokePaint;
    /**
     * Starts as an empty list rather than null, but setSatelliteList can replace it with any list,
     * including null.
     */
    public List<SatelliteInfo> satelliteList = new ArrayList<>();

    /**
     * While true, setDegree drops incoming headings, so the dial stays at its last angle.
     */
    public boolean locked = false;


    public CompassSatelliteViewLP(Context context) {
        super(context);
        init();
    }

    public CompassSatelliteViewLP(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public CompassSatelliteViewLP(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        BitmapFactory.decodeResource(getResources(), R.drawable.lup_bg_zhen);
        dialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.luop_bg);


        //要想有抗锯齿效果，  paint的构造函数一定要加Paint.ANTI_ALIAS_FLAG就算只有一个paint也要加
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.parseColor("#000000"));
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(5.5f);
        strokePaint.setStyle(Paint.Style.STROKE);


    }

    public float getDegree() {
        return degree;
    }

    public List<SatelliteInfo> getSatelliteList() {
        return satelliteList;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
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
        // A dimension in UNSPECIFIED mode falls back to 250, then the smaller side wins: AT_MOST
        // 1080 by 1920 gives 1080 by 1080, and an unspecified width with an exact height of 400
        // gives 250 by 250.
        setMeasuredDimension(min, min);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制指南针
        int centerX = this.getMeasuredWidth() / 2;
        int centerY = this.getMeasuredHeight() / 2;
        int radius = Math.min(centerX, centerY);


        //按当前角度旋转表盘
        canvas.save();
        // The negative sign turns the dial against the heading about the view centre, so the dial
        // counter-rotates as degree grows.
        canvas.rotate(-degree, centerX, centerY);


        Bitmap source = dialBitmap;
        // The image is made 25 px smaller than the view in each direction and drawn at (12, 25);
        // in a 500 px view it spans x 12 to 487 and y 25 to 500.
        int width = this.getMeasuredWidth() - 25;
        int height = this.getMeasuredHeight() - 25;
        int w = source.getWidth();
        int h = source.getHeight();

        //计算缩放比例
        float scaleWidth = ((float) width) / w;
        float scaleHeight = ((float) height) / h;
        //取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // The scaled copy then overwrites dialBitmap, so the next draw starts from it; while the
        // view size is unchanged, both factors are then 1.
        matrix.postScale(scaleWidth, scaleHeight);
        //得到新的图片
        dialBitmap = Bitmap.createBitmap(source, 0, 0, w, h, matrix, true);


        //绘制图片
        canvas.drawBitmap(dialBitmap, 12, 25, paint);


        if (satelliteList == null) {
            return;
        }

        canvas.restore();

        canvas.save();
    }

    public void setDegree(float d) {
        if (locked) {
            return;
        }
        degree = d;
        // Requests a redraw so onDraw applies the new rotation.
        invalidate();
    }

    public void setSatelliteList(List<SatelliteInfo> infoList) {
        satelliteList = infoList;
    }


    public void setLock(boolean lock) {
        this.locked = lock;
        invalidate();
    }

    public void setHaveSatelliteType(boolean hasSatelliteType) {
        // Reloading from resources discards the scaled copy, so the next onDraw scales from the
        // full-size image again; no redraw is requested here.
        dialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.luop_bg);
    }

}
