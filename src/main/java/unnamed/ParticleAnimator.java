/*
 * Moves each particle along its own random cubic Bézier path and shrinks it until it is removed.
 * updateParticles is meant to be called once per frame with the live list and the view that
 * supplies the area size, spread, time step and shrink step. A particle with zero duration first
 * gets a random path length. With zero elapsed it gets start, end and two control points. Each
 * call then advances elapsed, places the particle on the curve, shrinks it, writes its bounds and
 * drops it once its size reaches zero.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.zk.adengine.lk_view.ParticleView;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ParticleAnimator {

    /***
     * 画笔
     */
    public Paint paint;

    /**
     * 产生随机数辅助类
     */
    public Random random = new Random();

    /**
     * 构造
     */
    public ParticleAnimator() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        // A solid blur of radius 5 keeps the shape opaque and adds a soft halo outside it.
        BlurMaskFilter filter = new BlurMaskFilter(5, BlurMaskFilter.Blur.SOLID);
        paint.setMaskFilter(filter);
    }

    /**
     * 随机圆的点
     *
     * @param x      圆心点：x
     * @param y      圆心点：y
     * @param radius 半径
     * @return 返回圆的某点
     */
    public final Point randomPointOnCircle(int x, int y, int radius) {
        // nextInt needs a positive bound, so a zero or negative radius becomes 1.
        if (radius <= 0) {
            radius = 1;
        }
        int x1 = random.nextInt(radius);
        // Pythagoras places the point on the circle up to truncation. For example, radius 5 and x1
        // 3 give y1 4.
        int y1 = (int) Math.sqrt(radius * radius - x1 * x1);
        // The two independent sign flips choose one of the four quadrants.
        if (!random.nextBoolean()) {
            x1 = 0 - x1;
        }
        if (!random.nextBoolean()) {
            y1 = 0 - y1;
        }
        return new Point(x + x1, y + y1);
    }

    /**
     * 更新信息
     */
    public void updateParticles(List<Particle> list, ParticleView animator) {
        if (animator == null) {
            return;
        }
        Iterator<Particle> it = list.iterator();
        while (it.hasNext()) {
            Particle ach = it.next();
            // 计算控制点参数
            if (ach.duration == 0) {
                // With areaSize 400, maxX is 100. Fourteen times in fifteen the bound is 25,
                // giving a duration from 1 to 25; otherwise it runs from 1 to 100. The common
                // branch needs areaSize of at least 16 to keep the bound positive.
                int maxX = animator.areaSize / 4;
                int m = maxX;
                if (random.nextInt(15) != 0)   // 多数情况下、曲率小
                {
                    m = maxX / 4;
                }
                m = random.nextInt(m) + 1;
                ach.duration = m;
            }
            if (ach.elapsed == 0) {
                // 控制 x 范围
                int bx = (int) (animator.areaSize / animator.spreadDivisor.value);
                ach.startPoint = new Point((int) ach.originX, (int) ach.originY);
                // 结束点
                ach.endPoint = randomPointOnCircle(ach.startPoint.x, ach.startPoint.y, (int) ach.duration);
                // 第一控制点
                ach.control1 = randomPointOnCircle(ach.startPoint.x, ach.startPoint.y, random.nextInt(bx));

                // 第二控制点
                ach.control2 = randomPointOnCircle(ach.endPoint.x, ach.endPoint.y, random.nextInt(bx));
            }
            ach.elapsed += animator.timeStep.value; // 递加累积
            float t = ach.elapsed / ach.duration;
            // 三阶贝塞尔：0-1

            Point p0 = ach.startPoint;
            Point p1 = ach.control1;
            Point p2 = ach.control2;
            Point p3 = ach.endPoint;

            float w0 = (1 - t) * (1 - t) * (1 - t);
            float w1 = 3 * t * (1 - t) * (1 - t);
            float w2 = 3 * t * t * (1 - t);
            float w3 = t * t * t;

            // The four weights sum to 1. Each compound addition below truncates to int.
            Point point = new Point((int) (w0 * p0.x), (int) (w0 * p0.y));
            point.x += w1 * p1.x;
            point.y += w1 * p1.y;
            point.x += w2 * p2.x;
            point.y += w2 * p2.y;
            point.x += w3 * p3.x;
            point.y += w3 * p3.y;

            // Once elapsed passes duration, sizes drop to zero, so the particle is removed below
            // after a single path.
            if (ach.elapsed <= ach.duration) {
                // 执行变化
                ach.sizeX -= animator.shrinkStep.value;
                ach.sizeY -= animator.shrinkStep.value;
            } else if (ach.elapsed >= ach.duration) {
                // 执行变化
                ach.elapsed = 0;
                ach.duration = 0;
                ach.sizeX = 0;
                ach.sizeY = 0;
            }
            // 设置位置
            ach.bounds.left = point.x;
            ach.bounds.top = point.y;
            ach.bounds.right = point.x + (int) (ach.sizeX);
            ach.bounds.bottom = point.y + (int) (ach.sizeX);

            // The particle is removed through the iterator, so the caller's list shrinks in place.
            if (ach.sizeX <= 0 || ach.sizeY <= 0) {
                // 移除点
                it.remove();
            }
        }
    }
}
