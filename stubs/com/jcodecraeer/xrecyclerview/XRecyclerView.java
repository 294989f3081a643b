// Stand-in for XRecyclerView com.jcodecraeer.xrecyclerview.XRecyclerView: pull-down refresh, load more at the list end, footer text.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int footHeight;
    private LoadingListener listener;
    private String loadingText = "", noMoreText = "";
    private boolean refreshing, loading, noMore;
    private float downY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        footHeight = (int) (40 * d);
        paint.setTextSize(14 * d);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // Footer text is drawn as a decoration below the last item, so the adapter's item count
        // and positions stay unchanged. XRecyclerView instead wraps the adapter with header and
        // footer views.
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                if (footText() != null && parent.getChildAdapterPosition(view) == state.getItemCount() - 1) outRect.bottom = footHeight;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
                String text = footText();
                if (text == null) return;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1)
                        c.drawText(text, parent.getWidth() / 2f, child.getBottom() + footHeight * 0.6f, paint);
                }
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy <= 0 || listener == null || loading || refreshing || noMore || getAdapter() == null) return;
                LayoutManager lm = getLayoutManager();
                int count = getAdapter().getItemCount();
                // Load more fires only with a LinearLayoutManager, while XRecyclerView also
                // handles grid and staggered layouts.
                if (lm instanceof LinearLayoutManager && count > 0 && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= count - 1) {
                    setLoading(true);
                    listener.onLoadMore();
                }
            }
        });
    }

    private String footText() {
        return noMore ? (noMoreText.isEmpty() ? null : noMoreText) : loading && !loadingText.isEmpty() ? loadingText : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = canScrollVertically(-1) ? -1 : e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0) {
            // Refresh starts when a drag that began at the top ends more than twice the footer
            // height lower. No pull-down header is shown.
            if (e.getY() - downY > footHeight * 2 && !canScrollVertically(-1) && !refreshing && listener != null) {
                refreshing = true;
                listener.onRefresh();
            }
            downY = -1;
        }
        return super.dispatchTouchEvent(e);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setFootViewText(String loading, String noMore) {
        loadingText = loading == null ? "" : loading;
        noMoreText = noMore == null ? "" : noMore;
        invalidateItemDecorations();
    }

    public void refreshComplete() {
        refreshing = false;
        setNoMore(false);
    }

    public void loadMoreComplete() {
        setLoading(false);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        this.loading = loading;
        if (!isComputingLayout()) invalidateItemDecorations();
    }
}
