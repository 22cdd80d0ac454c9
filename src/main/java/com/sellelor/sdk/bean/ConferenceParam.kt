package com.sellelor.sdk.bean

import java.util.TimeZone

/**
 * Mutable request holder. Every property has a default, so an instance can be created empty and
 * filled in field by field.
 */
class ConferenceParam {
    var title = ""	//	String	是	会议主题
    var language=1//O	Int	否	邮件语言（仅支持1、2），1：中文，2：英文（没传默认英文）
    var email_language=1	//	Int	否	邮件语言（仅支持1、2），1：中文，2：英文（没传默认英文）或者（中英文的数字值1、2）
    var joinUrlType = 1	//	int	否(1或3为必选)	网页join入会时，目前有三个版本可以选择 1：新version2 版本(默认)，3：新的SDK版本，（IOS/Android默认要配置为3，如果不传就默认为网页版）
    var startTime=0L	//	Long	是	开始时间 (*秒)
    var length=0	//	Int	是	会议时长
    /**
     * Read from the device's default time zone once, when the object is constructed. Later changes
     * to the default zone don't affect it.
     */
    var timezone: String? =	TimeZone.getDefault().getID()	//	String	是	时区 例：Asia/Shanghai
    var importance=0	//	Int	否	重要级别 0：普通 1：重要 2：非常重要,3:VVIP 4:既重要又非紧急 5:既重要又紧急
    var location=""	//	String	否	地址
    var summary=""	//String	否	备注
    var conferenceId:String?=null	//	String	否	会议 Id。增加 conferenceId 参数，可以修改指定 id 的会议信息。
    var participantsLists:String?=null	//	String	否	创建会议时邀请的 未注册联系人数组 参会人信息请放在 Participants 节点下，每个参会人的信息使用 Participant 包裹。
    var sv=	2//Int 	否	1：默认开启 5M（8 方会议；flash 视频会议），2：默认开启 100M（25 方会议；HD 视频会议）。
    var allowBox=1//Int	否	是否允许终端通过 IP 与 PC、移动 APP、Lync 端参加会议，默认为开启
    var allowHardVideo=1//Int	否	是否允许硬件设备参加会议，默认为开启
    var allowLync=1// Int	否	是否允许 LYNC 用户直接加入会议，默认为开启
    var sessionId:String?=null//	String	是	访问令牌。对于会议，需要上传 sessionId。其余接口需要上传 userId 和 userToken。
    var userListWithoutProduct:ArrayList<Int>?=null//	Array	否	无产品联系人 id 数组 例：{ "userListWithoutProduct":[30000,30001],... }如果没有可以不传
    var multiRoomFlag:Boolean?=null//	Boolean	否	是否开启多会场，默认不开启
    /**
     * Starts as an empty list rather than null, so rooms can be added directly. phoneAttendList,
     * by contrast, stays null until assigned.
     */
    var composeRoomList=ArrayList<ComposeRoom>()//参数composeRoomList
    var liveOpenFlag=0	//Int否权限，微课堂使用，开启后该会议在微课堂直播列表列出 0：不开启 1：开启 默认为不开启
    var livePassword=""	//String否直播密码，硬件设备入会密码(最大 50）取值 1-50 位
    var isCycle=0	//	Int	否	是否周期会议
    var phoneAttendList:ArrayList<PhoneAttend>?=null	//	List<Object>	否	电话入会人参数实例，具体参数见下面
    var userId:Int?=null	//	Int	否	用户Id（当使用userToken时候该参数必传）
    var isGnet =0	//int 	否 	普通用户创建会议类型控制  0或者传空则创建正常有效会议，1则表示为会议试用
    var confNodeType=0	//int	否	会议节点类型控制 0 为默认传参逻辑，1 为自动优选逻辑
    var joinLogin=0	//	Int	否	入会验证 取值为 0（内部用户验证+未登录用户直接进入会议），1（内部用户验证+未登录用户登录再进入会议）
    /**
     * Defaults to 0, not null, unlike siteId and eventSource.
     */
    var eventId:Int?=0	//int	否	与会议关联的活动 id
    var videoConferenceMode=0	//	Int	否	0为默认会议，1为会议室视频会议
    var meetingRoom=0
    var siteId:Int?=null	//	int	否	云会场账户
    var eventSource:Int?=null //int 否 会议来源：0:主站会议2:云会场
    var arCommentFlag=0	//	Int	否	是否可以AR批注	0：不开启 1：开启	默认不开启
    var shareUserId=0//分享用户id
    var wholeType=0  //    Int 否 代表可以接入会议的分会场或桌面共享
    /**
     * isMainRoom is an Int flag, not a Boolean. equipIdList may be left null.
     */
    data class ComposeRoom(
        val roomId: Int,
        val isMainRoom: Int,
        val equipIdList: List<Int>? = null
    )
    data class PhoneAttend(
        val contactId:String?=null,	//	STRING	否	参会人 Id
        val companyName: String?=null,	//	STRING	否	公司名称	参会人公司名称
        val countryCode: String?=null,	//	String	否	区号	参会人手机号区号
        val email: String?=null,	//	String	否	邮箱	参会人邮箱
        val name: String?=null,	//	String ` 否	名称	创建会议参会人姓名
        val orgName: String?=null,	//	STRING	否	组织名称	参会人组织名称
        val phone: String?=null,	//	String	否	电话	参会人手机号
    )
}
