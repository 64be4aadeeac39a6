// Stands in for getActivity/TitleBar's OnTitleBarListener (not served here): the click callback of TitleBar.
package com.hjq.bar;

/**
 * The library's listener also has title and right-side click callbacks, which this stub lacks.
 */
public interface OnTitleBarListener {

    void onLeftClick(TitleBar titleBar);
}
