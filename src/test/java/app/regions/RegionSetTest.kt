package app.regions

import android.graphics.PointF
import android.graphics.RectF
import com.otaliastudios.cameraview.size.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegionSetTest {
    private val doubling = object : RegionConverter<Pair<RectF, Int>> {
        override fun createItem(rect: RectF, score: Int) = rect to score
        // Doubling makes the converted rectangles easy to check by hand.
        override fun transformPoint(input: PointF) = PointF(input.x * 2, input.y * 2)
    }

    /** A point gets a 5% box and a 1.5x box at a tenth of the weight, both clipped to the image, heaviest first. */
    @Test
    fun pointRegionsAreClippedToTheImageAndRankedByWeight() {
        // 5% of 1000x800 is 50x40: 10±25 clips to 0..35 and 400±20 gives 380..420; the 1.5x box is
        // 75x60, clipped to 0..47.5 and 370..430.
        val set = RegionSet.fromPoint(Size(1000, 800), PointF(10f, 400f))
        assertEquals(
            listOf(RectF(0f, 380f, 35f, 420f) to 1000, RectF(0f, 370f, 47.5f, 430f) to 100),
            set.topRegions(5, doubling)
        )
        assertEquals(1, set.topRegions(1, doubling).size)
    }

    /** A transformed region is the bounding box of its converted corners, with the weight kept. */
    @Test
    fun transformBoundsTheConvertedCorners() {
        val set = RegionSet.fromRect(Size(1000, 800), RectF(10f, 20f, 30f, 40f)).transform(doubling)
        assertEquals(listOf(RectF(20f, 40f, 60f, 80f) to 1000), set.topRegions(5, doubling))
    }
}
