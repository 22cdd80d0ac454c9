package app.util2

import com.blankj.utilcode.util.Utils
import com.sellelor.confchat.base.data.DeviceDatabase
import com.sellelor.confchat.base.data.ExpressionRepository
import com.sellelor.confchat.base.data.FileSummaryInfoRepository
import com.sellelor.confchat.base.data.SettingInfoRepository
import com.sellelor.confchat.base.data.UcDatabase

/**
 * The Room databases of the chat module: their shared schema version, file names and the
 * repositories over the device database.
 */
object DbManager {

    const val VERSION = 6

    @JvmStatic
    fun getDeviceDbName(): String = "device_room.db"

    @JvmStatic
    fun getUcDbName(): String = "uc_room.db"

    @JvmStatic
    fun getSettingInfoRepository(): SettingInfoRepository =
        SettingInfoRepository.getInstance(DeviceDatabase.getInstance(Utils.getApp()).settingInfoDao())

    @JvmStatic
    fun getFileSummaryRepository(): FileSummaryInfoRepository =
        FileSummaryInfoRepository.getInstance(DeviceDatabase.getInstance(Utils.getApp()).fileSummaryInfoDao())

    @JvmStatic
    fun getExpressionDao(): ExpressionRepository =
        ExpressionRepository.getInstance(UcDatabase.getInstance(Utils.getApp()).expressionDao())
}
