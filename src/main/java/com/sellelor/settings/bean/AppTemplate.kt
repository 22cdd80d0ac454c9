/*
 * Models a nested, read-only app template configuration: an id plus a Data block split into
 * feature abilities, product-terms text and the mobile UI layout. Every type is an immutable data
 * class, so equality, hashCode and copy come from the constructor properties, and lists compare by
 * content. Most properties are nullable, so a missing section shows up as null rather than as a
 * default value. Tab order and link behaviour are held as raw Int and String codes. The nested
 * enums carry the matching values, but nothing here converts between them, so callers compare
 * against each enum's value. Only CustomTab, TabName and TabIcon implement Serializable.
 */
package com.sellelor.settings.bean

import java.io.Serializable

/**
 *
 * 通用模板配置信息类。
 */
data class AppTemplate(val id: Int?,
                       val data: Data?) {

    /**
     * Any of the three sections may be null, so a reader has to null-check each step of a path
     * such as data?.ui?.mobile?.tabs.
     */
    data class Data(val abilities: Abilities?,
                    val productTerms: ProductTerms?,
                    val ui: Ui?) {

        data class Ui(val mobile: UiInfo?) {

            /**
             * Unlike service, tabs is non-nullable, so a UiInfo cannot be built without a Tabs
             * value.
             */
            data class UiInfo(val tabs: Tabs, val service: Service?) {

                /**
                 * tabListCount is a separate plain Int, and nothing in this class keeps it equal
                 * to sortTabList.size or to the size of extended, so whoever fills it must keep
                 * them in step. sortTabList is non-null but may still be empty.
                 */
                data class Tabs(
                        /**
                         * calendar 是 extended 的模板，请按照模板进行实例化
                         */
                        val calendar: CustomTab?,

                        /**
                         * extended 数组的值是带数据结构的数据，需要解析后才可以使用
                         */
                        val extended: List<CustomTab>?,

                        /**
                         * 原生的 tab 元素都在数组中，用户读取并按照排序值设置即可。
                         */
                        val sortTabList: List<SortTab>,

                        /**
                         * tab 数量
                         */
                        val tabListCount: Int) {

                    /**
                     * Tab排序
                     */
                    data class SortTab(val key: String?,
                                       val sortNum: Long,
                                       val type: Int) {

                        /**
                         * TAB排序类型
                         */
                        enum class SortTabType(val value: Int) {
                            /**
                             * SortTab.type stores these numbers as a raw Int. A tab with type 1
                             * matches Standard only by comparing it with Standard.value, and any
                             * number other than 1 or 2 has no matching entry.
                             */
                            Standard(1),
                            Custom(2);
                        }

                        /**
                         * TAB分类
                         */
                        enum class SortTabKey(val value: String) {
                            /**
                             * These strings are matched against SortTab.key; for example, key
                             * "chat" equals Chat.value. A null key matches no entry. The four
                             * strings are also the names of four Abilities properties: calendar,
                             * chat, meetingDocuments and cloudDocument.
                             */
                            Meeting("calendar"),
                            Chat("chat"),
                            Doc("meetingDocuments"),
                            CloudDoc("cloudDocument")
                        }
                    }

                    /**
                     * 自定义 tab
                     */
                    data class CustomTab(val name: TabName? = null,
                                         val icon: TabIcon? = null,
                                         val link: String? = null,
                                         val linkOpenMethod: Int? = null,
                                         val key: String? = null) : Serializable {

                        /**
                         * TabName and TabIcon implement Serializable because CustomTab does. Java
                         * serialization of a CustomTab whose name or icon held a non-serializable
                         * type would throw NotSerializableException. Since every CustomTab
                         * property defaults to null, Kotlin also generates a no-argument
                         * constructor for it.
                         */
                        data class TabName(val zh: String?,
                                           val en: String?): Serializable

                        data class TabIcon(val default: String?,
                                           val selected: String?): Serializable

                        /**
                         * 链接打开方式
                         */
                        enum class LinkOpenMethod(val value: Int) {
                            /**
                             * These values correspond to CustomTab.linkOpenMethod, which is a
                             * nullable Int. A stored 2 means AppBrowser only when compared with
                             * AppBrowser.value, and null or 0 match no entry.
                             */
                            InsideTab(1),
                            AppBrowser(2),
                            SystemBrowser(3)
                        }
                    }
                }

                /**
                 * Each switch is an Int? rather than a Boolean, so it has three states: 1, 0 and
                 * null when absent, and callers decide what null means. accountInfo and setting
                 * carry their own show flags, and this class does not tie those flags to one
                 * another.
                 */
                data class Service(
                        /**
                         * 1为开；0为关。
                         */
                        val toolkit: Int?,

                        /**
                         * 1为开；0为关。
                         */
                        val airDrop: Int?,

                        /**
                         * 1为开；0为关。
                         */
                        val onlineService: Int?,

                        /**
                         * 设置个人会议ID.1为开；0为关。
                         */
                        val personalMeetingId: Int?,

                        /**
                         * 用输入码打开会议，1为开；0为关。
                         */
                        val accessNumber: Int?,

                        /**
                         *  意见反馈。1为开；0为关。
                         */
                        val feedback: Int?,

                        /**
                         * 关于。1为开；0为关。
                         */
                        val about: Int?,

                        /**
                         * 通讯录，1为开；0为关。
                         */
                        val contacts: Int?,
                        val accountInfo: AccountInfoConfig?,
                        val setting: SettingConfig?) {

                    /**
                     * 账户信息配置
                     */
                    data class AccountInfoConfig(

                            /**
                             * 显示账户信息。1为开；0为关。
                             */
                            val show: Int?,

                            /**
                             * 账户信息的扩展字段
                             */
                            val extended: List<CustomAccountInfo>?) {

                        /**
                         * 个人账户扩展字段支持
                         */
                        data class CustomAccountInfo(val name: CustomAccountItemName? = null,
                                                     val link: String? = null,
                                                     val linkOpenMethod: Int? = null) {

                            /**
                             * Like CustomTab, CustomAccountInfo defaults all of its properties to
                             * null, so it can be created empty. Its linkOpenMethod is a raw Int,
                             * and no enum is tied to it here.
                             */
                            data class CustomAccountItemName(val zh: String?,
                                                             val en: String?) { }
                        }
                    }

                    /**
                     * 设置配置
                     */
                    data class SettingConfig(
                            /**
                             *  设置。1为开；0为关。
                             */
                            val show: Int?,

                            /**
                             * 会议设置。1为开；0为关。
                             */
                            val meeting: Int?,

                            /**
                             * 通用设置。1为开；0为关。
                             */
                            val general: Int?,
                            val notification: NotificationConfig?) {

                        /**
                         * 通知
                         */
                        data class NotificationConfig(
                                /**
                                 * 显示通知。1为开；0为关。
                                 */
                                val show: Int?,

                                /**
                                 * 会议信息。1为开；0为关。
                                 */
                                val meetingInfo: Int?,

                                /**
                                 * 时长。1为开；0为关。
                                 */
                                val duration: Int?,

                                /**
                                 * 优先级别。1为开；0为关。
                                 */
                                val privilege: Int?,

                                /**
                                 * 通知样式。1为开；0为关。
                                 */
                                val push: Int?,

                                /**
                                 * 何时通知。1为开；0为关。
                                 */
                                val `when`: Int?,

                                /**
                                 * 通知范围。1为开；0为关。
                                 */
                                val scope: Int?,

                                /**
                                 * 通知详情。1为开；0为关。
                                 */
                                val detail: Int?)
                    }
                }
            }
        }

        /**
         * 产品协议
         */
        data class ProductTerms(val items: List<ItemsInfo>?, val open: Int?) {

            /**
             * 内容
             */
            data class ItemsInfo(val after: ItemsInfoDetail?,
                                 val before: ItemsInfoDetail?) {

                /**
                 * Both before and after carry text in two languages, and either one may be null,
                 * so display code has to choose its own fallback.
                 */
                data class ItemsInfoDetail(val en: String?,
                                           val zh: String?)
            }
        }

        /**
         * Each ability is a nullable Int flag, and nothing here limits the values to 0 or 1.
         */
        data class Abilities(val calendar: Int?,
                             val chat: Int?,
                             val contacts: Int?,
                             val roomReservation: Int?,
                             val threeDMeeting: Int?,
                             val airDrop: Int?,
                             val meetingDocuments: Int?,
                             val vip: Int?,
                             val cloudDocument: Int?)
    }
}
