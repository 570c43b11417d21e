/*
 * Draws a line chart of daily humidity. setDataList copies the items, and every onDraw first
 * recomputes each item's point from the current size and text sizes. It then strokes a path
 * through the points and draws a dot for each point, the value above it and the time along the
 * bottom edge.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 湿度趋势图：每天一个点连成折线，点上方为湿度，下方为日期，今天的点加粗
 */
public class HumidityTrendView extends View {

    /**
     * point must be non-null, because layoutPoints writes x and y into it in place, so a caller
     * holding the same Point sees it move.
     */
    public static class Item {
        public String time;
        public int humidity;
        public boolean today;
        public Point point;

        public Item(String time, int humidity, boolean today, Point point) {
            this.time = time;
            this.humidity = humidity;
            this.today = today;
            this.point = point;
        }
    }

    private final Paint probabilityPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint probabilityPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint viewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<Item> dataList = new ArrayList<>();

    public HumidityTrendView(Context context) {
        super(context);
        probabilityPaint.setTextAlign(Paint.Align.CENTER);
        probabilityPaint2.setTextAlign(Paint.Align.CENTER);
        timePaint.setTextAlign(Paint.Align.CENTER);
        probabilityPaint.setColor(Color.BLACK);
        probabilityPaint2.setColor(Color.DKGRAY);
        timePaint.setColor(Color.GRAY);
        linePaint.setColor(Color.BLUE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3f);
        viewPaint.setColor(Color.BLUE);
    }

    /**
     * The two value text sizes make up the top margin in layoutPoints and the time text size makes
     * up the bottom margin. These setters do not invalidate, so a change shows at the next draw.
     */
    public void setProbabilityPaintTextSize(float size) {
        probabilityPaint.setTextSize(size);
    }

    public void setProbabilityPaint2TextSize(float size) {
        probabilityPaint2.setTextSize(size);
    }

    public void setTimePaintTextSize(float size) {
        timePaint.setTextSize(size);
    }

    public void setTimePaintColor(int color) {
        timePaint.setColor(color);
    }

    public void setProbabilityPaintColor(int color) {
        probabilityPaint.setColor(color);
    }

    public void setProbabilityPaint2Color(int color) {
        probabilityPaint2.setColor(color);
    }

    public void setLinePaintColor(int color) {
        linePaint.setColor(color);
    }

    public void setViewPaintColor(int color) {
        viewPaint.setColor(color);
    }

    /**
     * A null list just clears the chart. Only the list is copied and the Item objects are shared,
     * so later edits to an item show at the next draw.
     */
    public void setDataList(List<Item> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<Item> getDataList() {
        return dataList;
    }

    /** 按视图大小算出每个点的位置：横向等分，纵向按湿度 0~100% 映射到曲线区 */
    public void layoutPoints(int width, int height) {
        int count = dataList.size();
        if (count == 0 || width <= 0 || height <= 0) {
            return;
        }
        // Example: value text sizes 30 and 24, time text size 30 and height 300 give top 62 and
        // bottom 258.
        float top = probabilityPaint.getTextSize() + probabilityPaint2.getTextSize() + 8;
        float bottom = height - timePaint.getTextSize() - 12;
        float step = width / (float) count;
        for (int i = 0; i < count; i++) {
            Item item = dataList.get(i);
            // Only the position is clamped to 0..100; the label still prints the raw value.
            int humidity = Math.max(0, Math.min(100, item.humidity));
            // Each point sits in the middle of its equal column. Width 700 with 7 items gives step
            // 100 and x values 50, 150 and so on up to 650. Humidity 50 with the margins above
            // gives y = 258 - 196 * 0.5 = 160.
            item.point.x = (int) (step * i + step / 2);
            item.point.y = (int) (bottom - (bottom - top) * humidity / 100f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutPoints(getWidth(), getHeight());
        path.reset();
        for (int i = 0; i < dataList.size(); i++) {
            Item item = dataList.get(i);
            // The first point starts the path and the rest extend it, so a single item draws only
            // its dot and no line.
            if (i == 0) {
                path.moveTo(item.point.x, item.point.y);
            } else {
                path.lineTo(item.point.x, item.point.y);
            }
        }
        canvas.drawPath(path, linePaint);
        for (Item item : dataList) {
            // Today's dot has radius 8 and its value uses probabilityPaint. Other days get radius
            // 5 and probabilityPaint2.
            canvas.drawCircle(item.point.x, item.point.y, item.today ? 8 : 5, viewPaint);
            Paint valuePaint = item.today ? probabilityPaint : probabilityPaint2;
            canvas.drawText(item.humidity + "%", item.point.x, item.point.y - 12, valuePaint);
            canvas.drawText(item.time, item.point.x, getHeight() - 6, timePaint);
        }
    }
}
