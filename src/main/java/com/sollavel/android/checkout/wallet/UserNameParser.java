/*
 * Splits a name on single spaces and keeps the first part as the first name and the last part as
 * the last name.
 */
package com.sollavel.android.checkout.wallet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.utils.StringsUtil;

public class UserNameParser {

    @NonNull
    public UserName parseName(@Nullable String name) {
        String[] nameParts = StringsUtil.firstNotNullNorBlank(name, "")
                .trim().split(" ");
        String firstName = nameParts[0];
        // Middle parts are dropped, so "Ann Marie Lee" gives Ann and Lee.
        String lastName = nameParts.length > 1 ? nameParts[nameParts.length - 1] : "";
        return new UserName(firstName, lastName);
    }
}
