package common

import android.location.Address
import android.location.Geocoder
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * Reverse geocoding for a fused location result that came without a city.
 */
object LocationHelper {
    /** The first address the platform geocoder finds at the point; throws when it finds none. */
    @Suppress("DEPRECATION")
    fun getAddress(lat: Double, lon: Double): Address =
        Geocoder(Utils.getApp(), Locale.CHINA).getFromLocation(lat, lon, 1)!!.first()
}
