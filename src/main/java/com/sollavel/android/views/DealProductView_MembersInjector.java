/*
 * Sets the two injected fields of a DealProductView, a DialogAssistant and an HtmlFormatter, from
 * Dagger providers held since construction, whether built directly or through create. Each
 * injectMembers call reads both providers at that moment, so whether the view gets a shared or a
 * new object depends on how those providers were bound. The static setters write one field each
 * and can be called without an injector instance.
 */
package com.sollavel.android.views;

import com.sollavel.android.views.notifier.DialogAssistant;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DealProductView_MembersInjector implements MembersInjector<DealProductView> {
    private final Provider<DialogAssistant> dialogAssistantProvider;

    private final Provider<HtmlFormatter> htmlFormatterProvider;

    public DealProductView_MembersInjector(Provider<DialogAssistant> dialogAssistantProvider, Provider<HtmlFormatter> htmlFormatterProvider) {
        this.dialogAssistantProvider = dialogAssistantProvider;
        this.htmlFormatterProvider = htmlFormatterProvider;
    }

    public static MembersInjector<DealProductView> create(Provider<DialogAssistant> dialogAssistantProvider, Provider<HtmlFormatter> htmlFormatterProvider) {
        return new DealProductView_MembersInjector(dialogAssistantProvider, htmlFormatterProvider);
    }

    public void injectMembers(DealProductView instance) {
        // The dialog assistant is written before the formatter, and both values are taken from the
        // providers at injection time, not when this injector was built.
        injectDialogAssistant(instance, dialogAssistantProvider.get());
        injectHtmlFormatter(instance, htmlFormatterProvider.get());
    }

    public static void injectDialogAssistant(DealProductView instance, DialogAssistant dialogAssistant) {
        instance.dialogAssistant = dialogAssistant;
    }

    public static void injectHtmlFormatter(DealProductView instance, HtmlFormatter htmlFormatter) {
        instance.htmlFormatter = htmlFormatter;
    }
}
