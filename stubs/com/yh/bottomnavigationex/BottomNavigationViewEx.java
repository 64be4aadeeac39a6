// Stands in for the com.yh fork of BottomNavigationViewEx (not served here): material's BottomNavigationView
// with a ViewPager2 binding, a menu listener and the enable* switches.
package com.yh.bottomnavigationex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import navigation.MenuListener;

public class BottomNavigationViewEx extends BottomNavigationView {

    private MenuListener menuListener;
    private ViewPager2 viewPager;
    private boolean smoothScroll;

    public BottomNavigationViewEx(Context context) {
        super(context);
        listenToItems();
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        listenToItems();
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listenToItems();
    }

    private void listenToItems() {
        setOnItemSelectedListener(this::onItemSelected);
        setOnItemReselectedListener(item -> {
            if (menuListener != null) {
                menuListener.onMenuItemSelected(positionOf(item), item, true);
            }
        });
    }

    private boolean onItemSelected(MenuItem item) {
        int position = positionOf(item);
        if (menuListener != null && !menuListener.onMenuItemSelected(position, item, false)) {
            return false;
        }
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
        return true;
    }

    private int positionOf(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                return i;
            }
        }
        return -1;
    }

    /** Item clicks turn the pager and page changes select the item at the same position. */
    public void setupWithViewPager2(ViewPager2 viewPager, boolean smoothScroll) {
        this.viewPager = viewPager;
        this.smoothScroll = smoothScroll;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                Menu menu = getMenu();
                if (position < menu.size() && getSelectedItemId() != menu.getItem(position).getItemId()) {
                    setSelectedItemId(menu.getItem(position).getItemId());
                }
            }
        });
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    /** Without animation items keep their labels in place instead of shifting. */
    public void enableAnimation(boolean enable) {
        if (!enable && getLabelVisibilityMode() == LabelVisibilityMode.LABEL_VISIBILITY_AUTO) {
            setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        }
    }

    public void enableLabelVisibility(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_LABELED
                : LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED);
    }

    public void enableItemHorizontalTranslation(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }
}
