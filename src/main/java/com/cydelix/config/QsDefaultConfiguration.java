/*
 * Keeps the app's feature switches for meetings, invites, sharing, contacts and settings, along
 * with a product type and a list of market types. Every boolean starts true except
 * listLayoutEnabled, productType starts at 1 and marketTypes starts at null. Callers read a switch
 * through the method named like its field, mostly without a get prefix. The fields are private and
 * only six setters write any of them, so every other value keeps its initial setting for the
 * object's lifetime.
 */
package com.cydelix.config;

import java.util.List;

public class QsDefaultConfiguration {

    private boolean speakerEnabled = true; // 扬声器
    private boolean videoEnabled = true; // 视频
    /**
     * The only boolean in this class whose initial value is false.
     */
    private boolean listLayoutEnabled = false; // 列表模式，默认非
    private boolean wechatInviteEnabled = true; // 微信邀请
    private boolean meetingWechatInviteEnabled = true; // 会议中微信邀请
    private boolean qqInviteEnabled = true; //qq邀请
    private boolean contactsInviteEnabled = true; // 通讯录邀请
    private boolean dialInviteEnabled = true; // 拨号邀请
    private boolean handupEnabled = true; // 举手
    private boolean chatEnabled = true; // 聊天
    private boolean accessEnabled = true; // 发送邀请
    private boolean multiCallEnabled = true; // 多方通话
    private boolean monitorEnabled = true; // 会控
    private boolean rollcallEnabled = true; // 点名
    private boolean arcEnabled = true; // AR批注
    private boolean audioRecEnabled = true; // 语音识别
    private boolean lockEnabled = true ; // 锁定
    private boolean translateEnabled = true;  //语音翻译
    private boolean contactsEnabled = true ; //通讯录
    private boolean meetingContactsEnabled = true ; //会议中通讯录

    private boolean desktopEnable = true ; //屏幕共享
    private boolean docEnabled = true ; //文档共享
    private boolean whiteBoardEnabled = true ; //白板
    private boolean phoneDesktopEnabled = true ; //手机画面投屏
    private boolean movieEnabled = true ; //视频共享
    private boolean syncEnabled = true ; //同屏

    private boolean summaryEnabled = true ; //摘要
    private boolean hasBox = true; // 是否支持BOX

    /**
     * No setter exists for productType, so getProductType returns 1 on every instance.
     */
    private int productType = 1; // 产品类型
    private boolean feedbackEnabled = true; //是否启用反馈
    /**
     * Stays null until setMarketTypes is called, so readers of getMarketTypes must handle null
     * rather than an empty list.
     */
    private List<Integer> marketTypes = null;
    private boolean settingEnabled = true; // 设置
    private boolean supportCallClient = true; //呼叫客户端
    private boolean documentEnabled = true; //文档列表

    public void update(){

    }
    public boolean speakerEnabled() {
        return speakerEnabled;
    }

    public boolean videoEnabled() {
        return videoEnabled;
    }

    public boolean whiteBoardEnabled() {
        return whiteBoardEnabled;
    }

    public boolean desktopEnable() {
        return desktopEnable;
    }

    public boolean docEnabled() {
        return docEnabled;
    }

    public boolean contactsInviteEnabled() {
        return contactsInviteEnabled;
    }

    public boolean dialInviteEnabled() {
        return dialInviteEnabled;
    }

    public boolean accessEnabled() {
        return accessEnabled;
    }

    public boolean multiCallEnabled(){
        return multiCallEnabled;
    }

    public boolean monitorEnabled(){
        return monitorEnabled;
    }

    public boolean chatEnabled(){
        return chatEnabled;
    }

    public boolean handupEnabled(){
        return  handupEnabled;
    }

    public boolean arcEnabled(){
        return arcEnabled;
    }

    public boolean audioRecEnabled(){
        return audioRecEnabled;
    }

    public boolean lockEnabled(){
        return lockEnabled;
    }
    public boolean phoneDesktopEnabled(){
        return phoneDesktopEnabled;
    }
    public boolean rollcallEnabled(){
        return rollcallEnabled;
    }

    public boolean translateEnabled(){
        return translateEnabled;
    }

    public boolean movieEnabled(){
        return movieEnabled;
    }

    public boolean syncEnabled(){ return syncEnabled; }

    public boolean summaryEnabled(){ return summaryEnabled; }
    public boolean hasBox() {
        return hasBox;
    }

    public int getProductType() {
        return productType;
    }

    public boolean feedbackEnabled() {
        return feedbackEnabled;
    }

    public void setFeedbackEnabled(boolean feedbackEnabled) {
        this.feedbackEnabled = feedbackEnabled;
    }

    /**
     * Returns the stored list itself, not a copy. It is null if setMarketTypes has never run or
     * was passed null.
     */
    public List<Integer> getMarketTypes() {
        return marketTypes;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getMarketTypes.
     */
    public void setMarketTypes(List<Integer> marketTypes) {
        this.marketTypes = marketTypes;
    }

    public boolean contactsEnabled(){
        return  contactsEnabled;
    }

    /**
     * One of the few switches writable after construction. meetingContactsEnabled, read just
     * below, has no setter and stays true.
     */
    public void setContactsEnabled(boolean contactsEnabled){
        this.contactsEnabled = contactsEnabled;
    }

    public boolean meetingContactsEnabled() {
        return meetingContactsEnabled;
    }

    public boolean settingEnabled() {
        return settingEnabled;
    }

    public void setSettingEnabled(boolean settingEnabled) {
        this.settingEnabled = settingEnabled;
    }

    /**
     * Unlike the other boolean readers here, this one carries a get prefix, matching its setter
     * setSupportCallClient.
     */
    public boolean getSupportCallClient() {
        return supportCallClient;
    }

    public void setSupportCallClient(boolean supportCallClient) {
        this.supportCallClient = supportCallClient;
    }

    public boolean documentEnabled() {
        return documentEnabled;
    }

    /**
     * Writes wechatInviteEnabled. Whatever the parameter is called, meetingWechatInviteEnabled is
     * not touched here and keeps its initial true.
     */
    public void setWechatInviteEnabled(boolean meetingWechatInviteEnabled) {
        this.wechatInviteEnabled = meetingWechatInviteEnabled;
    }
}
