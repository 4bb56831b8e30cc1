/*
 * Extends the map fragment by laying a transparent full-size frame over its view. The frame tells
 * a listener about each press and release, then still passes the event on, so the map keeps its
 * gestures. The listener is stored on the fragment, and the inner wrapper class reads it from
 * there.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class MySupportMapFragment extends SupportMapFragment {

    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mOriginalContentView = super.onCreateView(inflater, container, savedInstanceState);

        TouchableWrapper mTouchView = new TouchableWrapper(getActivity());
        mTouchView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // The overlay is added last, so it sits above the map and sees touches first.
        if (mOriginalContentView != null) {
            ((ViewGroup) mOriginalContentView).addView(mTouchView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        return mOriginalContentView;
    }

    public interface OnTouchListener {
        void onTouch();
    }

    public class TouchableWrapper extends FrameLayout {
        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Only down and up actions notify the listener; moves and other actions pass through
            // silently. The listener is expected to have been set by then.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }
            // Delegating to the superclass keeps the event flowing to the map beneath.
            return super.dispatchTouchEvent(event);
        }
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

}
