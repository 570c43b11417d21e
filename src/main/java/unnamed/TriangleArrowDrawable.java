/*
 * The path is rebuilt only when the bounds size changes, and it is filled with the paint inherited
 * from GrayFillDrawable. The tip sits at bottom center, the barbs at the left and right edges at
 * mid-height, and the stem runs up to the top edge.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 绘制向下的箭头
 */
public class TriangleArrowDrawable extends GrayFillDrawable {

    public Path path;
    // 上一次绘制的宽度
    public int lastWidth = 0;
    // 上一次绘制的高度
    public int lastHeight = 0;

    public TriangleArrowDrawable() {
        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        // 大小变化时才重新计算路径
        if (lastWidth != width || lastHeight != height) {
            double degree45 = Math.PI / 4;
            // The stem width is 30/225 of the width in int math: width 225 gives 30, width 100
            // gives 13.
            int stemWidth = width * 30 / 225;
            path.reset();
            // For a stem of 30, offset is about 21.2 and hypotenuse about 42.4, both derived at 45
            // degrees.
            float offset = (float) (Math.sin(degree45) * stemWidth);
            float hypotenuse = (float) (stemWidth / Math.sin(degree45));
            int centerX = width / 2;
            float halfHeight = height / 2;
            path.moveTo(centerX, height);
            path.lineTo(0, halfHeight);
            path.lineTo(offset, halfHeight - offset);
            int halfStem = stemWidth / 2;
            float stemLeft = centerX - halfStem;
            // For width and height 225 (stem 30, half-stem 15), stemBottom is 225 - 42.4 - 15,
            // about 167.6.
            float stemBottom = height - hypotenuse - halfStem;
            path.lineTo(stemLeft, stemBottom);
            path.lineTo(stemLeft, 0);
            float stemRight = centerX + halfStem;
            path.lineTo(stemRight, 0);
            path.lineTo(stemRight, stemBottom);
            path.lineTo(width - offset, halfHeight - offset);
            path.lineTo(width, halfHeight);
            path.close();
            // Storing the size lets later draws at the same size reuse the path.
            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
