/*
 * Keeps a private copy of the items and hands each row to a ViewProducer: onCreateViewHolder
 * inflates through its inflate function, and onBindViewHolder runs its binder. Every list setter
 * ends in updateList, which swaps the copy and redraws all rows. Stable ids are on only when the
 * producer has an id function.
 */
package com.common.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Adapter for a list with one kind of row: the view producer inflates a row's binding and fills it
 * with the item and its position. When onItemClick is given, a tap on a row hands it that row's
 * item.
 */
open class GenericAdapter<B : ViewBinding, T>(
    private val viewProducer: ViewProducer<B, T>,
    private val onItemClick: ((T) -> Unit)? = null
) : RecyclerView.Adapter<GenericAdapter.BindingViewHolder<B>>() {

    /**
     * Rows inflated with inflate(inflater, parent, false) and filled with bind(binding, item).
     */
    constructor(inflate: (LayoutInflater, ViewGroup, Boolean) -> B, bind: (B, T) -> Unit) : this(
        ViewProducer({ inflater, parent, _ -> inflate(inflater, parent, false) }, binder = { binding, item, _ -> bind(binding, item) })
    )

    /**
     * The form of the shared listener holders: inflate(inflater, parent, viewType) returns the
     * row's binding, bind(binding, item, position) fills it; both results are typed loosely.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(inflate: (LayoutInflater, ViewGroup, Int) -> Any?, bind: (B, T, Int) -> Any?) : this(
        ViewProducer({ inflater, parent, viewType -> inflate(inflater, parent, viewType) as B }, binder = { binding, item, position -> bind(binding, item, position) })
    )

    private var items: List<T> = emptyList()

    /**
     * The items shown, in row order.
     */
    val list: List<T>
        get() = items

    /**
     * Returns the same copy as list; neither follows later changes to the caller's list.
     */
    val collection: List<T>
        get() = items

    init {
        // Ids from the producer's id function let the list keep each row's view when items move.
        setHasStableIds(viewProducer.id != null)
    }

    /**
     * Shows a copy of the given list in place of the current items and redraws every row, so an
     * item changed in place, or state that bind reads from elsewhere, shows too.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<T>) {
        // Copying keeps later changes to the caller's list from reaching rows without a notify.
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    fun replaceItems(list: List<T>) = updateList(list)

    fun setItems(list: List<T>) = updateList(list)

    /**
     * Null shows an empty list.
     */
    fun submitList(list: List<T>?) = updateList(list.orEmpty())

    override fun getItemCount(): Int = items.size

    /**
     * The producer's id is hashed to a Long: an Int id 42 gives 42. Without an id function, every
     * row gets null.hashCode(), 0, and init has turned stable ids off.
     */
    override fun getItemId(position: Int): Long =
        viewProducer.id?.invoke(items[position]).hashCode().toLong()

    /**
     * parent.context makes rows inflate with the RecyclerView's theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> =
        BindingViewHolder(viewProducer.inflate(LayoutInflater.from(parent.context), parent, viewType))

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        val item = items[position]
        // binder is a receiver lambda on the holder, so bind blocks can reach its context.
        viewProducer.binder(holder, holder.binding, item, position)
        // The listener is set again on every bind and captures that bind's item, so a recycled row
        // reports its current item.
        onItemClick?.let { onClick -> holder.itemView.setOnClickListener { onClick(item) } }
    }

    class BindingViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
        val context: Context
            get() = itemView.context
    }
}
