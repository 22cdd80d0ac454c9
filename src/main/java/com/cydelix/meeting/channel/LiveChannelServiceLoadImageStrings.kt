/*
 * Fills the service's three rtmp image string fields through initImgStr, using the language
 * setting to choose between two image variants.
 */
package com.cydelix.meeting.channel

import com.cydelix.TangSdkApp
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.LanguageSettingUtil

internal fun LiveChannelService.initLiveChannelOnIo() {
    // The language is read once here, and the loading image is the same for both languages.
    val isChinese = LanguageSettingUtil.getInstance(TangSdkApp.appContext).isChinese
    rtmpLoadingImgStr = initImgStr(R.drawable.gnet_img_live_loading)
    rtmpStoppedImgStr =
        initImgStr(if (isChinese) R.drawable.gnet_img_live_end else R.drawable.gnet_img_live_end_en)
    rtmpRecordDeletedImgStr =
        initImgStr(if (isChinese) R.drawable.gnet_img_record_deleted else R.drawable.gnet_img_record_deleted_en)
}
