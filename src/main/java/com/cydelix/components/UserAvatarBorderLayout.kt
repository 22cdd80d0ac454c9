/*
 * Overrides getLayout to return the bordered avatar layout, otherwise inheriting all of
 * UserAvatarLayout.
 */
package com.cydelix.components

import android.content.Context
import android.util.AttributeSet
import com.cydelix.tangmeeting.R

class UserAvatarBorderLayout(context: Context, attributeSet : AttributeSet?) : UserAvatarLayout(context, attributeSet) {
    override fun getLayout(): Int {
        return R.layout.gnet_layout_user_avatar_border
    }
}
