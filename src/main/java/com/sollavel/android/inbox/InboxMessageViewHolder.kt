/*
 * Renders one inbox row with a title, body, send date and an unread marker, using a text colour
 * that depends on whether the message has been read. InboxAdapter creates the holder from an
 * inflated binding and calls bind for each position. bind therefore sets every field and the
 * listener again, overwriting whatever a recycled row showed.
 */
package com.sollavel.android.inbox

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.databinding.InboxMessageBinding
import com.sollavel.android.inbox.data.model.InboxMessage
import com.sollavel.android.views.CustomFontTextView
import org.joda.time.DateTime
import org.joda.time.LocalDate

class InboxMessageViewHolder(binding: InboxMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    val title: CustomFontTextView = binding.inboxMessageTitle

    val description: CustomFontTextView = binding.inboxMessageDescription

    val dateSent: CustomFontTextView = binding.inboxMessageDate

    val unreadIndicator: ImageView = binding.inboxMessageUnreadIndicator

    fun bind(message: InboxMessage, onRowClickListener: View.OnClickListener) {
        itemView.setOnClickListener(onRowClickListener)
        title.text = message.title
        description.text = message.message
        dateSent.text = formattedDate(DateTime(message.timestamp))
        // Only an isRead equal to false shows the marker; INVISIBLE rather than GONE keeps the
        // marker's space, so read and unread rows keep the same layout.
        if (message.isRead == false) {
            unreadIndicator.visibility = View.VISIBLE
            setTextColor(R.color.txt_on_background)
        } else {
            unreadIndicator.visibility = View.INVISIBLE
            setTextColor(R.color.txt_on_surface)
        }
    }

    /**
     * A message sent on the current local calendar day shows the "today" string; any other day,
     * earlier or later, is formatted by Joda-Time with the pattern resource.
     */
    private fun formattedDate(dateTime: DateTime): String {
        val resources = itemView.resources
        return when (dateTime.toLocalDate()) {
            LocalDate() -> resources.getString(R.string.today)
            else -> {
                val datePattern = resources.getString(R.string.inbox_item_date_pattern)
                dateTime.toString(datePattern)
            }
        }
    }

    private fun setTextColor(@ColorRes colorId: Int) {
        title.setTextColor(ContextCompat.getColor(itemView.context, colorId))
        description.setTextColor(ContextCompat.getColor(itemView.context, colorId))
    }
}
