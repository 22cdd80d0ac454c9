/*
 * Renders mixed search results in one list, mapping view types 1 to 6 to conference, file,
 * message, section header, section footer and divider layouts. convert fills each row from its
 * entity and posts a keyword highlight that runs after the TextView has been laid out. For
 * conference, file and message rows, it also asks ConfLoader for the conference, to fill avatars
 * and missing conference names when the callback arrives. setKeyword should be called before rows
 * bind, because the posted highlight reads the keyword only when it runs. Divider rows (type 6)
 * get no binding.
 */
package com.sellelor.confchat.activity.search.adapter

import android.text.Layout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sellelor.confchat.R
import com.sellelor.confchat.base.util.AvatarLoadStrategy
import com.sellelor.confchat.biz.conf.Conference
import app.conf.items.CalendarItem
import app.conf.items.JoinConfChatParam
import app.conf.items.MessageEntry
import app.conf.items.MessageItem
import app.conf.items.TitleItem
import app.search.ConfLoader
import app.util2.AvatarUtil
import app.util2.TimeUtil
import app.util2.ViewUtil2

/**
 * 即时通信搜索结果适配器
 */
class IMSearchAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * This is read when each posted highlight runs, not when the row is bound.
     */
    private var keyword:String = ""

    init {
        addItemType(1, R.layout.conf_search_result_item)
        addItemType(2, R.layout.file_search_result_item)
        addItemType(3, R.layout.msg_search_result_item)
        addItemType(4, R.layout.search_section_header)
        addItemType(5, R.layout.search_section_footer)
        addItemType(6, R.layout.search_section_divider)
    }
    private fun highlightAfterLayout(textView: TextView?) {
        // The work is posted because the TextView's Layout, and with it the ellipsis position,
        // exists only after the view has been measured and laid out.
        textView?.post { highlightKeywordInView(textView,this) }
    }

    private fun highlightKeywordInView(view: TextView,adapter: IMSearchAdapter) {
        val layout: Layout? = view.layout
        if (layout != null && layout.lineCount > 0) {
            // If the last line is ellipsized, the text is cut to the ellipsis start plus two
            // characters, capped at the text length (ellipsis start 25 on 40 characters gives 27).
            // The view text is then replaced with that cut text, highlighted in theme blue.
            // Without a layout or lines, nothing changes.
            val ellipsispos = layout.getEllipsisStart(layout.lineCount - 1)
            val text = if (ellipsispos > 0) layout.text.subSequence(0, (ellipsispos+2).coerceAtMost(layout.text.length)) else layout.text
            view.text = ViewUtil2.highlightText(text.toString(),adapter.keyword,adapter.mContext.resources.getColor(R.color.theme_blue))
        }
    }
    private fun loadConference(joinConfChatParam: JoinConfChatParam?,action: (conf: Conference) -> Unit){
        // With a null parameter the callback never runs, so the row keeps the values already set.
        if (joinConfChatParam==null)return
        ConfLoader.loadConference(joinConfChatParam,action)
    }
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // A null holder matches no branch, and an item of the wrong class is skipped by the type
        // checks.
        when (helper?.itemViewType) {
            1 -> {
                if (item is CalendarItem){
                    val detail = item.conf
                    helper.setText(R.id.conf_result_title,detail.title)
                        .setText(R.id.conf_result_time,TimeUtil.formatTimeRange(mContext,detail.startTime,detail.endTime))
                    //延迟处理省略号
                    highlightAfterLayout(helper.getView(R.id.conf_result_title))
                    loadConference(item.toJoinParam()){conf->
                        AvatarLoadStrategy.getInstance().loadConfAvatar(helper.getView(R.id.conf_result_avatar),conf)
                    }
                }
            }
            2 -> {
                if (item is MessageItem){
                    val detail = item.file
                    helper.setText(R.id.file_result_title, detail.content)
                        .setText(R.id.file_result_desc,
                            detail.from_user_name + " 发送到 " + detail.conf_name)
                    //延迟处理省略号
                    highlightAfterLayout(helper.getView(R.id.file_result_title))
                    AvatarUtil.setFileTypeIcon(helper.getView(R.id.file_result_iv), detail.content)
                    // The conference is loaded only when the name is missing. The callback stores
                    // the name in the item, so later binds of the same item skip the load.
                    if (detail.conf_name.isNullOrEmpty()){
                        loadConference(item.toJoinParam()){conf->
                            detail.conf_name = conf.confName
                            helper.setText(R.id.file_result_desc,
                                detail.from_user_name + " 发送到 " + detail.conf_name)
                        }
                    }
                }
            }
            3 -> {
                (item as? MessageEntry)?.run {
                    val detail = msg
                    var fromUserName = detail.from_user_name
                    // Names over 10 characters keep their first 10 and gain "...", so a
                    // 12-character name shows 10 characters and "...".
                    if ((fromUserName?.length ?: 0) > 10){
                        fromUserName = "${fromUserName?.substring(0,10)}..."
                    }
                    helper.setText(R.id.msg_result_title, detail.conf_name)
                        .setText(R.id.msg_result_user,"${fromUserName}: ")
                        .setText(R.id.msg_result_desc, detail.content)
                    //延迟处理省略号
                    highlightAfterLayout(helper.getView(R.id.msg_result_desc))
                    // Message rows always load the conference, and the callback overwrites the
                    // title with the loaded name and sets the avatar.
                    loadConference(toJoinParam()){conf->
                        detail.conf_name = conf.confName
                        helper.setText(R.id.msg_result_title,detail.conf_name)
                        AvatarLoadStrategy.getInstance().loadConfAvatar(helper.getView(R.id.msg_result_avatar),conf)
                    }
                }
            }
            4 -> {
                helper.setText(R.id.search_section_header_tv,(item as? TitleItem)?.title)
            }
            5 -> {
                // The footer uses the load-more string with an empty format argument.
                helper.setText(R.id.search_section_footer_tv,
                    mContext.getString(R.string.conf_list_foot_load_more,""))
            }
        }
    }

    /**
     * Set this before data is bound, so the posted highlights use the new keyword.
     */
    fun setKeyword(keyword:String){
        this.keyword = keyword
    }
}
