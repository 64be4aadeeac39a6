// Stands in for HMS Account Kit's HuaweiIdAuthButton (com.huawei.hms:hwid, not served here): the sign-in button,
// a plain Button that shows its title unless the layout gives it a text.
package com.huawei.hms.support.hwid.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class HuaweiIdAuthButton extends Button {
    public HuaweiIdAuthButton(Context context) {
        super(context);
        showTitle();
    }

    public HuaweiIdAuthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        showTitle();
    }

    public HuaweiIdAuthButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showTitle();
    }

    private void showTitle() {
        if (getText().length() == 0) setText("华为帐号登录");
    }
}
