/*
 * Wraps a comparator and swaps its arguments; reversing it again returns the wrapped comparator.
 */
package app.collections

import java.util.Comparator

/**
 * 反转比较器。
 */
class ReversedComparator<T>(val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int = comparator.compare(b, a)

    override fun reversed(): Comparator<T> = comparator
}
