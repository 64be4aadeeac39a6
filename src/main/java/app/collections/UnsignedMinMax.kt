/*
 * Picks the larger or smaller of byte, short, int and long values when their bits are read as
 * unsigned numbers. The two-argument methods do the comparing, and the vararg and three-argument
 * helpers fold over them from left to right. Narrow types are widened and masked; int and long use
 * Kotlin's unsigned types. Results come back in the signed type they came in.
 */
package app.collections

object UnsignedMinMax {
    @JvmStatic
    fun maxUnsignedShort(a: Short, b: Short): Short {
        // Masking with 0xFFFF turns (short)-1 into 65535, so it beats 1 even though -1 < 1 as
        // signed. When the two are equal, a is returned.
        return if ((a.toInt() and 0xFFFF).compareTo(b.toInt() and 0xFFFF) < 0) b else a
    }

    @JvmStatic
    fun maxUnsignedInt(a: Int, b: Int): Int {
        // toUInt keeps the bits, so -1 is read as 4294967295 and is larger than any non-negative
        // int.
        return if (a.toUInt() < b.toUInt()) b else a
    }

    @JvmStatic
    fun maxUnsignedByte(a: Byte, b: Byte): Byte {
        return if ((a.toInt() and 0xFF).compareTo(b.toInt() and 0xFF) < 0) b else a
    }

    @JvmStatic
    fun maxOfUnsignedInts(a: Int, vararg other: Int): Int {
        // The first value seeds the fold, so with no extra arguments a itself comes back, and an
        // empty call is not possible.
        var max = a
        for (e in other) max = maxUnsignedInt(max, e)
        return max
    }

    @JvmStatic
    fun maxOfUnsignedLongs(a: Long, vararg other: Long): Long {
        var max = a
        for (e in other) max = maxUnsignedLong(max, e)
        return max
    }

    private fun maxOfThreeUnsignedShorts(a: Short, b: Short, c: Short): Short {
        return maxUnsignedShort(a, maxUnsignedShort(b, c))
    }

    private fun maxOfThreeUnsignedInts(a: Int, b: Int, c: Int): Int {
        return maxUnsignedInt(a, maxUnsignedInt(b, c))
    }

    @JvmStatic
    fun maxOfUnsignedBytes(a: Byte, vararg other: Byte): Byte {
        var max = a
        for (e in other) max = maxUnsignedByte(max, e)
        return max
    }

    private fun maxOfThreeUnsignedBytes(a: Byte, b: Byte, c: Byte): Byte {
        return maxUnsignedByte(a, maxUnsignedByte(b, c))
    }

    @JvmStatic
    fun maxUnsignedLong(a: Long, b: Long): Long {
        return if (a.toULong() < b.toULong()) b else a
    }

    private fun maxOfThreeUnsignedLongs(a: Long, b: Long, c: Long): Long {
        return maxUnsignedLong(a, maxUnsignedLong(b, c))
    }

    @JvmStatic
    fun maxOfUnsignedShorts(a: Short, vararg other: Short): Short {
        var max = a
        for (e in other) max = maxUnsignedShort(max, e)
        return max
    }

    @JvmStatic
    fun minUnsignedShort(a: Short, b: Short): Short {
        // The test is reversed from the max methods: b is returned only when a is strictly larger
        // unsigned, so ties return a. For example, (short)-2 against 3 gives 3.
        return if ((a.toInt() and 0xFFFF).compareTo(b.toInt() and 0xFFFF) > 0) b else a
    }

    @JvmStatic
    fun minUnsignedInt(a: Int, b: Int): Int {
        return if (a.toUInt() > b.toUInt()) b else a
    }

    @JvmStatic
    fun minUnsignedByte(a: Byte, b: Byte): Byte {
        return if ((a.toInt() and 0xFF).compareTo(b.toInt() and 0xFF) > 0) b else a
    }

    @JvmStatic
    fun minOfUnsignedInts(a: Int, vararg other: Int): Int {
        var min = a
        for (e in other) min = minUnsignedInt(min, e)
        return min
    }

    @JvmStatic
    fun minOfUnsignedLongs(a: Long, vararg other: Long): Long {
        var min = a
        for (e in other) min = minUnsignedLong(min, e)
        return min
    }

    private fun minOfThreeUnsignedShorts(a: Short, b: Short, c: Short): Short {
        return minUnsignedShort(a, minUnsignedShort(b, c))
    }

    private fun minOfThreeUnsignedInts(a: Int, b: Int, c: Int): Int {
        return minUnsignedInt(a, minUnsignedInt(b, c))
    }

    @JvmStatic
    fun minOfUnsignedBytes(a: Byte, vararg other: Byte): Byte {
        var min = a
        for (e in other) min = minUnsignedByte(min, e)
        return min
    }

    private fun minOfThreeUnsignedBytes(a: Byte, b: Byte, c: Byte): Byte {
        return minUnsignedByte(a, minUnsignedByte(b, c))
    }

    @JvmStatic
    fun minUnsignedLong(a: Long, b: Long): Long {
        // Any negative long is read as at least 2^63, so it loses to every non-negative long here.
        return if (a.toULong() > b.toULong()) b else a
    }

    private fun minOfThreeUnsignedLongs(a: Long, b: Long, c: Long): Long {
        return minUnsignedLong(a, minUnsignedLong(b, c))
    }

    @JvmStatic
    fun minOfUnsignedShorts(a: Short, vararg other: Short): Short {
        var min = a
        for (e in other) min = minUnsignedShort(min, e)
        return min
    }
}
