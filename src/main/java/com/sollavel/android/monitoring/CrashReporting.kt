package com.sollavel.android.monitoring

/**
 * Sink that the logging trees use to forward messages and exceptions.
 */
interface CrashReporting {

    /**
     * Generate a general, non-fatal user-defined log
     */
    fun logMessage(message: String?)

    /**
     * Generate a non-fatal expection with an optional message
     */
    fun logException(message: String?, e: Throwable?)

    /**
     * Records a non-fatal exception with no extra message.
     */
    fun logException(e: Throwable)
    /**
     * Called when application has been created.
     */
    fun logApplicationStart()


    /**
     * Attaches a named value to later reports; the value may be null.
     */
    fun setCrashKeys(name: String, value: Any?)

    /**
     * Stores the store info in crash reporting
     */
    fun setStoreInfo(storeId: String, orderType:String)

    /**
     * Indicates we should clear any user details that we may have stored
     */
    fun clearUserDetails()


    /**
     * Sets the user identifier
     */
    fun setUserIdentifier(userId: String?)
    
}
