// Stand-in for WaveLineView jaygoo.widget.wlv.WaveLineView: a plain animated wave line.
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            phase += 0.3f;
            invalidate();
            postDelayed(this, 50);
        }
    };
    private float phase;
    private boolean running;

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.rgb(0x3a, 0x8e, 0xf6));
    }

    public void startAnim() {
        if (running) return;
        running = true;
        post(tick);
    }

    public void stopAnim() {
        running = false;
        removeCallbacks(tick);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float amp = running ? h * 0.35f : 0;
        path.reset();
        path.moveTo(0, h / 2f);
        for (int x = 0; x <= w; x += 4) path.lineTo(x, h / 2f + amp * (float) Math.sin(x * 0.03 + phase));
        canvas.drawPath(path, paint);
    }
}
