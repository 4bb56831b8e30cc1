/*
 * Binds inbox message rows for the RecyclerView from the adapter's own copy of the message list.
 * Row taps go through bounceCop to the presenter, and swipe removals are also reported to it.
 */
package com.sollavel.android.inbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.databinding.InboxMessageBinding
import com.sollavel.android.inbox.data.model.InboxMessage
import com.sollavel.android.views.BounceCop

class InboxAdapter(private val presenter: InboxContract.Presenter, private val bounceCop: BounceCop) : RecyclerView.Adapter<InboxMessageViewHolder>() {

    private val inboxMessageList = ArrayList<InboxMessage>()

    override fun getItemCount(): Int {
        return inboxMessageList.size
    }

    /**
     * The equality check compares element by element, so a list with the same messages in the same
     * order leaves the rows untouched; otherwise the copy is replaced and every row is rebound.
     */
    fun setData(messages: List<InboxMessage>) {
        if (inboxMessageList != messages) {
            inboxMessageList.run {
                clear()
                addAll(messages)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The item is removed from the list before notifyItemRemoved, so the adapter's count already
     * matches when the RecyclerView asks for it.
     */
    fun removeAt(position: Int) {
        val inboxMessage = inboxMessageList.removeAt(position)
        presenter.removeMessage(inboxMessage)
        notifyItemRemoved(position)
    }

    override fun onBindViewHolder(inboxMessageViewHolder: InboxMessageViewHolder, position: Int) {
        val inboxMessage = inboxMessageList[position]
        inboxMessageViewHolder.bind(
            inboxMessage,
            bounceCop.watchThisClickListener(
                View.OnClickListener { presenter.onMessageTapped(inboxMessage) }
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxMessageViewHolder {
        return InboxMessageViewHolder(
            InboxMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
