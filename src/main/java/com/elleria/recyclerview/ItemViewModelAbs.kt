/*
 * Adapts ItemViewModel to data binding. createViewHolder returns a BindingHolder, and its bindView
 * attaches the binding for the inflated view. bind and unbind only forward that binding to the
 * subclass hooks, so the host must call bindView before bind, as ViewPagerAdapter does.
 */
package com.elleria.recyclerview

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An ItemViewModel whose layout is a data-binding layout: subclasses get the layout's binding in
 * bindInternal and unbindInternal.
 */
abstract class ItemViewModelAbs<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    ItemViewModel<ItemViewModelAbs.BindingHolder<B>> {

    override fun getLayoutId(): Int = layoutId

    override fun createViewHolder(): BindingHolder<B> = BindingHolder()

    override fun bind(holder: BindingHolder<B>) = bindInternal(holder.binding)

    override fun unbind(holder: BindingHolder<B>) = unbindInternal(holder.binding)

    protected abstract fun bindInternal(binding: B)

    protected abstract fun unbindInternal(binding: B)

    class BindingHolder<B : ViewDataBinding> : ItemViewHolder() {
        lateinit var binding: B
            private set

        override fun bindView(view: View) {
            super.bindView(view)
            // !! throws if no binding comes back. Until this line runs, reading binding throws
            // UninitializedPropertyAccessException.
            binding = DataBindingUtil.bind(view)!!
        }
    }
}
