package trtc;

import com.tencent.trtc.TRTCCloudDef;

import rainbow.TokenCallback;

/**
 * Enters the TRTC room of the assist channel once the signalling server has handed out the token.
 */
public class RoomEnterTask implements TokenCallback {
    private final TrtcVideoController controller;
    private final String channelId;
    private final int uid;

    public RoomEnterTask(TrtcVideoController controller, String channelId, int uid) {
        this.controller = controller;
        this.channelId = channelId;
        this.uid = uid;
    }

    @Override
    public void onToken(String token) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.strRoomId = channelId;
        params.userId = String.valueOf(uid);
        params.userSig = token;
        controller.trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }
}
