/*
 * Backs the left menu list with one row per Tab in the given list, and a null list yields zero
 * rows. Row views are recycled through a ViewHolder kept in each view's tag. getView gives each
 * row's TextView a label and a leading icon chosen by the tab type. For DOC rows, both the label
 * and the icon depend on whether the current account profile reports sales. CUSTOM rows take their
 * label from zhName and load their icon asynchronously with Glide. The holder keeps that Glide
 * target, so a recycled row can cancel the previous load before its next binding.
 */
package com.sellelor.onemeeting.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sellelor.account.UserManager
import com.sellelor.onemeeting.R
import com.sellelor.settings.AppFeatureManager.Tab

class LeftMenuAdapter(context: Context?, private var list: List<Tab>?) : BaseAdapter() {
    private var layoutInflater: LayoutInflater? = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getCount(): Int {
        return list?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        return list?.get(position)
    }

    override fun getItemId(position: Int): Long {
        // Row ids are just positions, so an id refers to a different tab once the list changes.
        return position.toLong()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View?
        val holder: ViewHolder
        // New rows store their holder in the tag and recycled rows read it back, so every
        // convertView handed in must carry a ViewHolder tag.
        if (convertView == null) {
            view = layoutInflater?.inflate(R.layout.main_layout_left_menu_item, null, false)
            holder = ViewHolder()
            holder.mTextView = view?.findViewById<View>(R.id.item) as TextView
            view?.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        val dbEntity = list?.get(position)
        if (dbEntity != null) {
            val name = getNameByType(view?.context, dbEntity)
            if (name != null) {
                holder.mTextView?.text = name
            }
            // Clears the Glide request left by this view's previous CUSTOM binding. A late result
            // from it then cannot overwrite the icon of the tab now bound here, and the clear also
            // runs onLoadCleared, which removes the old icon.
            holder.iconTarget?.let { target ->
                holder.mTextView?.let { Glide.with(it).clear(target) }
                holder.iconTarget = null
            }
            val icon = getIconByType(view?.context, dbEntity)
            if (icon != null) {
                icon.setBounds(0, 0, 50, 40)
                // The relative variant puts the icon at the start side, which is the left in
                // left-to-right layouts and the right in right-to-left layouts.
                holder.mTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
            }
            // CUSTOM tabs get no bundled icon from getIconByType. Their icon is loaded from
            // inactiveIcon and scaled to 50x40 px. The row's old icon is removed before the load.
            val tabType = dbEntity.type
            if (tabType == Tab.TabType.CUSTOM) {
                holder.mTextView?.let { textView ->
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    // The returned target is saved in the holder so that the next getView for this
                    // view can clear it.
                    holder.iconTarget = Glide.with(textView).load(dbEntity.inactiveIcon).override(50, 40).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                            textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                        }

                        // Runs when the request is cleared or its target released, leaving the row
                        // without an icon instead of a recycled bitmap.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                    })
                }
            }
        }
        return view
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getIconByType(context: Context?, dbEntity: Tab?): Drawable? {
        // Only the four built-in types get a bundled icon; CUSTOM and any other type return null,
        // so those rows rely on the Glide path or show no icon.
        return when (dbEntity?.type) {
            Tab.TabType.MEETING -> {
                context?.getDrawable(R.mipmap.ic_main_tab_meeting_nor)
            }
            Tab.TabType.CHAT -> {
                context?.getDrawable(R.mipmap.ic_main_tab_chat_nor)
            }
            Tab.TabType.DOC -> {
                context?.let {
                    // A null profile or null result counts as non-sales, so only an explicit true
                    // selects the older doc icon; getNameByType applies the same rule to the
                    // label.
                    val isSale = UserManager.account.profile?.isSales()
                    if (isSale == true) {
                        it.getDrawable(R.mipmap.ic_main_tab_doc_nor_old)
                    } else {
                        it.getDrawable(R.mipmap.ic_main_tab_doc_nor)
                    }
                }
            }
            Tab.TabType.CLOUDDOC -> {
                context?.getDrawable(R.mipmap.ic_main_tab_clouddoc_nor)
            }
            else -> {
                null
            }
        }
    }

    private fun getNameByType(context: Context?, dbEntity: Tab?): String? {
        // Built-in types resolve to string resources, CUSTOM uses the tab's own zhName, and any
        // other type gives null, which leaves the row's text unchanged.
        return when (dbEntity?.type) {
            Tab.TabType.MEETING -> {
                context?.getString(R.string.app_main_tab_title_meeting)
            }
            Tab.TabType.CHAT -> {
                context?.getString(R.string.app_main_tab_title_chat)
            }
            Tab.TabType.DOC -> {
                context?.let {
                    val isSale = UserManager.account.profile?.isSales()
                    if (isSale == true) {
                        it.getString(R.string.app_main_title_doc_old)
                    } else {
                        it.getString(R.string.app_main_title_doc)
                    }
                }
            }
            Tab.TabType.CLOUDDOC -> {
                context?.getString(R.string.app_main_tab_title_clouddoc)
            }
            Tab.TabType.CUSTOM -> {
                dbEntity.zhName
            }
            else -> {
                null
            }
        }
    }

    class ViewHolder {
        var imageView: ImageView? = null
        var mTextView: TextView? = null
        /**
         * Glide target of this row's custom icon load, whether in flight or finished; null when
         * the last binding started no such load.
         */
        var iconTarget: CustomTarget<Drawable>? = null
    }
}
