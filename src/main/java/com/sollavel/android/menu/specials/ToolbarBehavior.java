/*
 * Slides a promo container out of view while the specials list scrolls down and back in while it
 * scrolls up, inside a CoordinatorLayout. onStartNestedScroll looks up the three views inside the
 * child, and the scroll and fling callbacks rely on those lookups having run first. hide moves the
 * promo view up by its height plus its top margin and animates the scroll view's top margin to 0.
 * setMargin animates that margin back to the promo height and, for a positive margin, also brings
 * the promo view back.
 */
package com.sollavel.android.menu.specials;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;

/**
 * This class implements scroll hide/show logic for specials promo container
 */
public class ToolbarBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * These fields stay null until the first nested-scroll start, and each later start looks them
     * up again.
     */
    private View nestedScrollView;
    private View specialsRecyclerView;
    private View promoView;

    public ToolbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout,
                                 @NonNull View child, @NonNull View target,
                                 float velocityX, float velocityY, boolean consumed) {

        // A positive vertical velocity hides the promo. Zero or negative velocity shows it.
        if (velocityY > 0) {
            hide();
        } else {
            show();
        }

        // The behavior still delegates to the superclass, so AppBarLayout's own fling handling
        // runs as usual.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull View child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed,
                dyConsumed, dxUnconsumed, dyUnconsumed, type);

        // The specials view must be a RecyclerView with a LinearLayoutManager, or the casts throw.
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) specialsRecyclerView).getLayoutManager();
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

        // While scrolling down, the promo hides only once the first fully visible position is 2 or
        // more; positions 0 and 1 keep it in place. Any consumed upward scroll shows it.
        if (dyConsumed > 0 && firstCompletelyVisibleItemPosition > 1) { // after second item
            hide();
        } else if (dyConsumed < 0) {
            show();
        }

        // restores the top margin when an upward scroll runs past the top of the list
        if (dyUnconsumed < 0 && dyConsumed == 0) {
            setMargin(promoView.getHeight(), nestedScrollView);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {

        nestedScrollView = child.findViewById(R.id.nested_scroll_view);
        specialsRecyclerView = child.findViewById(R.id.specials_recycler_view);
        promoView = child.findViewById(R.id.promo_container);

        // The three lookups happen even when the scroll is refused; only the vertical-axis bit
        // decides the return value.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    private void hide() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) promoView.getLayoutParams();
        // Example: a height of 120 and a top margin of 16 give a translation of -136, which moves
        // the promo fully above its slot.
        promoView.animate()
                .translationY((promoView.getHeight() + layoutParams.topMargin) * -1)
                .setInterpolator(new LinearInterpolator())
                .start();

        // The list's top gap closes while the promo slides away, so no empty band is left above
        // the list.
        setMargin(0, nestedScrollView);
    }

    private void show() {
        promoView.animate()
                .translationY(0)
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    private void setMargin(final int margin, final View nestedScrollView) {

        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) nestedScrollView.getLayoutParams();
        // This skips restarting the animation when the margin already equals the target. Null
        // params do not skip it.
        if (params != null && params.topMargin == margin) {
            return;
        }

        Animation myAnim = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame installs new MATCH_PARENT layout params with a margin that grows from
                // 0. For example, a target of 120 at interpolatedTime 0.5 gives 60, and a target
                // of 0 sets 0 on every frame.
                CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.topMargin = (int) (margin * interpolatedTime);
                nestedScrollView.setLayoutParams(params);
            }
        };
        // The margin animation lasts 300 ms.
        myAnim.setDuration(300);
        nestedScrollView.startAnimation(myAnim);

        // Restoring a positive gap also slides the promo back in, so the view and the gap reappear
        // together.
        if (margin > 0) {
            show();
        }
    }
}
