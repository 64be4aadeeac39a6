// Stands in for getActivity/TitleBar's TitleBar (not served here): a bar with a back arrow on the left
// and a centred title, built from Android's own views; it reads no XML attributes of its own.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private final ImageView leftView;
    private final TextView titleView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int side = (int) (48 * density);
        leftView = new ImageView(context);
        leftView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(this);
            }
        });
        addView(leftView, new LayoutParams(side, side, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMinimumHeight(side);
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }
}
