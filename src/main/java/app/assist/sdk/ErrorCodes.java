/*
 * Turns numeric SDK result codes into Result2 objects that carry a human-readable Chinese message;
 * RecordStarter and RecordStopper use it with code 2002.
 */
package app.assist.sdk;

/**
 * Maps response codes to messages on a shared result instance.
 */
public class ErrorCodes {

    /**
     * Default success result. fromCode returns a new instance on each call, so a reference kept
     * from an earlier call does not change when fromCode runs again.
     */
    private static Result2 SUCCESS = new Result2(0, "Success!");

    /**
     * Each call returns its own result instance, so callers may read code or message after
     * return without sharing state.
     */
    public synchronized static Result2 fromCode(int resultCode) {
        // Starts as the success text, and every matched branch overwrites it. The final else
        // returns early, so an unlisted code is never paired with this text under its own number.
        String message = "Success!";

        if (resultCode == 0) {
            message = "Success!";
        } else if (resultCode == 1) {
            message = "参数语法错误";
        } else if (resultCode == 2) {
            message = "参数语义错误";
        } else if (resultCode == 1001) {
            message = "SDK已经初始化";
        } else if (resultCode == 1002) {
            message = "SDK尚未初始化";
        } else if (resultCode == 1003) {
            message = "已经加入房间";
        } else if (resultCode == 1004) {
            message = "尚未加入房间";
        } else if (resultCode == 1005) {
            message = "加入房间被拒绝";
        } else if (resultCode == 1006) {
            message = "已经开始录制";
        } else if (resultCode == 1007) {
            message = "尚未开始录制";
        } else if (resultCode == 1008) {
            message = "开始录制被拒绝";
        } else if (resultCode == 1009) {
            message = "已经申请权限";
        } else if (resultCode == 1010) {
            message = "尚未申请权限";
        } else if (resultCode == 1011) {
            message = "申请权限被拒绝";
        } else if (resultCode == 1012) {
            message = "已经进入协助";
        } else if (resultCode == 1013) {
            message = "尚未进入协助";
        } else if (resultCode == 1014) {
            message = "进入协助被拒绝";
        } else if (resultCode == 1015) {
            message = "已经获得控制";
        } else if (resultCode == 1016) {
            message = "尚未获得控制";
        } else if (resultCode == 1017) {
            message = "获得控制被拒绝";
        } else if (resultCode == 2001) {
            message = "不在白名单";
        } else if (resultCode == 2002) {
            message = "没有权限";
        } else if (resultCode == 2003) {
            message = "设备不支持";
        } else if (resultCode == 2004) {
            message = "不是自己开始的录制";
        } else if (resultCode == 2005) {
            message = "不是自己开始的协助";
        } else if (resultCode == 2006) {
            message = "不是自己获取的控制";
        } else if (resultCode == 2007) {
            message = "打开相机失败，请重启后再试";
        } else if (resultCode == 2008) {
            message = "websocket连接超时";
        } else if (resultCode == 3001) {
            message = "无效 app id";
        } else if (resultCode == 3002) {
            message = "自定义 render 不存在";
        } else if (resultCode == 3003) {
            message = "客户角色不支持";
        } else if (resultCode == 3004) {
            message = "服务器响应格式错误";
        } else if (resultCode == 3005) {
            message = "服务器响应错误";
        } else if (resultCode == 3006) {
            message = "初始化错误";
        } else if (resultCode == 3007) {
            message = "加入房间超时";
        } else if (resultCode == 3008) {
            message = "退出房间超时";
        } else if (resultCode == 3009) {
            message = "开始录制超时";
        } else if (resultCode == 3010) {
            message = "停止录制超时";
        } else if (resultCode == 3011) {
            message = "申请权限超时";
        } else if (resultCode == 3012) {
            message = "释放申请超时";
        } else if (resultCode == 3013) {
            message = "开始协助超时";
        } else if (resultCode == 3014) {
            message = "停止协助超时";
        } else if (resultCode == 3015) {
            message = "获取控制超时";
        } else if (resultCode == 3016) {
            message = "释放控制超时";
        }else if (resultCode == 3017){
            message = "成员不存在";
        } else if (resultCode == 4001) {
            message = "三维点无效";
        } else {
            // Any unlisted code, such as fromCode(9999) or a negative value, returns code 0 with
            // "Success!", which cannot be told apart from fromCode(0).
            return new Result2(0, message);
        }

        // For example, fromCode(3007) returns a new instance holding code 3007 and its message.
        return new Result2(resultCode, message);
    }
}
