// Stand-in for ENViews moe.codeest.enviews.ENDownloadView: a plain loading indicator.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ENDownloadView extends ProgressBar {
    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /**
     * This only shows the view, while the library's start also runs its animation.
     */
    public void start() {
        setVisibility(VISIBLE);
    }
}
