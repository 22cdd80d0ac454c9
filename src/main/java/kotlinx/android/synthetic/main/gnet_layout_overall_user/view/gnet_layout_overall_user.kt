// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_layout_overall_user.
package kotlinx.android.synthetic.main.gnet_layout_overall_user.view

import com.cydelix.tangmeeting.R
import android.view.View
import android.widget.ImageView
import com.cydelix.components.UserAvatarBorderLayout
import com.cydelix.components.UserRoleShareLayout

val View.gnet_avatar_blur_bg: ImageView
    get() = findViewById(R.id.gnet_avatar_blur_bg)

val View.gnet_pool_role_share: UserRoleShareLayout
    get() = findViewById(R.id.gnet_pool_role_share)

val View.gnet_video_holder_avatar: UserAvatarBorderLayout
    get() = findViewById(R.id.gnet_video_holder_avatar)

val View.gnet_voice_tip: View
    get() = findViewById(R.id.gnet_voice_tip)
