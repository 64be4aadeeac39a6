// Stands in for loper7's tab_expand BaseText (not served here): bold or normal text for the selected and
// the other tabs of a material TabLayout.
package com.loper7.tab_expand.text;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class BaseText {

    private TabLayout tabLayout;
    private boolean normalTextBold;
    private boolean selectTextBold;

    public void bindTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public BaseText setNormalTextBold(boolean bold) {
        this.normalTextBold = bold;
        return this;
    }

    public BaseText setSelectTextBold(boolean bold) {
        this.selectTextBold = bold;
        return this;
    }

    public void bind() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            style(tab, tab.isSelected() ? selectTextBold : normalTextBold);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                style(tab, selectTextBold);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                style(tab, normalTextBold);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private static void style(TabLayout.Tab tab, boolean bold) {
        ViewGroup view = tab.view;
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }
}
