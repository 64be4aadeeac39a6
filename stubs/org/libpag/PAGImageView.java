// Stands in for libpag's PAGImageView (its 4.x releases are not served; the player is native): an
// ImageView that takes the animation file, repeat count and play call but renders no PAG frames.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PAGImageView extends ImageView {

    private String path;
    private int repeatCount;
    private boolean playing;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean setPath(String path) {
        this.path = path;
        // Any non-null path counts as loaded here, unlike libpag, which returns false when the
        // file cannot be loaded as a PAG file.
        return path != null;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
        playing = true;
    }
}
