// Stands in for JessYanCoding/AndroidAutoSize's AutoSizeCompat (not served here): scales a Resources'
// display metrics so that the design size spans the screen.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * One design unit becomes screen size / designSize pixels: dp and sp when the units manager
     * supports them, and the subunit (mm) through xdpi, which TypedValue uses for millimetres.
     */
    public static void autoConvertDensity(Resources resources, float designSize, boolean isBaseOnWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float pxPerUnit = screenSize / designSize;
        UnitsManager units = AutoSizeConfig.getInstance().getUnitsManager();
        if (units.isSupportDP()) {
            metrics.density = pxPerUnit;
            metrics.densityDpi = (int) (pxPerUnit * DisplayMetrics.DENSITY_DEFAULT);
        }
        if (units.isSupportSP()) {
            metrics.scaledDensity = pxPerUnit * resources.getConfiguration().fontScale;
        }
        if (units.getSupportSubunits() == Subunits.MM) {
            metrics.xdpi = pxPerUnit * 25.4f;
        }
    }
}
