/*
 * Builds weighted rectangles from a detected rectangle or a tapped point, each clipped to the
 * frame size. A point becomes a box 5% of the frame's width and height, plus a 1.5x box around it
 * at a tenth of the weight. topRegions ranks the rectangles by weight, and transform maps every
 * rectangle's corners through a RegionConverter.
 */
package app.regions;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.otaliastudios.cameraview.size.Size;

public class RegionSet {
    @VisibleForTesting
    public final List<ScoredRect> regions;

    private static final float EXPAND_RATIO = 0.05f;
    private static final float SCALE_RATIO = 1.5f;

    @VisibleForTesting
    public static final float SUB_WEIGHT_RATIO = 0.1f;

    private RegionSet(@NonNull List<ScoredRect> regions) {
        this.regions = regions;
    }

    @NonNull
    private static RectF rectAround(@NonNull PointF center, float width, float height) {
        RectF rect = new RectF(
            center.x - width / 2,
            center.y - height / 2,
            center.x + width / 2,
            center.y + height / 2
        );

        return rect;
    }

    @NonNull
    public static RegionSet fromRect(@NonNull Size rect, @NonNull RectF toExtract) {
        return fromRectWithWeight(rect, toExtract, ScoredRect.MAX_WEIGHT);
    }

    @NonNull
    public static RegionSet fromRectWithWeight(
        @NonNull Size rect,
        @NonNull RectF toExtract,
        int weight) {
        return buildRegions(rect, toExtract, weight, false);
    }

    @NonNull
    public static RegionSet buildRegions(
        @NonNull Size rect,
        @NonNull RectF region,
        int weight,
        boolean includeExpanded) {
        List<ScoredRect> rects = new ArrayList<>();
        PointF center = new PointF(region.centerX(), region.centerY());
        float width = region.width();
        float height = region.height();
        // The given region always comes first, at full weight.
        rects.add(new ScoredRect(region, weight));

        if (includeExpanded) {
            RectF expandedRegion = rectAround(center, width * SCALE_RATIO, height * SCALE_RATIO);
            // Math.round turns weight 1000 into 100, but weight 4 into 0.
            rects.add(new ScoredRect(expandedRegion, Math.round(weight * SUB_WEIGHT_RATIO)));
        }

        List<ScoredRect> scaledRegions = new ArrayList<>();
        for (ScoredRect r : rects) {
            // Clips to 0..width and 0..height of the size, so a box at (-15, -10, 35, 30) becomes
            // (0, 0, 35, 30).
            scaledRegions.add(r.clipTo(rect));
        }

        return new RegionSet(scaledRegions);
    }

    @NonNull
    public static RegionSet fromPoint(@NonNull Size rect, @NonNull PointF point) {
        return fromPointWithSize(rect, point, ScoredRect.MAX_WEIGHT);
    }

    @NonNull
    public static RegionSet fromPointWithSize(
        @NonNull Size rect,
        @NonNull PointF point,
        int weight) {
        // On a 1000 by 800 frame the box is 50 by 40, and the expanded one is 75 by 60.
        RectF defaultRegion = rectAround(point, rect.getWidth() * EXPAND_RATIO, rect.getHeight() * EXPAND_RATIO);
        return buildRegions(rect, defaultRegion, weight, true);
    }

    @NonNull
    public <T> List<T> topRegions(int length, @NonNull RegionConverter<T> converter) {
        List<T> output = new ArrayList<>();

        // Sorting reorders this set's own list. The result is a subList view of the converted
        // output, capped at its size.
        Collections.sort(this.regions);
        for (ScoredRect r : this.regions) {
            output.add(converter.createItem(r.rect, r.weight));
        }

        return output.subList(0, Math.min(length, output.size()));
    }

    @NonNull
    public RegionSet transform(@NonNull RegionConverter converter) {
        List<ScoredRect> output = new ArrayList<>();
        for (ScoredRect r : this.regions) {
            output.add(r.transform(converter));
        }

        return new RegionSet(output);
    }
}
