package calc

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Decimal arithmetic on number texts (prices come in fen and are divided by "100"); results drop trailing zeros.
 */
object CalcUtils {

    /**
     * E.g. divide(1990, "100", 2) is "19.9". Text that is not a number throws
     * NumberFormatException.
     */
    fun divide(a: Any?, b: String, scale: Int): String =
        BigDecimal(a.toString()).divide(BigDecimal(b), scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /**
     * Only the difference is rounded, e.g. subtract("19.9", "5.25", 1) is "14.7".
     */
    fun subtract(a: Any?, b: String, scale: Int): String =
        BigDecimal(a.toString()).subtract(BigDecimal(b)).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
