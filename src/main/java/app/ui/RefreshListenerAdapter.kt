/*
 * Implements every callback of the SmartRefreshLayout multi-listener with an empty body, so an
 * open subclass can override just the refresh, load-more, state or motion callbacks it needs and
 * leave the rest as no-ops.
 */
package app.ui

import android.annotation.SuppressLint
import com.scwang.smart.refresh.layout.constant.RefreshState

open class RefreshListenerAdapter : com.scwang.smart.refresh.layout.listener.OnMultiListener {
    override fun onFooterFinish(footer: com.scwang.smart.refresh.layout.api.RefreshFooter?, success: Boolean) {
    }

    override fun onHeaderFinish(header: com.scwang.smart.refresh.layout.api.RefreshHeader?, success: Boolean) {
    }

    override fun onFooterReleased(footer: com.scwang.smart.refresh.layout.api.RefreshFooter?, isDragging: Int, percent: Int) {
    }

    override fun onFooterMoving(footer: com.scwang.smart.refresh.layout.api.RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
    }

    override fun onHeaderMoving(header: com.scwang.smart.refresh.layout.api.RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
    }

    override fun onHeaderStartAnimator(header: com.scwang.smart.refresh.layout.api.RefreshHeader?, headerHeight: Int, extendHeight: Int) {
    }

    /**
     * Like every callback in this class, it returns without acting, so an override gains nothing
     * by calling super.
     */
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
    }

    /**
     * The annotation only silences lint's restricted-API warning on this override, and the body
     * still does nothing, so any reaction to state changes belongs in a subclass.
     */
    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
    }

    override fun onFooterStartAnimator(footer: com.scwang.smart.refresh.layout.api.RefreshFooter?, headerHeight: Int, extendHeight: Int) {
    }

    override fun onHeaderReleased(header: com.scwang.smart.refresh.layout.api.RefreshHeader?, headerHeight: Int, extendHeight: Int) {
    }
}
