// Stands in for loper7's tab_expand LinearIndicator (not served here): a line of a set width and height,
// centred under the selected tab of a material TabLayout (the layout's indicator colour tints it).
package com.loper7.tab_expand.indicator;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import com.google.android.material.tabs.TabLayout;

public class LinearIndicator {

    private TabLayout tabLayout;
    private int width;
    private int height;

    public void bindTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public LinearIndicator setWidth(int width) {
        this.width = width;
        return this;
    }

    public LinearIndicator setHeight(int height) {
        this.height = height;
        return this;
    }

    public void bind() {
        GradientDrawable line = new GradientDrawable();
        line.setColor(Color.BLACK);
        line.setCornerRadius(height / 2f);
        LayerDrawable indicator = new LayerDrawable(new Drawable[]{line});
        indicator.setLayerGravity(0, Gravity.CENTER);
        indicator.setLayerSize(0, width, height);
        tabLayout.setSelectedTabIndicator(indicator);
        tabLayout.setSelectedTabIndicatorHeight(height);
    }
}
