/*
 * Contract that ViewPagerAdapter drives for each page. The VH parameter ties a model to the holder
 * type it creates, so bind and unbind always receive that same type.
 */
package com.elleria.recyclerview;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * A page or card that shows itself in a view inflated from its layout: the host inflates the
 * layout, hands the view to a new holder from createViewHolder, then calls bind, and unbind when
 * the view goes away.
 */
public interface ItemViewModel<VH extends ItemViewHolder> {
    @LayoutRes
    int getLayoutId();

    @NonNull
    VH createViewHolder();

    void bind(@NonNull VH holder);

    void unbind(@NonNull VH holder);
}
