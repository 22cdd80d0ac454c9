// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_activity_update_phone.
package kotlinx.android.synthetic.main.gnet_activity_update_phone

import com.sellelor.onemeeting.R
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sellelor.common.baselib.widget.CountDownView

val Activity.btn_fetch_verify_code: CountDownView
    get() = findViewById(R.id.btn_fetch_verify_code)

val Activity.et_mobile: EditText
    get() = findViewById(R.id.et_mobile)

val Activity.et_verify_code: EditText
    get() = findViewById(R.id.et_verify_code)

val Activity.gnet_up_btn_complete: TextView
    get() = findViewById(R.id.gnet_up_btn_complete)

val Activity.gnet_up_title_tv: TextView
    get() = findViewById(R.id.gnet_up_title_tv)

val Activity.iv_arrow_down: View
    get() = findViewById(R.id.iv_arrow_down)

val Activity.tv_country_code: TextView
    get() = findViewById(R.id.tv_country_code)
