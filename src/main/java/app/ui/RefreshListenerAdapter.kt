package app.ui

import android.annotation.SuppressLint
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * Every callback is an empty body, so a subclass overrides only the events it handles and ignores
 * the rest.
 */
open class RefreshListenerAdapter : pe.f {
    override fun t0(footer: me.c?, success: Boolean) {
    }

    override fun R(header: me.d?, success: Boolean) {
    }

    override fun W(footer: me.c?, isDragging: Int, percent: Int) {
    }

    override fun a0(footer: me.c?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
    }

    override fun h0(header: me.d?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
    }

    override fun v0(header: me.d?, headerHeight: Int, extendHeight: Int) {
    }

    override fun S(refreshLayout: me.f) {
    }

    /**
     * RefreshState is marked as restricted to the library, and this suppresses the lint error
     * raised when overriding a method that takes it.
     */
    @SuppressLint("RestrictedApi")
    override fun i(
        refreshLayout: me.f,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun y0(refreshLayout: me.f) {
    }

    override fun g0(footer: me.c?, headerHeight: Int, extendHeight: Int) {
    }

    override fun p0(header: me.d?, headerHeight: Int, extendHeight: Int) {
    }
}
