// Stands in for MvvmHelper (me.hgj.mvvmhelper, not served here): RecyclerView layout and divider helpers,
// done by the BRV replacement's.
package me.hgj.mvvmhelper.ext

import androidx.recyclerview.widget.RecyclerView
import me.hgj.mvvmhelper.util.decoration.DefaultDecoration
import com.drake.brv.utils.divider as brvDivider
import com.drake.brv.utils.grid as brvGrid

fun RecyclerView.grid(spanCount: Int): RecyclerView = brvGrid(spanCount)

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView = brvDivider(block)
