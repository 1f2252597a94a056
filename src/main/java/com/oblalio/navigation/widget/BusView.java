/*
 * Draws bus icons along a horizontal route one row high, placing each bus by its stop count from
 * getDis_stat. setBusesRes stores the list and invalidates, and onDraw then draws each bus at x
 * equal to stop count times the station image width, at the top padding. onMeasure takes the full
 * offered width and sets height to the bus image height plus vertical padding.
 */
package com.oblalio.navigation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.oblalio.navigation.R;
import com.oblalio.navigation.data.net.rtbus.BusesRes;

import java.util.List;

/**
 * 实时公交车的动画
 */
public class BusView extends View {

    /**
     * paint.
     */
    public final Paint paint;
    /**
     * 车辆bitmap.
     */
    public final Bitmap busBitmap;
    /**
     * 路线段数.
     */
    public final int segmentCount = 8;
    /**
     * 车辆图片高度.
     */
    public int bitmapHeight;
    /**
     * 站点图片宽度.
     */
    public int bitmapWidth;
    /**
     * 测量宽度，即路线长.
     */
    public int routeLength = 0;
    /**
     * 车辆列表.
     */
    public List<BusesRes> buses;

    public BusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        @SuppressLint("CustomViewStyleable") final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MyBusView);
        if (attributes != null) {
            attributes.getDimensionPixelOffset(0, 0);
            attributes.recycle();
        }

        // If a decode returns null its size stays 0: height 0 leaves the view only as tall as its
        // padding, and width 0 puts every bus at x 0.
        busBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.base_leftright_arrow);
        final Bitmap startLogo = BitmapFactory.decodeResource(getResources(), R.drawable.base_station_off);
        if (busBitmap != null)
            bitmapHeight = busBitmap.getHeight();
        if (startLogo != null)
            bitmapWidth = startLogo.getWidth();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);

        new Scroller(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn until a non-empty list has been set.
        if (buses == null || buses.size() == 0) {
            return;
        }

        if (buses.size() > 0) {
            for (int i = 0; i < buses.size(); i++) {
                // 第几站，前车站数
                int busNum = buses.get(i).getDis_stat();
                // 前几段
                int segment = busNum / (segmentCount - 1);
                // 第几段第几站
                int carSegment = busNum % (segmentCount - 1);

                // 车的上部坐标
                int top = getPaddingTop();
                Paint paint = this.paint;
                Bitmap bitmap = busBitmap;
                int dp_30 = bitmapWidth;

                // Both branches give the same x: Java division truncates, so busNum equals segment
                // times 7 plus carSegment; e.g. busNum 10 gives segment 1 and carSegment 3, x = 3w
                // + 7w = 10w, and busNum -3 gives 0 and -3, x = -3w, left of the view.
                if (busNum < 0 || busNum > segmentCount) {
                    canvas.drawBitmap(bitmap, carSegment * dp_30 + segment * (segmentCount - 1) * dp_30, top, paint);
                } else { //busNum在0到segmentCount之间
                    // 车的左边坐标
                    int left = busNum * dp_30;
                    canvas.drawBitmap(bitmap, left, top, paint);
                }

            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec's size whatever its mode, so under AT_MOST the view takes the whole
        // available width.
        routeLength = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = bitmapHeight + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(routeLength, measuredHeight);
    }


    /**
     * 从外层传进来的车辆排队情况等参数
     *
     * @param busesRes
     */
    public synchronized void setBusesRes(List<BusesRes> busesRes) {
        // Keeps the caller's list reference without copying, so later changes to that list show at
        // the next redraw.
        this.buses = busesRes;
        invalidate();
    }
}
