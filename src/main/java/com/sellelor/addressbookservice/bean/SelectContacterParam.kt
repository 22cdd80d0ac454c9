/*
 * Holds the options for a contact-picker screen in one Serializable object. A nested Builder
 * collects the same options through chained setters and copies them onto a fresh instance in
 * build(). Most options are public mutable properties. Seven nullable values (title, subtitle,
 * orgName, the two broadcast strings, the over-limit text and variableParam) are private and
 * reached through explicit getter and setter pairs. The Builder's defaults match the class's own
 * initial values, so a bare Builder().build() gives the same values as SelectContacterParam().
 * Nullable values and empty selections left on the Builder are skipped when copying, so the
 * instance keeps its defaults for them.
 */
package com.sellelor.addressbookservice.bean

import com.sellelor.confchat.biz.contact.ExternalContact
import com.sellelor.confchat.biz.contact.PhoneContacter
import java.io.Serializable

/**
 * The class is open, so subclasses inherit every property and accessor. Java serialization of an
 * instance writes all its non-transient fields, so every list element and the object held in
 * variableParam are written along with it.
 */
open class SelectContacterParam : Serializable {
    /**
     * Private and nullable, but exposed through getTitle and setTitle below. Like the other
     * private strings here, it starts as null and becomes non-null only when a setter runs.
     */
    private var title: String? = null // 标题
    private var subtitle: String? = null
    private var orgName: String? = null // 企业名称
    /**
     * Defaults to 0 both here and in the Builder, and nothing checks it, so a caller reads 0 when
     * no org id was given.
     */
    var orgId: Long = 0 // 企业id
    var canSelectSession: Boolean = false // 是否可以选择最近联系人
    var canSelectOrg: Boolean = false // 是否可以选择企业联系人
    var canSelectMydept: Boolean = false //是否可以选择我的部门
    var canSelectDepartment: Boolean = false // 是否可以选择部门
    var showHighLevel: Boolean = false // 是否显示高层亲友团
    var canSelectMultichat: Boolean = false // 是否可以选择群组
    var showPhoneContacter: Boolean = false // 是否显示手机联系人
    var canSelectExternalContacts: Boolean = false // 是否可以选择外部联系人
    var needFilter: Boolean = false
    var defaultIncludeMe: Boolean = true // 是否默认包含自己
    /**
     * JvmName gives Java callers getIsAllCheckDefault and setIsAllCheckDefault instead of Kotlin's
     * default isAllCheckDefault and setAllCheckDefault for an is-prefixed property. The same
     * pattern repeats on every is-prefixed property below. Changing one of these annotations
     * changes the method name that Java code must call.
     */
    @get:JvmName("getIsAllCheckDefault") @set:JvmName("setIsAllCheckDefault")
    var isAllCheckDefault: Boolean = false // 是否默认全部选择（部门等）
    var showSelected: Boolean = true // 是否显示已选择的成员
    var showBottomSelectBar: Boolean = true // 是否显示已选择的成员底部横向滚动控件
    /**
     * Private with explicit accessors, like broadcastAction on the next line. Both stay null
     * unless set, and the Builder sets them only when it holds a non-null value.
     */
    private var broadcastExtra: String? = null // 选择结果通过广播传递时，通过extra传递的参数
    private var broadcastAction: String? = null // 选择结果通过广播传递时使用的action
    @get:JvmName("getIsMultiGroupSelectMode") @set:JvmName("setIsMultiGroupSelectMode")
    var isMultiGroupSelectMode: Boolean = false // 是否是可多选群组模式
    @get:JvmName("getIsMultiContacterSelectMode") @set:JvmName("setIsMultiContacterSelectMode")
    var isMultiContacterSelectMode: Boolean = true // 是否是可多选成员模式
    /**
     * Nothing here or in the Builder bounds this value, so zero or a negative number is stored as
     * given. The default is 200 on both sides.
     */
    var selectAbleMaxMemberCount: Int = 200 // 可选择人员数量上限
    /**
     * Starts as an empty array. The Builder replaces it only when its own array is non-empty, and
     * then assigns the same array reference, so the caller's array and this property point to one
     * object.
     */
    var defaultSelectUserIds: IntArray = intArrayOf() // 初始选择成员
    var defaultSelectDeptIds: IntArray = intArrayOf() // 初始选择部门
    /**
     * Declared as a read-only List although initialised with a mutable list, so code using this
     * property can only read elements. By contrast, defaultSelectPhoneContacters below is typed
     * MutableList and can be changed in place.
     */
    var defaultSelectExternalContacters: List<ExternalContact> = mutableListOf() // 初始选择的外部联系人 (用于多选)
    var defaultSelectPhoneContacters: MutableList<PhoneContacter> = mutableListOf() // 初始选择的手机通讯录成员 (用于多选)
    private var overLimitToastWord: String? = null // 超过可选择成员上限时的提示语
    var orgShowPhoneBook = true // 企业中是否显示手机通讯录
    var canSelectProject: Boolean = false //是否可以选择项目
    /**
     * A plain Int passed through unchanged; the Builder default is also 0, and no range check is
     * made.
     */
    var filterType: Int = 0
    var onlyShowMydeptMode: Boolean = false // 仅显示我加入的部门（企业）
    @get:JvmName("getIsShowGroup") @set:JvmName("setIsShowGroup")
    var isShowGroup: Boolean = false
    @get:JvmName("getIsSetResult") @set:JvmName("setIsSetResult")
    var isSetResult: Boolean = false // 强制按结果形式返回
    var eventId: Int = 0
    @get:JvmName("getIsFirstPage") @set:JvmName("setIsFirstPage")
    var isFirstPage: Boolean = false
    @get:JvmName("getIsSelectMode") @set:JvmName("setIsSelectMode")
    var isSelectMode: Boolean = false
    var atUser: Boolean = false // 选择单个用户，类似@
    var shareUserId: Int = 0
    @get:JvmName("getIsForward") @set:JvmName("setIsForward")
    var isForward: Boolean = false // 强制按转发客户端展示
    /**
     * Its type is inferred as Int from the initializer. Like eventId and shareUserId, it is copied
     * from the Builder without any check.
     */
    var hasSelectNum = 0
    @get:JvmName("getIsWikiTudouSearch") @set:JvmName("setIsWikiTudouSearch")
    var isWikiTudouSearch: Boolean = false // wiki查询图斗es内容
    @get:JvmName("getIsWikiTask") @set:JvmName("setIsWikiTask")
    var isWikiTask: Boolean = false // wiki 查询某个wiki 下的任务
    @get:JvmName("getIsWikiShare") @set:JvmName("setIsWikiShare")
    var isWikiShare: Boolean = false // wiki 查询分享的用户
    var hideEmptyDept: Boolean = false // 是否隐藏空部门
    var canShowStarContacter: Boolean = false // 是否展示星标朋友
    var onlyServerQuery: Boolean = false
    var syncContacter: Boolean = false
    /**
     * Typed Any? so it can carry any object. It is set only through setVariableParam, which takes
     * a non-null Any, so once set it cannot be cleared back to null through the setter.
     */
    private var variableParam: Any? = null
    var searchStr: String = "" // 设置搜索初始
    /**
     * Starts at -1 in both the class and the Builder, unlike the other Int options here, which
     * start at 0.
     */
    var confType: Int = -1
    var confId: Int = 0
    @get:JvmName("getIsMuiltiCall") @set:JvmName("setIsMuiltiCall")
    var isMuiltiCall: Boolean = false
    var groupId: Int = 0
    @get:JvmName("getIsNormalWiki") @set:JvmName("setIsNormalWiki")
    var isNormalWiki: Boolean = false
    var canShowBackButton: Boolean = true

    /**
     * Returns null until setTitle has been called, either directly or by Builder.build() when the
     * Builder had a title.
     */
    fun getTitle(): String? = title

    /**
     * Takes a non-null String, so it can replace a title but not remove one. The same holds for
     * the other private-field setters below.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    fun getSubtitle(): String? = subtitle

    fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
    }

    fun getOrgName(): String? = orgName

    fun setOrgName(orgName: String) {
        this.orgName = orgName
    }

    fun getBroadcastExtra(): String? = broadcastExtra

    fun setBroadcastExtra(broadcastExtra: String) {
        this.broadcastExtra = broadcastExtra
    }

    fun getBroadcastAction(): String? = broadcastAction

    fun setBroadcastAction(broadcastAction: String) {
        this.broadcastAction = broadcastAction
    }

    fun getOverLimitToastWord(): String? = overLimitToastWord

    fun setOverLimitToastWord(overLimitToastWord: String) {
        this.overLimitToastWord = overLimitToastWord
    }

    fun getVariableParam(): Any? = variableParam

    /**
     * Accepts only a non-null value, and build() calls it only when the Builder's variableParam is
     * non-null.
     */
    fun setVariableParam(variableParam: Any) {
        this.variableParam = variableParam
    }

    /**
     * Collects options in private fields, each with a setter that returns this so calls can be
     * chained. For example,
     * Builder().setCanSelectOrg(true).setSelectAbleMaxMemberCount(50).build() yields a param with
     * canSelectOrg true, a limit of 50, and every other option at its default. build() does not
     * reset the Builder, so one Builder can produce several instances.
     */
    class Builder {
        /**
         * These fields mirror the class's properties one to one and start at the same defaults, so
         * any option left unset ends up with the class's own initial value.
         */
        private var title: String? = null

        private var subtitle: String? = null
        private var canSelectSession = false
        private var canSelectOrg = false
        private var canSelectMydept: Boolean = false
        private var canSelectDepartment = false
        private var canSelectMultichat = false
        private var canSelectProject: Boolean = false
        private var showHighLevel = false
        private var showPhoneContacter = false
        private var canSelectExternalContacts = false
        private var onlyShowMydeptMode: Boolean = false
        private var filterType: Int = 0
        private var orgName: String? = null
        private var orgId: Long = 0
        private var isMultiGroupSelectMode = false
        private var isMultiContacterSelectMode = true
        /**
         * 200 here matches the class default, and a value given to setSelectAbleMaxMemberCount is
         * copied without clamping.
         */
        private var selectAbleMaxMemberCount = 200
        private var defaultIncludeMe = true
        private var showSelected = true
        private var showBottomSelectBar = true
        private var isAllCheckDefault = false
        private var broadcastExtra: String? = null
        private var broadcastAction: String? = null
        private var defaultSelectUserIds: IntArray = intArrayOf()
        private var defaultSelectDeptIds: IntArray = intArrayOf()
        private var defaultSelectExternalContacters: List<ExternalContact> = mutableListOf()
        private var defaultSelectPhoneContacters: MutableList<PhoneContacter> = mutableListOf()
        private var overLimitToastWord: String? = null
        private var isForward: Boolean = false
        private var needFilter: Boolean = false
        private var onlyServerQuery: Boolean = false
        private var isShowGroup: Boolean = false
        private var isSetResult: Boolean = false
        private var hideEmptyDept: Boolean = false
        private var eventId: Int = 0
        private var isFirstPage: Boolean = false
        private var isSelectMode: Boolean = false
        private var isNormalWiki: Boolean = false
        private var atUser: Boolean = false // 选择单个用户，类似@
        private var orgShowPhoneBook = true // 企业中是否显示手机通讯录
        private var shareUserId: Int = 0
        private var hasSelectNum = 0
        private var isWikiTudouSearch: Boolean = false
        private var isWikiTask: Boolean = false
        private var isWikiShare = false
        private var canShowStarContacter: Boolean = false
        private var syncContacter: Boolean = false
        private var variableParam: Any? = null
        private var searchStr: String = ""
        /**
         * Matches the class default of -1, so a Builder that never calls setConfType leaves
         * confType at -1.
         */
        private var confType: Int = -1
        private var confId: Int = 0
        private var isMuiltiCall: Boolean = false
        private var groupId: Int = 0
        private var canShowBackButton: Boolean = true

        /**
         * Each call creates a new SelectContacterParam and fills it from the Builder's current
         * fields. Two builds from one Builder therefore give separate objects that still share the
         * same array and list references.
         */
        fun build(): SelectContacterParam {
            val param = SelectContacterParam()
            constructSelectContacterParam(param)
            return param
        }

        /**
         * Copies the Builder onto the param in two groups. First, all non-null fields are copied
         * by direct property assignment. Then the nullable strings, the arrays, the lists and
         * variableParam are copied only when they hold something. Skipped values leave the param's
         * own defaults in place, and these equal the Builder's, so the result differs only in
         * which empty array or list instance the param holds. Each assignment touches a separate
         * field, so their order does not matter. A Builder field with no line here keeps the class
         * default after build().
         */
        private fun constructSelectContacterParam(param: SelectContacterParam) {
            param.canSelectProject = this.canSelectProject
            param.canSelectMultichat = this.canSelectMultichat
            param.canSelectOrg = this.canSelectOrg
            param.canSelectMydept = this.canSelectMydept
            param.canSelectExternalContacts = this.canSelectExternalContacts
            param.canSelectDepartment = this.canSelectDepartment
            param.isMultiGroupSelectMode = this.isMultiGroupSelectMode
            param.isMultiContacterSelectMode = this.isMultiContacterSelectMode
            param.selectAbleMaxMemberCount = this.selectAbleMaxMemberCount
            param.defaultIncludeMe = this.defaultIncludeMe
            param.showSelected = this.showSelected
            param.showHighLevel = this.showHighLevel
            param.showPhoneContacter = this.showPhoneContacter
            param.canSelectSession = this.canSelectSession
            param.isForward = this.isForward
            param.needFilter = this.needFilter
            param.showBottomSelectBar = this.showBottomSelectBar
            param.isAllCheckDefault = this.isAllCheckDefault
            param.onlyServerQuery = this.onlyServerQuery
            param.hideEmptyDept = this.hideEmptyDept
            param.isNormalWiki = this.isNormalWiki
            param.hasSelectNum = this.hasSelectNum
            param.syncContacter = this.syncContacter
            param.isSelectMode = this.isSelectMode
            param.isFirstPage = this.isFirstPage
            param.isWikiTask = this.isWikiTask
            param.isWikiTudouSearch = this.isWikiTudouSearch
            param.shareUserId = this.shareUserId;
            param.onlyShowMydeptMode = this.onlyShowMydeptMode;
            param.filterType = this.filterType
            param.orgId = this.orgId
            param.isShowGroup = this.isShowGroup
            param.isSetResult = this.isSetResult
            param.eventId = this.eventId
            param.searchStr = this.searchStr
            param.isWikiShare = this.isWikiShare
            param.confType = this.confType
            param.groupId = this.groupId
            param.atUser = this.atUser
            param.canShowStarContacter = this.canShowStarContacter
            param.confId = this.confId
            param.isMuiltiCall = this.isMuiltiCall
            param.canShowBackButton = this.canShowBackButton
            param.orgShowPhoneBook = this.orgShowPhoneBook

            // The private-field setters take non-null arguments, so each nullable value is
            // unwrapped with let. A null Builder value leaves the param's field null.
            this.title?.let { param.setTitle(it) }
            this.orgName?.let { param.setOrgName(it) }
            this.broadcastAction?.let { param.setBroadcastAction(it) }
            this.broadcastExtra?.let { param.setBroadcastExtra(it) }
            this.overLimitToastWord?.let { param.setOverLimitToastWord(it) }
            // For example, setDefaultSelectUserIds(intArrayOf(3, 7)) makes isNotEmpty() true, and
            // the param receives that very array, so later writes to it are visible through the
            // param. setDefaultSelectUserIds(intArrayOf()) is skipped, and the param keeps its own
            // empty array.
            if (defaultSelectUserIds.isNotEmpty()) param.defaultSelectUserIds = this.defaultSelectUserIds
            if (defaultSelectDeptIds.isNotEmpty()) param.defaultSelectDeptIds = this.defaultSelectDeptIds
            // The same empty check applies to the two lists. A non-empty list is assigned by
            // reference, so a MutableList passed to setDefaultSelectPhoneContacters stays shared
            // with the built param.
            if (defaultSelectExternalContacters.isNotEmpty()) param.defaultSelectExternalContacters = this.defaultSelectExternalContacters
            if (defaultSelectPhoneContacters.isNotEmpty()) param.defaultSelectPhoneContacters = this.defaultSelectPhoneContacters
            this.variableParam?.let { param.setVariableParam(it) }
            this.subtitle?.let { param.setSubtitle(it) }
        }

        /**
         * The setters for the private nullable fields take a non-null String, so a Builder value,
         * once set, cannot go back to null.
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setSubtitle(subtitle: String): Builder {
            this.subtitle = subtitle
            return this
        }

        fun setCanSelectSession(canSelectSession: Boolean): Builder {
            this.canSelectSession = canSelectSession
            return this
        }

        fun setCanSelectOrg(canSelectOrg: Boolean): Builder {
            this.canSelectOrg = canSelectOrg
            return this
        }

        fun setCanSelectMydept(canSelectMydept: Boolean): Builder {
            this.canSelectMydept = canSelectMydept
            return this
        }

        fun setCanSelectDepartment(canSelectDepartment: Boolean): Builder {
            this.canSelectDepartment = canSelectDepartment
            return this
        }

        fun setShowHighLevel(showHighLevel: Boolean): Builder {
            this.showHighLevel = showHighLevel
            return this
        }

        fun setCanSelectMultichat(canSelectMultichat: Boolean): Builder {
            this.canSelectMultichat = canSelectMultichat
            return this
        }

        fun setShowPhoneContacter(showPhoneContacter: Boolean): Builder {
            this.showPhoneContacter = showPhoneContacter
            return this
        }

        fun setCanSelectExternalContacts(canSelectExternalContacts: Boolean): Builder {
            this.canSelectExternalContacts = canSelectExternalContacts
            return this
        }

        fun setOnlyShowMydeptMode(onlyShowMydeptMode: Boolean): Builder {
            this.onlyShowMydeptMode = onlyShowMydeptMode
            return this
        }

        fun setFilterType(filterType: Int): Builder {
            this.filterType = filterType
            return this
        }

        fun setOrgName(orgName: String): Builder {
            this.orgName = orgName
            return this
        }

        fun setOrgId(orgId: Long): Builder {
            this.orgId = orgId
            return this
        }

        fun setCanSelectProject(canSelectProject: Boolean): Builder {
            this.canSelectProject = canSelectProject
            return this
        }

        fun setIsMultiContacterSelectMode(isMultiContacterSelectMode: Boolean): Builder {
            this.isMultiContacterSelectMode = isMultiContacterSelectMode
            return this
        }

        fun setIsMultiGroupSelectMode(isMultiGroupSelectMode: Boolean): Builder {
            this.isMultiGroupSelectMode = isMultiGroupSelectMode
            return this
        }

        /**
         * The value reaches the param unchanged; if this setter is never called, the param gets
         * 200.
         */
        fun setSelectAbleMaxMemberCount(selectAbleMaxMemberCount: Int): Builder {
            this.selectAbleMaxMemberCount = selectAbleMaxMemberCount
            return this
        }

        fun setDefaultIncludeMe(defaultIncludeMe: Boolean): Builder {
            this.defaultIncludeMe = defaultIncludeMe
            return this
        }

        fun setShowSelected(showSelected: Boolean): Builder {
            this.showSelected = showSelected
            return this
        }

        fun setShowBottomSelectBar(showBottomSelectBar: Boolean): Builder {
            this.showBottomSelectBar = showBottomSelectBar
            return this
        }

        fun setIsAllCheckDefault(isAllCheckDefault: Boolean): Builder {
            this.isAllCheckDefault = isAllCheckDefault
            return this
        }

        fun setBroadcastExtra(broadcastExtra: String): Builder {
            this.broadcastExtra = broadcastExtra
            return this
        }

        fun setBroadcastAction(broadcastAction: String): Builder {
            this.broadcastAction = broadcastAction
            return this
        }

        /**
         * Keeps the caller's array itself, not a copy, so any changes made to it before build()
         * are what the param receives.
         */
        fun setDefaultSelectUserIds(defaultSelectUserIds: IntArray): Builder {
            this.defaultSelectUserIds = defaultSelectUserIds
            return this
        }

        fun setDefaultSelectDeptIds(defaultSelectDeptIds: IntArray): Builder {
            this.defaultSelectDeptIds = defaultSelectDeptIds
            return this
        }

        fun setDefaultSelectExternalContacters(defaultSelectExternalContacters: List<ExternalContact>): Builder {
            this.defaultSelectExternalContacters = defaultSelectExternalContacters
            return this
        }

        /**
         * Typed MutableList to match the class property, so a read-only List cannot be passed
         * here, while setDefaultSelectExternalContacters accepts any List.
         */
        fun setDefaultSelectPhoneContacters(defaultSelectPhoneContacters: MutableList<PhoneContacter>): Builder {
            this.defaultSelectPhoneContacters = defaultSelectPhoneContacters
            return this
        }

        fun setOverLimitToastWord(overLimitToastWord: String): Builder {
            this.overLimitToastWord = overLimitToastWord
            return this
        }

        fun setCanShowBackButton(canShowBackButton: Boolean): Builder {
            this.canShowBackButton = canShowBackButton
            return this
        }

        fun setOrgShowPhoneBook(orgShowPhoneBook: Boolean): Builder {
            this.orgShowPhoneBook = orgShowPhoneBook
            return this
        }

        fun setNeedFilter(needFilter: Boolean): Builder {
            this.needFilter = needFilter
            return this
        }

        /**
         * Accepts any non-null object, which reaches the param through setVariableParam. Because
         * the param is Serializable, this object is written along with it whenever the param is
         * serialized.
         */
        fun setVariableParam(variableParam: Any): Builder {
            this.variableParam = variableParam
            return this
        }

        fun setAtUser(atUser: Boolean): Builder {
            this.atUser = atUser
            return this
        }

        fun setCanShowStarContacter(canShowStarContacter: Boolean): Builder {
            this.canShowStarContacter = canShowStarContacter
            return this
        }

        fun setConfId(confId: Int): Builder {
            this.confId = confId
            return this
        }

        fun setConfType(confType: Int): Builder {
            this.confType = confType
            return this
        }

        fun setEventId(eventId: Int): Builder {
            this.eventId = eventId
            return this
        }

        fun setGroupId(groupId: Int): Builder {
            this.groupId = groupId
            return this
        }

        fun setHasSelectNum(hasSelectNum: Int): Builder {
            this.hasSelectNum = hasSelectNum
            return this
        }

        /**
         * The argument is stored unchanged in hideEmptyDept, so passing true sets hideEmptyDept to
         * true whatever the parameter is called.
         */
        fun setHideEmptyDept(showEmptyDept: Boolean): Builder {
            this.hideEmptyDept = showEmptyDept
            return this
        }

        fun setIsFirstPage(isFirstPage: Boolean): Builder {
            this.isFirstPage = isFirstPage
            return this
        }

        fun setIsForward(isForward: Boolean): Builder {
            this.isForward = isForward
            return this
        }

        fun setIsMuiltiCall(isMuiltiCall: Boolean): Builder {
            this.isMuiltiCall = isMuiltiCall
            return this
        }

        fun setIsNormalWiki(isNormalWiki: Boolean): Builder {
            this.isNormalWiki = isNormalWiki
            return this
        }

        fun setIsSelectMode(isSelectMode: Boolean): Builder {
            this.isSelectMode = isSelectMode
            return this
        }

        fun setIsSetResult(isSetResult: Boolean): Builder {
            this.isSetResult = isSetResult
            return this
        }

        fun setIsShowGroup(isShowGroup: Boolean): Builder {
            this.isShowGroup = isShowGroup
            return this
        }

        fun setIsWikiShare(isWikiShare: Boolean): Builder {
            this.isWikiShare = isWikiShare
            return this
        }

        fun setIsWikiTask(isWikiTask: Boolean): Builder {
            this.isWikiTask = isWikiTask
            return this
        }

        fun setIsWikiTudouSearch(isWikiTudouSearch: Boolean): Builder {
            this.isWikiTudouSearch = isWikiTudouSearch
            return this
        }

        fun setOnlyServerQuery(onlyServerQuery: Boolean): Builder {
            this.onlyServerQuery = onlyServerQuery
            return this
        }

        /**
         * Unlike title or subtitle, searchStr is non-null and is copied on every build, not only
         * when it was set.
         */
        fun setSearchStr(searchStr: String): Builder {
            this.searchStr = searchStr
            return this
        }

        fun setShareUserId(shareUserId: Int): Builder {
            this.shareUserId = shareUserId
            return this
        }

        /**
         * Like every setter here, this only records the value; it reaches a param at the next
         * build(), and instances built earlier keep the old value.
         */
        fun setSyncContacter(syncContacter: Boolean): Builder {
            this.syncContacter = syncContacter
            return this
        }
    }
}
