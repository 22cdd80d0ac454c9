package com.sellelor.confchat.biz.conf;

import java.io.Serializable;
import java.util.List;

/**
 * 会议摘要信息服务返回结果
 */
public class ConfBriefResponse implements Serializable {
    // 服务器当前时间
    public long curServerTime;
    // 摘要列表
    public List<ConfBriefBean> confBriefBeanList;
}
