package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.ResetPasswordForm;

/**
 * Service response wrapper for a password reset request.
 */
public class ResetPasswordFormWrapper extends Wrapper<ResetPasswordForm> {
}
