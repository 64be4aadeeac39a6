// Stands in for Umeng common's OnGetOaidListener (Umeng SDK, an analytics service).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
