/*
 * Pairs a rectangle with an integer weight and orders rectangles from highest weight down.
 * Clipping or corner mapping builds a new ScoredRect with the same weight.
 */
package app.regions;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.Size;

/**
 * 用于关联 RectF 与对应分值的工具类
 */
public class ScoredRect implements Comparable<ScoredRect> {
    public static final int MAX_WEIGHT = 1000;

    public final RectF rect;
    public final int weight;

    public ScoredRect(@NonNull RectF rect, int weight) {
        this.rect = rect;
        this.weight = weight;
    }

    private void expandBounds(@NonNull RectF bounds, @NonNull PointF point) {
        // Grows bounds in place just enough to include the point.
        bounds.left = Math.min(bounds.left, point.x);
        bounds.top = Math.min(bounds.top, point.y);
        bounds.right = Math.max(bounds.right, point.x);
        bounds.bottom = Math.max(bounds.bottom, point.y);
    }

    @NonNull
    public ScoredRect intersect(@NonNull RectF bounds) {
        // Takes the larger left and top and the smaller right and bottom, so (-15, -10, 35, 30)
        // against (0, 0, 100, 100) gives (0, 0, 35, 30).
        RectF newRect = new RectF();
        newRect.set(
            Math.max(bounds.left, rect.left),
            Math.max(bounds.top, rect.top),
            Math.min(bounds.right, rect.right),
            Math.min(bounds.bottom, rect.bottom)
        );
        return new ScoredRect(newRect, weight);
    }

    @NonNull
    public ScoredRect clipTo(@NonNull Size size) {
        RectF newRect = new RectF(0, 0, size.getWidth(), size.getHeight());
        return this.intersect(newRect);
    }

    @Override
    public int compareTo(@NonNull ScoredRect o) {
        // Negating the comparison puts higher weights first, so weights 100 and 1000 sort as 1000,
        // 100.
        return -Integer.valueOf(weight).compareTo(o.weight);
    }

    @NonNull
    public ScoredRect transform(@NonNull RegionConverter converter) {
        // Starts inverted so the first corner sets all four edges. Keeping the bounding box of all
        // four mapped corners stays ordered when the converter flips or rotates. For example,
        // mirroring x as 100 minus x turns (10, 0, 30, 5) into (70, 0, 90, 5).
        RectF newRect = new RectF(
            Float.MAX_VALUE,
            Float.MAX_VALUE,
            -Float.MAX_VALUE,
            -Float.MAX_VALUE
        );
        PointF point = new PointF();

        point.set(rect.left, rect.top);
        PointF newPoint = converter.transformPoint(point);
        expandBounds(newRect, newPoint);

        newPoint.set(rect.right, rect.top);
        newPoint = converter.transformPoint(newPoint);
        expandBounds(newRect, newPoint);

        newPoint.set(rect.right, rect.bottom);
        newPoint = converter.transformPoint(newPoint);
        expandBounds(newRect, newPoint);

        newPoint.set(rect.left, rect.bottom);
        newPoint = converter.transformPoint(newPoint);
        expandBounds(newRect, newPoint);

        return new ScoredRect(newRect, weight);
    }
}
