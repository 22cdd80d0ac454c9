/*
 * Base holder that inflates the given layout against the parent without attaching it, and carries
 * the adapter's callback. bind does nothing until a subclass overrides it.
 */
package com.sellelor.onemeeting.ui.confsetting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

/**
 * 描述：参会设置项VH基类
 */
open class ConfSettingBaseVH(parent: ViewGroup, layoutId: Int) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    var confSettingCallBack: ConfSettingAdapter.ConfSettingCallBack? = null

    open fun bind(item: ConfSettingItem?) {
    }


}
