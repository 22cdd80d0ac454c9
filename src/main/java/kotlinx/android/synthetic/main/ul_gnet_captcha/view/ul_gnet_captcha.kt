// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout ul_gnet_captcha.
package kotlinx.android.synthetic.main.ul_gnet_captcha.view

import com.sellelor.loginsdk.R
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

val View.captcha_verify_image_content: EditText
    get() = findViewById(R.id.captcha_verify_image_content)

val View.captcha_verify_image_iv: ImageView
    get() = findViewById(R.id.captcha_verify_image_iv)

val View.gnet_captcha_close_iv: View
    get() = findViewById(R.id.gnet_captcha_close_iv)

val View.gnet_captcha_ok: View
    get() = findViewById(R.id.gnet_captcha_ok)

val View.gnet_captcha_refresh: View
    get() = findViewById(R.id.gnet_captcha_refresh)

val View.gnet_captcha_verify_error_tv: TextView
    get() = findViewById(R.id.gnet_captcha_verify_error_tv)
