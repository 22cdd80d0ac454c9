package com.cydelix.sdk.callback;

import com.tang.meetingsdk.IAddGraphicsData;
import com.tang.meetingsdk.IRemoveGraphicsData;
import com.tang.meetingsdk.Rect;
import com.tang.meetingsdk.SWIGTYPE_p_std__mapT_unsigned_int_std__string_std__lessT_unsigned_int_t_t;
import com.tang.meetingsdk.Size;

/**
 * 桌面分享&协助
 */
public class DesktopCallBack extends IRobShareStatus{
    /* 桌面分享回调*/
    /**
     * 桌面分享回调function，用于通知桌面分享成功发起
     *
     * @param Height:     发送桌面分享的高度
     * @param senderId:   发送桌面分享的userId
     * @param streamType  流类型
     * @param maxKbps
     * @param orginErrorCode 非0时表示有错误发生
     */
    public void onDesktopShareStarted(long Height, long senderId, long streamType, long maxKbps, long orginErrorCode) {
    }

    /**
     * 桌面分享回调function，用于通知桌面发起分享流结束
     *
     * @param linkId LinkId
     */
    public void onDesktopShareStopped(long linkId) {
    }

    /**
     * 当一个新视频流、视频共享或辅助视频流被加入到会议时，触发此回调。
     *
     * @param linkId     LinkId
     */
    public void onDesktopStreamAdded(long linkId) {
    }

    /**
     * 通知桌面分享流被移除
     *
     * @param linkId     LinkId
     */
    public void onDesktopStreamRemoved(long linkId) {
    }

    /**
     * 发送控制请求失败
     *
     * @param linkId
     * @param senderId:   发送桌面分享的userId
     * @param errorCode：错误码(参考@LSControlEnumError)
     */
    public void onSendControlRequestFailed(long linkId, long senderId, int errorCode) {
    }

    /**
     * 收到控制请求
     *
     * @param linkId
     * @param senderId: 发送桌面分享的userId
     */
    public void onControlRequestReceived(long linkId, long senderId) {
    }

    /**
     * 发送对方桌面分享控制权请求应答失败
     *
     * @param errorCode：错误码(参考@LSControlEnumError)
     */
    public void onSendControlRequestResponseFailed(long linkId, long senderId, int errorCode) {
    }

    /**
     * 收到控制应答
     *
     * @param response:应答值 (参考@LSControlEnumControlResp)
     * @param senderId:       发送桌面分享的userId
     */
    public void onControlRequestResponseReceived(long linkId, long senderId, int response) {
    }

    /**
     * 发送控制数据失败
     *
     * @param errorCode：错误码(参考@LSControlEnumError)
     */
    public void onSendControlDataFailed(long linkId, long ID, int errorCode) {
    }

    /**
     * 收到控制结束
     *
     * @param messageId:
     * @param senderId:   发送桌面分享的userId
     */
    public void onControlStopReceived(long linkId, long messageId, long senderId, long streamType, int errorCode) {
    }

    /**
     * 桌面分享被人抢占协助权限回调
     *
     * @param senderId:userId为桌面分享者的userId
     */
    @Override
    public void OnRobShareStatus(long senderId) {
    }

    /**
     * 发送放弃控制权失败
     *
     * @param errorCode：错误码(参考@LSControlEnumError)
     */
    public void onSendControlStopFailed(long linkId, long senderId, int errorCode) {
    }

    /**
     * 接收到控制权交接，即收到/通知控制者，已开始控制桌面
     *
     * @param messageIds
     * @param senderId:   发送桌面分享的userId
     * @param streamType: 流类型
     */
    public void onControlStartReceived(long linkId, long messageIds, long senderId, int streamType) {
    }

    /**
     * 发送/通知控制者开始控制失败
     *
     * @param errorCode：错误码(参考@LSControlEnumError)
     * @param senderId:   发送桌面分享的userId
     */
    public void onSendControlStartFailed(long linkId, long senderId, int errorCode) {
    }

    /**
     * 主演者回调：被控制方收到通知被控制开始
     *
     * @param senderId: 发送桌面分享的userId
     */
    public void onControlInviteReceived(long linkId, long senderId) {
    }

    /**
     * 发送控制邀请失败
     *
     * @param errorCode：错误码(参考@LSControlEnumError)
     * @param senderId:   发送桌面分享的userId
     */
    public void onSendControlInviteFailed(long linkId, long senderId, int errorCode) {
    }

    /**
     * @param nResponse:控制响应： 1－同意，:2－拒绝， :3－断开
     * @param senderId:收到控制请求响应 发送桌面分享的userId
     */
    public void onControlInviteResponseReceived(long linkId, long senderId, int nResponse) {
    }

    /**
     * 发送/通知主演者，请求被控制失败
     *
     * @param senderId:   发送桌面分享的userId
     * @param errorCode：错误码(参考@LSControlEnumError)
     */
    public void onSendControlInviteResponseFailed(long linkId, long senderId, int errorCode) {
    }


    /**
     * 桌面分享观看端收到第一帧画面
     *
     * @param linkId
     */
    public void onDesktopViewerFirstFrame(long linkId) {
    }


    /**
     * 旧版本sdk接口
     */
    public void OnDesktopShareRect(long linkId, Rect rect) {
    }

    /**
     * Empty by default. Override it to react when stopping desktop sharing fails.
     */
    public void OnDesktopShareStopFailed(long x, long y, long param) {
    }

    /**
     * Reports the desktop view size for linkId as a Size. The default does nothing.
     */
    public void OnDesktopViewSize(long linkId, Size size) {
    }

    /**
     * 添加页面
     *
     * @param linkId: 链接ID
     * @param pageId: 页面ID
     */
    public void OnPageAdd(long linkId, long pageId, long docId, int pageIndex, int pageCount, int param) {
    }

    /**
     * 翻页操作回调
     *
     * @param linkId: 链接ID
     * @param pageId: 页面ID
     */
    public void OnTurnToPage(long errorCode, long linkId, long pageId, int pageIndex) {
    }

    /**
     * 移除页码完成回调
     *
     * @param pageId: 页面ID
     */
    public void OnPageRemove(long param, long type, long pageId, int pageIndex) {
    }

    /**
     * 能否回退
     *
     * @param linkId:  链接ID
     * @param canUndo: 能否回退
     */
    public void OnCanUndoChanged(long linkId, boolean canUndo) {
    }

    /**
     * 能否前进
     *
     * @param linkId: 链接ID
     * @param canUndo 能否前进
     */
    public void OnCanRedoChanged(long linkId, boolean canUndo) {
    }

    /**
     * 添加批注数据
     *
     * @param linkId:Id
     * @param comment：批注数据
     */
    public void OnAddFigure(long linkId, IAddGraphicsData comment) {
    }

    /**
     * 移除批注数据
     *
     * @param linkId:id
     * @param comment:批注数据
     */
    public void OnDelFigure(long linkId, IRemoveGraphicsData comment) {
    }

    /**
     * 更新激光笔
     *
     * @param linkId
     * @param type： 1:激光笔 2.荧光笔
     * @param x
     * @param y
     */
    public void OnUpdateLaserPointer(long linkId, long type, int x, int y) {

    }

    /**
     * 更新激光笔(荧光笔)
     *
     * @param linkId
     * @param type： 1:激光笔 2.荧光笔
     * @param comment："a:1250:1525;b:450:985"   抬笔一次显示，不需要主动去删除，文本必须按照如上方式发送
     */
    public void OnUpdateLaserPointerExt(long linkId, long type, String comment) {
    }

    /**
     * 删除激光笔（荧光笔）
     *
     * @param linkId
     * @param type
     */
    public void OnDeleteLaserPointer(long linkId, long type) {
    }

    /**
     * 清除批注
     *
     * @param linkId        Id
     * @param clearFileType:clearFileTypeType   1 自己  2 全部
     */
    public void OnClear(long linkId, long clearFileType) {
    }

    /**
     * 尺寸变化
     *
     * @param linkId
     */
    public void OnResize(long linkId, int width, int height, int data) {
    }

    /**
     * 桌面批注开启
     *
     * @param linkId
     */
    public void onDesktopCommentOpened(long linkId, long senderId, long docId, long pageId, long type) {

    }

    /**
     * 桌面批注关闭
     */
    public void onDesktopCommentClosed(long linkId) {
    }

    /**
     * 通知/回调至分享端， 设备状态值同LSEnumDesktopPushSetDeviceStatus
     * 参数： deviceStatus：分享设备状态值
     */
    public void onDesktopDeviceStatus(long linkId, int deviceStatus) {

    }

    /**
     * 当其他人进行桌面分享切换时回调通知
     */
    public void onDesktopSharedObjectChanged(long linkId, long senderId, long userId, long type) {
    }

    /**
     * 分享的 window thumbnail 回调
     */
    public void onWindowThumbnailReady(SWIGTYPE_p_std__mapT_unsigned_int_std__string_std__lessT_unsigned_int_t_t thumbnail) {
    }
}
