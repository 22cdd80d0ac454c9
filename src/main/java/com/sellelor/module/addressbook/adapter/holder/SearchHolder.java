/*
 * Contract for search row holders: create the view once, then set the keyword and bind items of
 * type T.
 */
package com.sellelor.module.addressbook.adapter.holder;

import android.content.Context;
import android.view.View;

public interface SearchHolder<T>
{
    View createItemView(Context context);

    void setItemValue(Context context, T item);

    void setItemListener(T contacter);

    void setKeyword(String keyword);
}
