// Stands in for zhpanvip/BannerViewPager's BannerViewPager (not served here): pages of a BaseBannerAdapter
// shown in a ViewPager2; pages change by swiping or setCurrentItem (no auto-play).
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Without auto-play there is no loop to stop with the lifecycle. */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /**
     * The pager gets exactly one page per data item, so swiping stops at the first and last page.
     * The library's BannerViewPager loops past the ends by default.
     */
    public void create() {
        viewPager.setAdapter(adapter);
    }

    public void create(List<? extends T> data) {
        adapter.setData(data);
        create();
    }

    public void refreshData(List<? extends T> data) {
        adapter.setData(data);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }
}
