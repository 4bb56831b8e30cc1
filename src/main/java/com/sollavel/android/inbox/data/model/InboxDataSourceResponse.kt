/*
 * Declares an empty response type with no properties or behavior.
 */
package com.sollavel.android.inbox.data.model

class InboxDataSourceResponse
