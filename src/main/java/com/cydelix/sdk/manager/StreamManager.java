/*
 * Builds StreamInfo snapshots of the streams in the current meeting from the native stream
 * service, which resetMeeting caches from the meeting. getStreamInfo and getStreamList share one
 * copying path. It copies the type, stream id and source id, then adds the device id, hidden flag
 * and immersive retype through determineVideoStream for video streams, or the attribute map, ext,
 * id and name for document streams. getStreamList then keeps or drops each snapshot by the filter
 * mode read from TangService. Nothing cached here is cleared on quit.
 */
package com.cydelix.sdk.manager;

import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.IQSDocumentStream;
import com.tang.meetingsdk.IQSStream;
import com.tang.meetingsdk.IQSStreamHelper;
import com.tang.meetingsdk.IQSStreamService;
import com.tang.meetingsdk.IQSStreamVector;
import com.tang.meetingsdk.IQSVideoStream;
import com.tang.meetingsdk.QSStreamType;
import com.tang.meetingsdk.SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_std__string_t;
import com.tang.meetingsdk.String2Map;
import com.tang.meetingsdk.StringVector;
import com.tang.meetingsdk.bean.StreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StreamManager implements IManager {
    /**
     * 会议对象
     */
    private IMeeting iMeeting;
    /**
     * 流服务对象，用于获取流信息
     */
    private IQSStreamService streamService;

    /**
     * Construction fails when the meeting is null, because resetMeeting then returns false, so a
     * built instance always holds a meeting; the stream service it caches from that meeting is not
     * checked.
     */
    StreamManager(IMeeting iMeeting) {
        if (!resetMeeting(null, iMeeting)) throw new RuntimeException(this.getClass().getName());
    }

    /**
     * @param iqsMediaVideo 媒体视频流接口对象
     * @param streamInfo    会议中流信息
     */
    private void determineVideoStream(IQSVideoStream iqsMediaVideo, StreamInfo streamInfo) {
        // Either null argument leaves streamInfo unchanged.
        if (iqsMediaVideo == null || streamInfo == null) {
            return;
        }
        String deviceID = iqsMediaVideo.GetDeviceId();
        // Only this device id retypes the snapshot; isVideoStreamType still counts the new type as
        // video, so the video branches of getStreamList's filter keep applying to it.
        if ("DivImmersiveView".equals(deviceID)) {
            streamInfo.setStreamType(QSStreamType.Immersive_video);
        }
    }

    private boolean isDocumentStreamType(QSStreamType qsStreamType) {
        return qsStreamType == QSStreamType.document;
    }

    /**
     * Immersive_video counts as video, so snapshots retyped by determineVideoStream pass every
     * video check below.
     */
    private boolean isVideoStreamType(QSStreamType qsStreamType) {
        return qsStreamType == QSStreamType.video || qsStreamType == QSStreamType.Immersive_video;
    }

    /**
     * 根据流类型 和 流Id 获取视频流的设备Id
     */
    public String getStreamDeviceId(QSStreamType type, long streamId) {
        // Only the plain video type is looked up; Immersive_video and every other type fall
        // through to "0", as does a stream that does not convert to a video stream.
        if (type == QSStreamType.video) {
            IQSStream iStream = streamService.GetStream(type, streamId);
            IQSVideoStream iqsvideoStream = IQSStreamHelper.convert2IQSVideoStream(iStream);
            if (iqsvideoStream != null) {
                return iqsvideoStream.GetDeviceId();
            }
        }
        return "0";
    }

    /**
     * 根据流类型 和 流Id 获取流对象
     * <br/>根据流类型和流Id 向底层获取流对象
     *
     * @param type     流类型
     * @param streamId 流Id
     * @return {@link StreamInfo}
     */
    public StreamInfo getStreamInfo(QSStreamType type, long streamId) {
        StreamInfo streamInfo;
        // Requires a cached service and an existing stream, since both are dereferenced directly.
        IQSStream iStream = streamService.GetStream(type, streamId);
        streamInfo = new StreamInfo(iStream.GetStreamType(),
                iStream.GetStreamId(),
                iStream.GetSourceId());
        if (isVideoStreamType(iStream.GetStreamType())) {
            // The stream is fetched a second time by the type and id the first fetch reported; a
            // failed conversion leaves the device id and hidden flag unset.
            IQSVideoStream iqsvideoStream = IQSStreamHelper.convert2IQSVideoStream(streamService.GetStream(iStream.GetStreamType(), iStream.GetStreamId()));

            if (iqsvideoStream != null) {
                streamInfo.setDeviceId(iqsvideoStream.GetDeviceId());
                streamInfo.setHidden(iqsvideoStream.GetIsHidden());
                determineVideoStream(iqsvideoStream, streamInfo);
            }

        } else if (isDocumentStreamType(iStream.GetStreamType())) {
            IQSDocumentStream iDocStream = IQSStreamHelper.convert2IQSDocumentStream(streamService.GetStream(iStream.GetStreamType(),
                    iStream.GetStreamId()));

            if (iDocStream != null) {
                SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t attrs = iDocStream
                        .GetAttrs();
                Map<String, String> temp = new HashMap<String, String>();
                // Keys and values come out as two parallel native vectors paired by index, so key
                // k maps to value k; a two-entry map gives puts for k = 0 and k = 1, and an empty
                // map leaves docAttrs as an empty HashMap rather than null.
                SWIGTYPE_p_std__vectorT_std__string_t keys = com.tang.meetingsdk.String2Map.Keys(attrs);
                SWIGTYPE_p_std__vectorT_std__string_t values = com.tang.meetingsdk.String2Map.Values(attrs);
                for (int k = 0; k < com.tang.meetingsdk.String2Map.Size(attrs); k++) {
                    temp.put(StringVector.Get(keys, k), StringVector.Get(values, k));
                }
                streamInfo.setDocAttrs(temp);
                streamInfo.setDocExt(iDocStream.GetExt());
                streamInfo.setDocId(iDocStream.GetId());
                streamInfo.setDocName(iDocStream.GetName());

            }

        }
        return streamInfo;
    }

    /**
     * 获取 当前会议的流列表，按流过滤模式筛选
     *
     * @return list of {@link StreamInfo}
     */
    public List<StreamInfo> getStreamList() {
        List<StreamInfo> infoList = new ArrayList<>();
        // With no cached service the result is an empty list, not null.
        if (streamService == null) {
            return infoList;
        }
        IQSStreamVector vector = streamService.LoadStreamList();
        if (vector.Count() > 0) {
            StreamInfo streamInfo;
            // The mode is read once per call, so a change made while the loop runs takes effect on
            // the next call.
            int streamFilterMode = TangService.getInstance().getStreamFilterMode();
            for (int i = 0; i < vector.Count(); i++) {
                IQSStream stream = vector.GetAt(i);
                streamInfo = new StreamInfo(stream.GetStreamType(), stream.GetStreamId(),
                        stream.GetSourceId());
                // Same copying as getStreamInfo, applied to each listed entry.
                if (isVideoStreamType(stream.GetStreamType())) {
                    IQSVideoStream iqsvideoStream = IQSStreamHelper.convert2IQSVideoStream(streamService.GetStream(stream.GetStreamType(), stream.GetStreamId()));
                    // A hidden video stream is still built and may still be listed, with its
                    // device ID, hidden flag and immersive retyping.
                    if (iqsvideoStream != null) {
                        streamInfo.setDeviceId(iqsvideoStream.GetDeviceId());
                        streamInfo.setHidden(iqsvideoStream.GetIsHidden());
                        determineVideoStream(iqsvideoStream, streamInfo);
                    }
                } else if (isDocumentStreamType(stream.GetStreamType())) {
                    IQSDocumentStream iDocStream = IQSStreamHelper.convert2IQSDocumentStream(streamService.GetStream(stream.GetStreamType(),
                            stream.GetStreamId()));

                    if (iDocStream != null) {
                        SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t attrs = iDocStream
                                .GetAttrs();
                        Map<String, String> temp = new HashMap<String, String>();
                        SWIGTYPE_p_std__vectorT_std__string_t keys = com.tang.meetingsdk.String2Map.Keys(attrs);
                        SWIGTYPE_p_std__vectorT_std__string_t values = com.tang.meetingsdk.String2Map.Values(attrs);
                        for (int k = 0; k < com.tang.meetingsdk.String2Map.Size(attrs); k++) {
                            temp.put(StringVector.Get(keys, k), StringVector.Get(values, k));
                        }
                        streamInfo.setDocAttrs(temp);
                        streamInfo.setDocExt(iDocStream.GetExt());
                        streamInfo.setDocId(iDocStream.GetId());
                        streamInfo.setDocName(iDocStream.GetName());

                    }
                }


                // 1: 共享流及主讲人视频, 2: 仅共享流, 3: 仅视频流, 其他: 全部
                if (streamFilterMode == 1) {
                    // Runs after determineVideoStream, so an immersive stream is filtered as
                    // video. With mode 2 and a desktop plus a video stream, only the desktop
                    // snapshot is kept; with mode 1 the video one is also kept if TangService
                    // reports its source id as a speaker. The two mode-1 checks test disjoint
                    // types, so no snapshot is added twice.
                    if (streamInfo.getStreamType() == QSStreamType.desktop ||
                            streamInfo.getStreamType() == QSStreamType.whiteboard ||
                            streamInfo.getStreamType() == QSStreamType.document) {
                        infoList.add(streamInfo);
                    }
                    if (isVideoStreamType(streamInfo.getStreamType()) &&
                            TangService.getInstance().isSpeaker(streamInfo.getSourceId())) {
                        infoList.add(streamInfo);
                    }
                } else if (streamFilterMode == 2) {
                    if (streamInfo.getStreamType() == QSStreamType.desktop ||
                            streamInfo.getStreamType() == QSStreamType.whiteboard ||
                            streamInfo.getStreamType() == QSStreamType.document) {
                        infoList.add(streamInfo);
                    }
                } else if (streamFilterMode == 3) {
                    if (isVideoStreamType(streamInfo.getStreamType())) {
                        infoList.add(streamInfo);
                    }
                } else {
                    infoList.add(streamInfo);
                }

            }
        }
        // Runs after the loop whether or not any entry was read, so nothing is taken from the
        // vector after it is released.
        vector.Destroy();// 使用后进行释放
        return infoList;
    }

    @Override
    public boolean releaseOnQuit() {
        // Reports success without clearing the cached meeting or service.
        return true;
    }

    @Override
    public boolean resetMeeting(IMeetingGroup meetingGroup, IMeeting meeting) {
        // A null meeting leaves the previous meeting and service in place; the group argument is
        // never used.
        if (null == meeting) {
            return false;
        }
        iMeeting = meeting;

        streamService = iMeeting.GetStreamService();
        return true;
    }

    @Override
    public boolean isMeetingGroupRelated() {
        return false;
    }

    @Override
    public boolean isMeetingRelated() {
        return true;
    }
}
