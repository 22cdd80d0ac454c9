/*
 * Marker for the user list entry; adds nothing to IBaseClickItem.
 */
package com.cydelix.degelate.base

import com.sellelor.common.base.IBaseClickItem

interface IUserListItem : IBaseClickItem {
}
