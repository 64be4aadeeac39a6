/*
 * Checks that AsyncDifferConfig builders given no background executor, either by default or by
 * passing null, end up with the very same executor instance.
 */
package evtarel

import androidx.recyclerview.widget.DiffUtil
import org.junit.Assert.assertSame
import org.junit.Test

class AsyncDifferConfigTest {
    private val callback = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    @Test
    fun buildersWithoutExecutorShareOnePool() {
        val first = AsyncDifferConfig.Builder(callback).build()
        val second = AsyncDifferConfig.Builder(callback).setBackgroundThreadExecutor(null).build()
        // assertSame compares identity, so two equal but separate pools would fail.
        assertSame(first.backgroundThreadExecutor, second.backgroundThreadExecutor)
    }
}
