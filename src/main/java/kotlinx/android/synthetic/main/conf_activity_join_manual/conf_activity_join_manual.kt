// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout conf_activity_join_manual.
package kotlinx.android.synthetic.main.conf_activity_join_manual

import com.sellelor.R
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.baselib.ui.TitleBar

val Activity.btn_history: View
    get() = findViewById(R.id.btn_history)

val Activity.btn_pcode_clear: View
    get() = findViewById(R.id.btn_pcode_clear)

val Activity.btn_tips: View
    get() = findViewById(R.id.btn_tips)

val Activity.conf_ve_btn_join: TextView
    get() = findViewById(R.id.conf_ve_btn_join)

val Activity.conf_ve_name_et: EditText
    get() = findViewById(R.id.conf_ve_name_et)

val Activity.conf_ve_name_il: View
    get() = findViewById(R.id.conf_ve_name_il)

val Activity.conf_ve_pcode_et: EditText
    get() = findViewById(R.id.conf_ve_pcode_et)

val Activity.conf_ve_title: TitleBar
    get() = findViewById(R.id.conf_ve_title)

val Activity.gnet_join_auto_audio_switch: Switch
    get() = findViewById(R.id.gnet_join_auto_audio_switch)

val Activity.gnet_join_mute_self_switch: Switch
    get() = findViewById(R.id.gnet_join_mute_self_switch)

val Activity.gnet_join_open_video_switch: Switch
    get() = findViewById(R.id.gnet_join_open_video_switch)

val Activity.recycler_view_history_meetings: RecyclerView
    get() = findViewById(R.id.recycler_view_history_meetings)
