// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_layout_document_media_view.
package kotlinx.android.synthetic.main.gnet_layout_document_media_view.view

import com.cydelix.tangmeeting.R
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.widget.view.VerticalTextView

val View.gnet_document_media_container: FrameLayout
    get() = findViewById(R.id.gnet_document_media_container)

val View.gnet_doc_status_bar: View
    get() = findViewById(R.id.gnet_doc_status_bar)

val View.img_setting: ImageView
    get() = findViewById(R.id.img_setting)

val View.img_setting_l: ImageView
    get() = findViewById(R.id.img_setting_l)

val View.layout_document: ConstraintLayout
    get() = findViewById(R.id.layout_document)

val View.layout_document_l: ConstraintLayout
    get() = findViewById(R.id.layout_document_l)

val View.layout_follow_viewer_l: ConstraintLayout
    get() = findViewById(R.id.layout_follow_viewer_l)

val View.layout_follow_viewer_p: ConstraintLayout
    get() = findViewById(R.id.layout_follow_viewer_p)

val View.layout_free_viewer_l: ConstraintLayout
    get() = findViewById(R.id.layout_free_viewer_l)

val View.layout_free_viewer_p: ConstraintLayout
    get() = findViewById(R.id.layout_free_viewer_p)

val View.layout_l: ConstraintLayout
    get() = findViewById(R.id.layout_l)

val View.layout_p: ConstraintLayout
    get() = findViewById(R.id.layout_p)

val View.layout_setting_l: ConstraintLayout
    get() = findViewById(R.id.layout_setting_l)

val View.layout_setting_p: ConstraintLayout
    get() = findViewById(R.id.layout_setting_p)

val View.layout_setting_viewer_l: ConstraintLayout
    get() = findViewById(R.id.layout_setting_viewer_l)

val View.layout_setting_viewer_p: ConstraintLayout
    get() = findViewById(R.id.layout_setting_viewer_p)

val View.layout_stop: ConstraintLayout
    get() = findViewById(R.id.layout_stop)

val View.layout_stop_l: ConstraintLayout
    get() = findViewById(R.id.layout_stop_l)

val View.layout_toolbar: ConstraintLayout
    get() = findViewById(R.id.layout_toolbar)

val View.layout_toolbar_l: ConstraintLayout
    get() = findViewById(R.id.layout_toolbar_l)

val View.layout_toolbar_viewer_l: ConstraintLayout
    get() = findViewById(R.id.layout_toolbar_viewer_l)

val View.layout_toolbar_viewer_p: ConstraintLayout
    get() = findViewById(R.id.layout_toolbar_viewer_p)

val View.setting_l_01: TextView
    get() = findViewById(R.id.setting_l_01)

val View.setting_l_02: TextView
    get() = findViewById(R.id.setting_l_02)

val View.setting_l_03: TextView
    get() = findViewById(R.id.setting_l_03)

val View.setting_p_01: TextView
    get() = findViewById(R.id.setting_p_01)

val View.setting_p_02: TextView
    get() = findViewById(R.id.setting_p_02)

val View.setting_p_03: TextView
    get() = findViewById(R.id.setting_p_03)

val View.share_info_text_l: VerticalTextView
    get() = findViewById(R.id.share_info_text_l)

val View.share_info_text_p: TextView
    get() = findViewById(R.id.share_info_text_p)

val View.viewer_l_01: TextView
    get() = findViewById(R.id.viewer_l_01)

val View.viewer_p_01: TextView
    get() = findViewById(R.id.viewer_p_01)
