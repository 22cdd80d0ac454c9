/*
 * Contract for filling a circular image view with an avatar from an optional URL and name.
 */
package app.invite3

import com.sellelor.common.widget.view.CircleImageView

interface AvatarLoader {
    fun loadAvatar(avatarView: CircleImageView, url: String?, name: String?, isSmall: Boolean)
}
