/*
 * Checks that MmkvPropertyDelegate reads and writes through the getter and setter lambdas it is
 * given, keyed by the property name, so userName lands in the map under "userName".
 */
package app.mmkv

import com.dylanc.mmkv.MMKVOwner
import org.junit.Assert.assertEquals
import org.junit.Test

class MmkvPropertyDelegateTest {
    private object Owner : MMKVOwner("test") {
        val store = mutableMapOf<String, String>()
        var userName by MmkvPropertyDelegate({ store[it] ?: "" }, { store.put(it.first, it.second); true })
    }

    @Test
    fun valuesAreStoredUnderThePropertyName() {
        Owner.userName = "a"
        assertEquals(mapOf("userName" to "a"), Owner.store)
        assertEquals("a", Owner.userName)
    }
}
