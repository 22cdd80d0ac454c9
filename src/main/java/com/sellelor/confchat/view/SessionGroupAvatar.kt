/*
 * Builds a group avatar from up to four HybridAvatarView slots and a background view, and picks
 * which slots appear from how many members are given. Each load call first hides every slot, then
 * shows and fills only the slots it needs through setAvatar. setAvatar passes each slot's image
 * and text views to the shared avatar load strategy. One load overload takes a SparseArray of url
 * and name pairs; the other takes a list whose length alone sets the layout.
 */
package com.sellelor.confchat.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout

import com.sellelor.confchat.R
import com.sellelor.confchat.base.util.AvatarLoadStrategy

open class SessionGroupAvatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var avatar0: HybridAvatarView
    lateinit var avatar1: HybridAvatarView
    lateinit var avatar3: HybridAvatarView
    lateinit var avatar4: HybridAvatarView
    /**
     * Hidden when a single member is shown, and visible otherwise.
     */
    lateinit var bottomAvatar: View

    init {
        View.inflate(context, R.layout.uc_40dp_group_avatar_bg, this)
        avatar0 = findViewById(R.id.avatar0)
        avatar1 = findViewById(R.id.avatar1)
        avatar3 = findViewById(R.id.avatar3)
        avatar4 = findViewById(R.id.avatar4)
        bottomAvatar = findViewById(R.id.bottom_avatar)
    }

    private fun hideAllChildren() {
        avatar0.visibility = View.GONE
        avatar1.visibility = View.GONE

        avatar3.visibility = View.GONE
        avatar4.visibility = View.GONE
    }

    /**
     * Defaults to an empty url and name, which the list overload of load relies on.
     */
    private fun setAvatar(
        hyAvatar: HybridAvatarView,
        url: String? = "",
        name: String? = "",
        isSmall: Boolean = false
    ) {
        hyAvatar.visibility = View.VISIBLE

        AvatarLoadStrategy.getInstance().load(hyAvatar.ivAvatar, url, hyAvatar.tvAvatar, name, isSmall)
    }
    fun load(map: SparseArray<Array<String>>?) {
        // Hiding first clears slots left over from an earlier, larger load when the view is
        // reused.
        hideAllChildren()
        if (map == null || map.size() == 0) {
            return
        }

        val size = map.size()

        // Resets the label to the small style so that an earlier single-member load, which
        // enlarged and bolded it, does not carry over.
        avatar0.setTextSize(9F)
        avatar0.tvAvatar.typeface = Typeface.DEFAULT
        bottomAvatar.visibility = if(size == 1) View.GONE else View.VISIBLE

        // Small sizing applies whenever more than one member shares the avatar.
        val isSmall = map.size() > 1
        // Each entry holds the avatar url at index 0 and the user name at index 1
        when (size) {
            // One member fills avatar0 alone with a larger, bold label; two members use avatar0
            // and avatar3; three members add avatar1.
            1 -> {
                avatar0.tag = "$tag-1"
                avatar0.setTextSize(15F)
                avatar0.tvAvatar.typeface = Typeface.DEFAULT_BOLD
                // Each array needs at least two elements, or get(1) throws; a null array only
                // gives a null url and name.
                setAvatar(avatar0, map[map.keyAt(0)]?.get(0), map[map.keyAt(0)]?.get(1), isSmall)
            }
            2 -> {

                avatar0.tag = "$tag-1"
                avatar3.tag = "$tag-3"

                setAvatar(avatar0, map[map.keyAt(0)]?.get(0), map[map.keyAt(0)]?.get(1), isSmall)
                setAvatar(avatar3, map[map.keyAt(1)]?.get(0), map[map.keyAt(1)]?.get(1), isSmall)
            }
            3 -> {

                avatar0.tag = "$tag-1"
                avatar1.tag = "$tag-2"
                avatar3.tag = "$tag-3"

                setAvatar(avatar0, map[map.keyAt(0)]?.get(0), map[map.keyAt(0)]?.get(1), isSmall)
                setAvatar(avatar1, map[map.keyAt(1)]?.get(0), map[map.keyAt(1)]?.get(1), isSmall)
                setAvatar(avatar3, map[map.keyAt(2)]?.get(0), map[map.keyAt(2)]?.get(1), isSmall)

            }
            else -> {

                // With four or more members only the first four by ascending key are shown,
                // because keyAt walks the keys in that order.
                avatar0.tag = "$tag-1"
                avatar1.tag = "$tag-2"
                avatar3.tag = "$tag-3"
                avatar4.tag = "$tag-4"

                setAvatar(avatar0, map[map.keyAt(0)]?.get(0), map[map.keyAt(0)]?.get(1), isSmall)
                setAvatar(avatar1, map[map.keyAt(1)]?.get(0), map[map.keyAt(1)]?.get(1), isSmall)
                setAvatar(avatar3, map[map.keyAt(2)]?.get(0), map[map.keyAt(2)]?.get(1), isSmall)
                setAvatar(avatar4, map[map.keyAt(3)]?.get(0), map[map.keyAt(3)]?.get(1), isSmall)

            }
        }
    }



    fun clear() {

    }

    fun load(avatarList: List<String?>?) {
        hideAllChildren()
        if (avatarList == null || avatarList.isEmpty()) {
            return
        }

        val size = avatarList.size

        // Uses the same slot pattern as the SparseArray overload, but a single entry gets 18 sp
        // instead of 15, and the typeface is not touched.
        bottomAvatar.visibility = if(size == 1) View.GONE else View.VISIBLE

        avatar0.setTextSize(9F)
        // Only the number of entries is used; each slot is loaded with empty url and name
        when (size) {
            1 -> {
                avatar0.setTextSize(18F)
                setAvatar(avatar0)
            }
            2 -> {
                setAvatar(avatar0)
                setAvatar(avatar3)
            }
            3 -> {
                setAvatar(avatar0)
                setAvatar(avatar1)
                setAvatar(avatar3)
            }
            else -> {
                setAvatar(avatar0)
                setAvatar(avatar1)
                setAvatar(avatar3)
                setAvatar(avatar4)
            }
        }
    }
}
