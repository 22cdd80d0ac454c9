/*
 * Decides which share options the live room offers and performs the text shares. Whether an option
 * is available depends both on room data from QSLiveCoreSDK (pcode, activity info, poster URL) and
 * on switches in customShareConfig. getShareList and getSharePosterList write the result into the
 * enable field of each config item and return only the enabled items. Sharing copies text to the
 * clipboard and increments the share count.
 */
package com.sellelor.sdk.live.room.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import com.sellelor.common.utils.SystemUtils
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.room.bean.LiveShareData
import com.sellelor.sdk.live.room.bean.LiveShareType

class LiveShareViewModel : ViewModel() {

    private fun isCodeEnable(): Boolean {
        // A null liveReq or a null pcode counts as having no code.
        val hasPCode = QSLiveCoreSDK.liveReq?.pcode?.isNotEmpty() ?: false
        return hasPCode && QSLiveSDK.liveCustomConfig.customShareConfig.codeEnable
    }

    private fun isLinkEnable(): Boolean {
        //口令分享可用时，内部活动返回false.
        val ai = QSLiveCoreSDK.activityInfo
        // While code sharing is on, the link option is hidden if the activity info is missing or
        // the live is an inner one. For example, with code sharing on and ai null, the result is
        // false; otherwise the link switch alone decides.
        if (isCodeEnable() && (ai == null || ai.isInnerLive())) {
            return false
        }
        return QSLiveSDK.liveCustomConfig.customShareConfig.linkEnable
    }

    private fun isPosterEnable(): Boolean {
        val hasPoster = QSLiveCoreSDK.activityInfo?.posterUrl?.isNotEmpty() ?: false
        return hasPoster && QSLiveSDK.liveCustomConfig.customShareConfig.posterEnable
    }

    private fun isPosterSaveEnable(): Boolean {
        return isPosterEnable() && QSLiveSDK.liveCustomConfig.customShareConfig.posterSaveEnable
    }

    fun getShareList(): List<LiveShareData> {
        // Changes the config items in place, so the new enable value stays on them. Types other
        // than CODE, LINK and POSTER keep whatever enable value they already had.
        for (item in QSLiveSDK.liveCustomConfig.roomShareTypes) {
            when (item.type) {
                LiveShareType.CODE -> item.enable = isCodeEnable()
                LiveShareType.LINK -> item.enable = isLinkEnable()
                LiveShareType.POSTER -> item.enable = isPosterEnable()
                else -> {}
            }
        }
        return QSLiveSDK.liveCustomConfig.roomShareTypes.filter { it.enable }
    }

    fun getSharePosterList(): List<LiveShareData> {
        for (item in QSLiveSDK.liveCustomConfig.posterShareTypes) {
            when (item.type) {
                // Only SAVE items are recomputed here; other poster types keep their stored enable
                // value.
                LiveShareType.SAVE -> item.enable = isPosterSaveEnable()
                else -> {}
            }
        }
        return QSLiveSDK.liveCustomConfig.posterShareTypes.filter { it.enable }
    }

    fun shareLink(context: Context) {
        // If liveReq or the URL is missing, an empty string is copied and the share is still
        // counted.
        val shareText = QSLiveCoreSDK.liveReq?.audienceJoinUrl ?: ""
        shareText(context, shareText)
    }

    fun sharePcode(context: Context) {
        val shareText = QSLiveCoreSDK.liveReq?.pcode ?: ""
        shareText(context, shareText)
    }

    /**
     * The copy always happens; the count is skipped when the report service is null.
     */
    fun shareText(context: Context, msg: String) {
        SystemUtils.copyText(context, msg)
        QSLiveCoreSDK.getReportService()?.increaseShareNumber()
    }
}
