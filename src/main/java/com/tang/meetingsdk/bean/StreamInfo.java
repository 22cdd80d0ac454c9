/*
 * Describes one media stream by its type, stream id and source id, with optional device data for
 * device streams and optional document data (id, name, extension, attributes, hidden flag) for
 * document streams. The four constructors fill different subsets of these fields. All fields are
 * wrapper or reference types, so null marks a value that was never set.
 */
package com.tang.meetingsdk.bean;

import com.tang.meetingsdk.QSStreamType;

import java.util.Map;

public class StreamInfo {

    /**
     * 流类型
     */
    private QSStreamType streamType;

    /**
     * 流ID
     */
    private Long streamId;

    /**
     * 流源ID
     */
    private Long sourceId;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 是否是隐藏狀態的文檔流
     */
    private Boolean isHidden;

    /**
     * 文档ID
     */
    private String docId;

    /**
     * 文档名称
     */
    private String docName;

    /**
     * 文档后缀
     */
    private String docExt;

    /**
     * 文档属性
     */
    private Map<String, String> docAttrs;

    public String getDeviceId() {
        return deviceId;
    }

    public Map<String, String> getDocAttrs() {
        return docAttrs;
    }

    public String getDocExt() {
        return docExt;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    /**
     * Returns a Boolean, not a boolean, and it is null unless setHidden was called, so unboxing it
     * directly can throw NullPointerException.
     */
    public Boolean getHidden() {
        return isHidden;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public Long getStreamId() {
        return streamId;
    }

    public QSStreamType getStreamType() {
        return streamType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map are visible through
     * getDocAttrs.
     */
    public void setDocAttrs(Map<String, String> docAttrs) {
        this.docAttrs = docAttrs;
    }

    public void setDocExt(String docExt) {
        this.docExt = docExt;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setHidden(Boolean hidden) {
        isHidden = hidden;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setStreamId(Long streamId) {
        this.streamId = streamId;
    }

    public void setStreamType(QSStreamType streamType) {
        this.streamType = streamType;
    }

    /**
     * Document-stream form: deviceId, isHidden and docAttrs stay null. Note that docName comes
     * before docId in the argument order.
     */
    public StreamInfo(QSStreamType streamType, Long streamId, Long sourceId, String docName, String docId, String docExt) {
        this.streamType = streamType;
        this.streamId = streamId;
        this.sourceId = sourceId;
        this.docName = docName;
        this.docId = docId;
        this.docExt = docExt;
    }

    /**
     * Minimal form: only the type and the two ids are set, and every device and document field
     * stays null.
     */
    public StreamInfo(QSStreamType streamType, Long streamId, Long sourceId) {
        this.streamType = streamType;
        this.streamId = streamId;
        this.sourceId = sourceId;
    }

    /**
     * Device-stream form: the document fields and isHidden stay null.
     */
    public StreamInfo(QSStreamType streamType, Long streamId, Long sourceId, String deviceId) {
        this.streamType = streamType;
        this.streamId = streamId;
        this.sourceId = sourceId;
        this.deviceId = deviceId;
    }

    /**
     * Leaves every field null until the setters fill them in.
     */
    public StreamInfo() {
    }
}
