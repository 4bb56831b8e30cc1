/*
 * Slides a promo bar, found by id in the CoordinatorLayout, up out of sight while the cart list
 * scrolls forward and back into place when scrolling reverses, on top of the app-bar scrolling it
 * inherits. onStartNestedScroll looks up the promo view and accepts the gesture only when it
 * exists and is visible, so the scroll, fling and stop callbacks for that gesture run with
 * promoView set. Those callbacks choose between hide() and show(), using the list's first visible
 * position to decide whether hiding is allowed and whether to re-show after scrolling stops. Two
 * flags record a running animation so repeated callbacks do not restart it.
 */
package com.sollavel.android.cart;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;

public class ScrollingViewFloatBarBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Set in the animation's start callback and cleared on end or cancel; while true, hide() does
     * nothing.
     */
    private boolean hideStarted;
    /**
     * The same guard as hideStarted, but for show().
     */
    private boolean showStarted;
    private View promoView;

    public ScrollingViewFloatBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Assumes the view with this id is a RecyclerView with a LinearLayoutManager; the cast or
     * lookup fails otherwise. Returns -1 (RecyclerView.NO_POSITION) when no item is visible, which
     * fails both the "> 0" and the "== 0" checks in the callers.
     */
    private int getFirstVisible(CoordinatorLayout coordinatorLayout){
        RecyclerView recyclerView;
        recyclerView = coordinatorLayout.findViewById(R.id.cart_items_recyclerview);
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        return llm.findFirstVisibleItemPosition();
    }

    private void hide(){
        if(!hideStarted) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) promoView.getLayoutParams();
            // Moves the bar up by its height plus its top margin, so it clears the margin too; for
            // example, a height of 120 px and a margin of 16 px give a translationY of -136.
            promoView.animate().translationY((promoView.getHeight() + params.topMargin) * -1).setInterpolator(new LinearInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    hideStarted = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    hideStarted = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    hideStarted = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {}
            }).start();
        }
    }

    private void show(){
        if(!showStarted) {
            // A translationY of 0 puts the bar back at its laid-out position.
            promoView.animate().translationY(0).setInterpolator(new LinearInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    showStarted = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    showStarted = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    showStarted = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {}
            }).start();
        }
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // A positive velocityY is a fling toward later content and hides the bar; a zero or upward
        // fling shows it. The super result is still returned.
        if (velocityY > 0) {
            hide();
        } else {
            show();
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // The inherited app-bar handling runs first, and the bar logic is added after it.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        // The bar hides only when content moved forward and the first row is already off screen. A
        // forward scroll while row 0 is still visible leaves the bar as it is.
        if (dyConsumed > 0 && getFirstVisible(coordinatorLayout) > 0) {
            hide();
        } else if (dyConsumed <= 0) {
            show();
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Looked up again at every gesture start, so a replaced promo view or a change in its
        // visibility takes effect on the next scroll.
        promoView = coordinatorLayout.findViewById(R.id.promo);

        // Returning false opts this behavior out of the rest of the gesture, so no hide or show
        // runs while the promo view is missing or not visible.
        return promoView != null && promoView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onStopNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull final View child, @NonNull View target, final int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // The no-argument Handler posts to the current thread's looper. After 200 ms the bar is
        // shown if the list rests at its first row, which covers a scroll that ends at the top
        // without an upward event.
        new Handler().postDelayed(() -> {
            if (getFirstVisible(coordinatorLayout) == 0) {
                show();
            }
        }, 200);
    }
}
