/*
 * Forwards a view click to a shared Listener along with the source id fixed at construction, so
 * one listener can tell several clickable views apart by that id.
 */
package com.welrarel.pthxxzs.train.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
