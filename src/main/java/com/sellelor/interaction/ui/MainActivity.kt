/*
 * A test screen whose button opens a result dialog that is filled with a fixed image, two title
 * lines and a contact action text.
 */
package com.sellelor.interaction.ui

import android.os.Bundle
import android.view.View
import app.ui.dialog.ResultDialog
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.interaction.R
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseSkinCompactActivity() {


    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        text_btn.setOnClickListener {

            showPrizeDialog(this, it)


        }
    }

    companion object {

        private fun showPrizeDialog(activity: MainActivity, view: View) {


            // Each builder setter supplies one part of the dialog. The dialog is shown through the
            // activity's fragment manager and is tagged with the dialog class's simple name.
            ResultDialog.Builder()
                .setImageRes(R.drawable.gnet_img_answer_error)
                .setTitleMain("恭喜你中奖啦")
                .setTitleSecondary("你抽中了一等奖")
                .setActionText("联系主持人")
                .setNeedContact(true)

                .build()
                .show(activity.supportFragmentManager, ResultDialog::class.java.simpleName)
        }
    }
}
