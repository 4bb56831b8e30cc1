/*
 * A single object that serves as both a java.util.function.Function and an RxJava Action1, routing
 * each call to one of two static helpers according to kind. Both interface methods forward the
 * stored target and the incoming argument. Kind 0 selects the first helper, and any other value
 * selects the second.
 */
package com.sollavel.android.links;

import com.sollavel.android.menu.MenuPresenter;
import com.sollavel.android.terms.TermsPresenter;
import com.sollavel.android.video.VideoLoaderImpl;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;
import java.util.function.Function;

public final class CallbackDispatcher implements Function, Action1 {
    public final int kind;
    public final Function1 target;
    public CallbackDispatcher(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    // Function side; Function declares apply(Object), so it does not clash with Action1's call(Object).
    @Override
    public Object apply(Object argument) {
        // Kind is not range-checked: 1, -1 or 42 all take the default branch.
        switch (kind) {
            case 0:
                return ShortenedLinkRepository.expandToSingle(target, argument);
            default:
                return VideoLoaderImpl.invokeInitLambda(target, argument);
        }
    }

    @Override
    public void call(Object argument) {
        // Uses the same kind split as apply, but call returns nothing, so any helper result is
        // discarded.
        switch (kind) {
            case 0:
                MenuPresenter.onCheckForNewOffersResult(target, argument);
                break;
            default:
                TermsPresenter.invokeSubscriber(target, argument);
                break;
        }
    }
}
