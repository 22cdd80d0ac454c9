/*
 * Holds one user's login session: the constructor's identity values, server addresses, contact and
 * telephony settings, and meeting permissions. Apart from userId, userName and siteId, every
 * property is mutable, so callers fill in servers and flags after construction. terminalId and the
 * uniform, meeting and short-URL server addresses are computed once, when the object is created,
 * from DeviceUtils and TangSdkApp. A later change in those sources does not reach an existing
 * instance. toString joins most properties, including the private appId, into one string.
 */
package login

import com.blankj.utilcode.util.DeviceUtils
import com.cydelix.TangSdkApp

class LoginInfo2(
    val userId: String,
    val userName: String,
    val siteId: String,
    var sessionId: String
) {
    /**
     * These addresses start as null and stay null until a caller assigns them.
     */
    var accountServer: String? = null
    var collectionServer: String? = null
    var settingsServer: String? = null
    var roomBuyUrl: String? = null
    var cloudServer: String? = null

    /**
     * 移动审计界面地址
     */
    var umsAuthServer: String? = null

    /**
     * 移动审计授权码
     */
    var umsToken: String? = null
    /**
     * Null means no deployment value has been set, whereas cloudSharingHealthcare starts at 0.
     */
    var deployment: Int? = null
    var cloudSharingHealthcare: Int = 0

    /**
     * 公有云手机端常用联系人
     */
    var pContacts: String? = null

    /**
     * 公有云主页界面近期联系人列表
     */
    var pContactsAU: String? = null

    /**
     * 公有云手机端常用联系人
     */
    var pContactsAUF: String? = null

    /**
     * 企业通讯录支持开关
     */
    var enableEnterpriseContacts: Boolean = false


    // 默认为线上，否则为线下环境
    var isOnlineEnvir = true

    // 设备唯一的终端号
    var terminalId: String = DeviceUtils.getUniqueDeviceId()

    // 免费用户
    var isFreeCount = true

    /**
     * pc3UniformServer and uniformServer both start from getUniformHostUrl, but after that each
     * can be changed independently.
     */
    var pc3UniformServer = TangSdkApp.getUniformHostUrl()

    var uniformServer = TangSdkApp.getUniformHostUrl()   //统服地址

    var meetingServer = TangSdkApp.getMeetServiceUrl()  //会议服务

    var urlServer = TangSdkApp.getUrlServerUrl()  //短地址服务

    // 联系人权限
    var contactsType: MutableList<Int> = mutableListOf(0, 1, 2, 3)

    // 企业通讯录 appId
    private var appId = "YOUR_APP_ID"

    // SMS相关配置
    var customerCode: String = ""

    // SMS相关配置
    var pbxDirectNumber = ""
    /**
     * The PBX numbers and the phone server URL start as empty strings, not null.
     */
    var pbxLongNumber = ""
    var pbxShortNumber = ""
    var phoneServerUrl = ""
    // 终端拨打手机功能开关
    var canCallPSTN = true

    /*************************会议 - 主持人开关 *****************************/

    var isMeetingHost = true //是否是主持人账号

    var remindType = 0 // 催办标志位

    var recPermission = true //录制权限


    /**
     * Labels mostly mirror the property names, but a few differ, such as accountserver,
     * pc3uniformServer and rec_permission, and the output starts with LoginInfo.
     */
    override fun toString(): String {
        return "LoginInfo(userId='$userId', userName='$userName', siteId='$siteId', sessionId='$sessionId', " +
                "isOnlineEnvir=$isOnlineEnvir, terminalId='$terminalId', isFreeCount=$isFreeCount, accountserver=$accountServer, " +
                "collectionserver=$collectionServer, settingsServer=$settingsServer, roomBuyUrl=$roomBuyUrl, " +
                "pc3uniformServer='$pc3UniformServer', uniformServer='$uniformServer', meetingServer='$meetingServer', " +
                "urlServer='$urlServer', umsAuthServer=$umsAuthServer, umsToken=$umsToken, " +
                "deployment=$deployment, cloudSharingHealthcare=$cloudSharingHealthcare, pContacts=$pContacts, " +
                "pContactsAU=$pContactsAU, pContactsAUF=$pContactsAUF, enableEnterpriseContacts=$enableEnterpriseContacts, contactsType=$contactsType, " +
                "appId='$appId', customerCode='$customerCode', pbxDirectNumber='$pbxDirectNumber', pbxLongNumber='$pbxLongNumber', pbxShortNumber='$pbxShortNumber', " +
                "phoneServerUrl='$phoneServerUrl', canCallPSTN=$canCallPSTN, isMeetingHost=$isMeetingHost, remindType=$remindType, rec_permission=$recPermission)"
    }
}
