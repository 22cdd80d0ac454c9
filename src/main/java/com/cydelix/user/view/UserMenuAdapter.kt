/*
 * Builds views for user menus, one view per menu at a parent and child index.
 */
package com.cydelix.user.view

import android.view.View
import android.view.ViewGroup

interface UserMenuAdapter {
    fun getItem(title: String): View?
    fun convertMenu(parent: ViewGroup, menu: UserMenu, parentIndex: Int, childIndex: Int): View
}
