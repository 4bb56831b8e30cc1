package app.payment.util;

import androidx.annotation.NonNull;

import common.Preconditions;

    public class ApiException extends Exception {

        /**
         * Creates an instance with the given detail {@code message}, which must not be empty.
         *
         * @param message the detail message
         */
        public ApiException(@NonNull String message) {
            // The check runs before the superclass stores the message, so an empty message is
            // rejected here instead of being kept.
            super(Preconditions.checkNotEmpty("Detail message must not be empty", message));
        }

        /**
         * Creates an instance without a detail message.
         */
        public ApiException() {
        }

        /**
         * Creates an instance with the given detail {@code message} and {@code cause}.
         *
         * @param message the detail message
         * @param cause the failure that caused this failure
         */
        public ApiException(String message, Throwable cause) {
            // This constructor does no emptiness check, so message may be empty or null.
            super(message, cause);
        }



    }
