// Stands in for HMS Account Kit's HuaweiIdAuthButton (com.huawei.hms:hwid, not served here): the sign-in button,
// a plain Button.
package com.huawei.hms.support.hwid.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class HuaweiIdAuthButton extends Button {
    public HuaweiIdAuthButton(Context context) {
        super(context);
    }

    public HuaweiIdAuthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HuaweiIdAuthButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
