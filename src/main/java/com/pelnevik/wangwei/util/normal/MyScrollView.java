package com.pelnevik.wangwei.util.normal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView with a pull-down-to-refresh gesture: OnScollChangedListener fires once when the
 * user, starting at the top, drags down by at least PULL_DISTANCE dp and lifts the finger while
 * still at the top. Ordinary scrolling does not fire it.
 */
public class MyScrollView extends ScrollView {
    private static final int PULL_DISTANCE = 80;
    private OnScollChangedListener onScollChangedListener;
    private float downY;
    private boolean pulling;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScollChangedListener(OnScollChangedListener onScollChangedListener) {
        this.onScollChangedListener = onScollChangedListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = getScrollY() == 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() != 0) {
                    pulling = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                float distance = PULL_DISTANCE * getResources().getDisplayMetrics().density;
                if (pulling && getScrollY() == 0 && ev.getY() - downY >= distance
                        && onScollChangedListener != null) {
                    onScollChangedListener.onScrollChanged();
                }
                pulling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnScollChangedListener {
        void onScrollChanged();
    }
}
