/*
 * GenericAdapter reads inflate, id and binder directly. binder starts as a no-op that bind
 * replaces, so rows whose producer never gets a bind block stay as inflated.
 */
package com.common.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * How GenericAdapter makes and fills one kind of row. inflate gets the parent and the view type;
 * id, when set, names an item so that its row keeps its view when the list changes.
 */
class ViewProducer<B : ViewBinding, T>(
    internal val inflate: (LayoutInflater, ViewGroup, Int) -> B,
    internal val id: ((T) -> Any?)? = null,
    internal var binder: GenericAdapter.BindingViewHolder<B>.(B, T, Int) -> Unit = { _, _, _ -> }
) {
    /**
     * Sets how a row shows its item; the block runs on the row's holder (for its context) with the
     * row's binding and item.
     */
    fun bind(block: GenericAdapter.BindingViewHolder<B>.(B, T) -> Unit) {
        // The position argument is dropped, so a block set here cannot see the row's position.
        // Calling bind again replaces the earlier block.
        binder = { binding, item, _ -> block(binding, item) }
    }
}

/**
 * A row kind whose items are told apart by id, inflated with inflate(inflater, parent, false);
 * setup sets its bind block.
 */
fun <B : ViewBinding, T> item(
    id: (T) -> Any?,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    setup: ViewProducer<B, T>.() -> Unit
): ViewProducer<B, T> =
    ViewProducer<B, T>({ inflater, parent, _ -> inflate(inflater, parent, false) }, id).apply(setup)
