/*
 * Bridges the native meeting SDK's document-sharing stream to Java listeners. Inbound, the native
 * layer calls the overridden event methods, and each one converts SWIG string maps or vectors into
 * a HashMap or list and hands them to every registered DocumentCallBack. Outbound, the public
 * setters and share methods copy Java collections into newly created native containers, call the
 * document stream fetched from the meeting's stream service, then delete the container.
 * resetMeeting must run before any use; the constructor calls it to wire this object for document
 * events and the inner QSShareEvent for stream type none. releaseOnQuit undoes that wiring and
 * drops all listeners.
 */
package com.cydelix.sdk.manager;

import com.cydelix.sdk.bean.ShareCheckBean;
import com.cydelix.sdk.callback.DocumentCallBack;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.IQSDocumentStream;
import com.tang.meetingsdk.IQSDocumentStreamEvent;
import com.tang.meetingsdk.IQSShareEvent;
import com.tang.meetingsdk.IQSStream;
import com.tang.meetingsdk.IQSStreamHelper;
import com.tang.meetingsdk.IQSStreamService;
import com.tang.meetingsdk.IQSStreamVector;
import com.tang.meetingsdk.QSStreamType;
import com.tang.meetingsdk.ReferenceHelper;
import com.tang.meetingsdk.SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_std__string_t;
import com.tang.meetingsdk.SWIGTYPE_p_unsigned_int;
import com.tang.meetingsdk.String2Map;
import com.tang.meetingsdk.StringVector;
import com.tang.meetingsdk.bean.StreamInfo;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DocumentManager extends IQSDocumentStreamEvent implements IManager {
    /**
     * Cached service, set by resetMeeting and refreshed by getStreamService. checkShare,
     * getDocumentStream and releaseOnQuit read it directly without refetching it.
     */
    private IQSStreamService streamService;
    private List<DocumentCallBack> documentCallBackList;
    private IMeeting iMeeting;

    /**
     * Created at field initialisation so that resetMeeting, called from the constructor, already
     * has a share-event sink to register.
     */
    private QSShareEvent mQSShareEvent = new QSShareEvent();

    /**
     * Throws a RuntimeException carrying the class name when iMeeting is null, because
     * resetMeeting then returns false.
     */
    DocumentManager(IMeeting iMeeting) {
        if (!resetMeeting(null, iMeeting)) {
            throw new RuntimeException(getClass().getName());
        }
    }

    /**
     * Created lazily as a copy-on-write list. Each dispatch loop iterates a snapshot, so a
     * listener that adds or removes listeners from inside a callback does not cause a
     * ConcurrentModificationException.
     */
    private List<DocumentCallBack> getDocumentCallBackList() {
        if (documentCallBackList == null) documentCallBackList = new CopyOnWriteArrayList<>();
        return documentCallBackList;
    }


    /**
     * Service-wide attributes are read from the document stream with id 0. The native map is
     * unpacked by reading its key and value vectors in parallel by index: keys [a, b] with values
     * [1, 2] give a→1, then b→2.
     */
    public Map<String, String> GetServiceAttrs() {
        SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t mapT = IQSStreamHelper.convert2IQSDocumentStream(getStreamService().GetStream(QSStreamType.document, 0)).GetAttrs();
        Map<String, String> map = new HashMap<>();
        SWIGTYPE_p_std__vectorT_std__string_t tStdString = String2Map.Keys(mapT);
        SWIGTYPE_p_std__vectorT_std__string_t tStdStringValue = String2Map.Values(mapT);

        for (int i = 0; i < String2Map.Size(mapT); i++) {
            map.put(StringVector.Get(tStdString, i), StringVector.Get(tStdStringValue, i));
        }

        return map;
    }

    @Override
    public void OnRemoveDocumentAttr(long docId, SWIGTYPE_p_std__vectorT_std__string_t attrList) {
        // The removed attribute names are copied out of the native vector first, so listeners
        // receive a plain Java list.
        List<String> attrs = new CopyOnWriteArrayList<>();

        for (int i = 0; i < StringVector.Size(attrList); i++) {
            attrs.add(StringVector.Get(attrList, i));
        }
        // addDocumentCallBackList does not reject null, so each dispatch loop skips null entries.
        for (DocumentCallBack dc : getDocumentCallBackList()) {
            if (dc != null) {
                dc.OnRemoveDocumentAttr(docId, attrs);
            }
        }
    }

    @Override
    public void OnRemoveDocumentServiceAttr(SWIGTYPE_p_std__vectorT_std__string_t attrList) {
        List<String> attrs = new CopyOnWriteArrayList<>();

        for (int i = 0; i < StringVector.Size(attrList); i++) {
            attrs.add(StringVector.Get(attrList, i));
        }

        for (DocumentCallBack dc : getDocumentCallBackList()) {
            if (dc != null) {
                dc.OnRemoveDocumentServiceAttr(attrs);
            }
        }
    }

    @Override
    public void OnSetDocumentAttr(long docId, SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t attr) {
        // Uses the same parallel key/value unpacking as GetServiceAttrs. One map instance is
        // passed to every listener in this dispatch, so a change made by one listener is seen by
        // the next.
        Map<String, String> map = new HashMap<>();
        SWIGTYPE_p_std__vectorT_std__string_t tStdString = String2Map.Keys(attr);
        SWIGTYPE_p_std__vectorT_std__string_t tStdStringValue = String2Map.Values(attr);

        for (int i = 0; i < String2Map.Size(attr); i++) {
            map.put(StringVector.Get(tStdString, i), StringVector.Get(tStdStringValue, i));

        }
        for (DocumentCallBack dc : getDocumentCallBackList()) {
            if (dc != null) {
                dc.OnSetDocumentAttr(docId, map);
            }
        }
    }

    @Override
    public void OnSetDocumentServiceAttr(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t attr) {
        // Same unpacking and shared-map dispatch as OnSetDocumentAttr, but with no document id.
        Map<String, String> map = new HashMap<>();
        SWIGTYPE_p_std__vectorT_std__string_t tStdString = String2Map.Keys(attr);
        SWIGTYPE_p_std__vectorT_std__string_t tStdStringValue = String2Map.Values(attr);

        for (int i = 0; i < String2Map.Size(attr); i++) {
            map.put(StringVector.Get(tStdString, i), StringVector.Get(tStdStringValue, i));

        }
        for (DocumentCallBack dc : getDocumentCallBackList()) {
            if (dc != null) {
                dc.OnSetDocumentServiceAttr(map);
            }
        }
    }

    /**
     * The trailing long argument from the native layer is not passed on; listeners receive only
     * the stream id, the source id and the string.
     */
    @Override
    public void OnStartDocShareResult(long streamId, long srcId, String s, long l2) {
        for (DocumentCallBack dc : getDocumentCallBackList()) {
            if (dc != null) {
                dc.OnStartDocShareResult(streamId, srcId, s);
            }
        }
    }

    /**
     * Drops the trailing long in the same way as OnStartDocShareResult.
     */
    @Override
    public void OnStopDocShareResult(long streamId, long srcId, String s, long l2) {
        for (DocumentCallBack dc : getDocumentCallBackList()) {
            if (dc != null) {
                dc.OnStopDocShareResult(streamId, srcId, s);
            }
        }
    }

    /**
     * Added document streams are reported only while the filter mode from TangService is not 3,
     * and other stream types are ignored.
     */
    @Override
    public void OnStreamAdded(QSStreamType streamType, long streamId) {
        int filterMode = TangService.getInstance().getStreamFilterMode();
        if (streamType == QSStreamType.document && filterMode != 3) {
            for (DocumentCallBack dc : getDocumentCallBackList()) {
                if (dc != null) {
                    dc.OnDocumentStreamAdded(streamId);
                }
            }
        }
    }

    /**
     * Unlike OnStreamAdded, removals are reported whatever the filter mode, so a listener may see
     * a removal for a stream whose addition was filtered out.
     */
    @Override
    public void OnStreamRemoved(QSStreamType streamType, long streamId, long sourceId, long n2) {
        if (streamType == QSStreamType.document) {
            for (DocumentCallBack dc : getDocumentCallBackList()) {
                if (dc != null) {
                    dc.OnDocumentStreamRemoved(streamId);
                }
            }
        }
    }

    /**
     * streamId is unboxed when passed to GetStream, so a null id throws a NullPointerException,
     * and attrList must also be non-null. The native vector is deleted after RemoveAttrs returns,
     * and the call's boolean result is returned unchanged.
     */
    public boolean RemoveDocumentAttrs(Long streamId, List<String> attrList) {
        SWIGTYPE_p_std__vectorT_std__string_t tStdString = StringVector.CreateVector();
        for (int i = 0; i < attrList.size(); i++) {

            StringVector.Add(tStdString, attrList.get(i));
        }

        IQSDocumentStream iqsDocumentStream = IQSStreamHelper.convert2IQSDocumentStream(getStreamService().GetStream(QSStreamType.document, streamId));

        boolean status = iqsDocumentStream.RemoveAttrs(tStdString);
        StringVector.DeleteVector(tStdString);
        return status;
    }

    /**
     * Same as RemoveDocumentAttrs, but targets stream id 0, the stream that GetServiceAttrs reads.
     */
    public boolean RemoveServiceAttrs(List<String> attrList) {
        SWIGTYPE_p_std__vectorT_std__string_t tStdString = StringVector.CreateVector();
        for (int i = 0; i < attrList.size(); i++) {

            StringVector.Add(tStdString, attrList.get(i));
        }

        IQSDocumentStream iqsDocumentStream = IQSStreamHelper.convert2IQSDocumentStream(getStreamService().GetStream(QSStreamType.document, 0));
        boolean status = iqsDocumentStream.RemoveAttrs(tStdString);
        StringVector.DeleteVector(tStdString);
        return status;
    }

    /**
     * Each entry is copied into a new native map, which is released with DeleteMap only after
     * SetAttrs has returned. A null map or a null streamId throws before any native call is made.
     */
    public boolean SetDocumentAttrs(Long streamId, Map<String, String> map) {
        SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t mapT = String2Map.CreateMap();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            String2Map.MapAdd(mapT, entry.getKey(), entry.getValue());
        }

        IQSDocumentStream iqsDocumentStream = IQSStreamHelper.convert2IQSDocumentStream(getStreamService().GetStream(QSStreamType.document, streamId));

        boolean status = iqsDocumentStream.SetAttrs(mapT);

        String2Map.DeleteMap(mapT);

        return status;

    }

    /**
     * Service-level counterpart of SetDocumentAttrs that writes to stream id 0.
     */
    public boolean SetServiceAttrs(Map<String, String> map) {
        SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t mapT = String2Map.CreateMap();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            String2Map.MapAdd(mapT, entry.getKey(), entry.getValue());
        }

        IQSDocumentStream iqsDocumentStream = IQSStreamHelper.convert2IQSDocumentStream(getStreamService().GetStream(QSStreamType.document, 0));

        boolean status = iqsDocumentStream.SetAttrs(mapT);

        String2Map.DeleteMap(mapT);

        return status;

    }

    /**
     * Always issues the request on stream id 0, passing the map entries as a native map that is
     * deleted after the call. The returned boolean is the immediate result of the native
     * StartDocShare.
     */
    public boolean StartDocShare(String id, String name, String ext, Map<String, String> map) {
        SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t mapT = String2Map.CreateMap();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            String2Map.MapAdd(mapT, entry.getKey(), entry.getValue());
        }

        IQSDocumentStream iqsDocumentStream = IQSStreamHelper.convert2IQSDocumentStream(getStreamService().GetStream(QSStreamType.document, 0));

        boolean status = iqsDocumentStream.StartDocShare(id, name, ext, mapT);

        String2Map.DeleteMap(mapT);

        return status;
    }

    /**
     * Stops sharing on the given stream. As in RemoveDocumentAttrs, a null streamId throws when it
     * is unboxed.
     */
    public boolean StopDocShare(Long streamId) {
        return IQSStreamHelper.convert2IQSDocumentStream(getStreamService().GetStream(QSStreamType.document, streamId)).StopDocShare();
    }

    public void addDocumentCallBackList(DocumentCallBack callBack) {
        // The contains check stops a listener from being registered twice, so it is called once
        // per event.
        if (!getDocumentCallBackList().contains(callBack)) getDocumentCallBackList().add(callBack);
    }

    /**
     * CheckShare writes its output into a native unsigned int and returns a status code. The value
     * is read only when the status is 0; any other status is returned with a value of 0. Uses the
     * cached streamService field directly, so it depends on resetMeeting having run.
     */
    public ShareCheckBean checkShare() {
        SWIGTYPE_p_unsigned_int pUint = ReferenceHelper.CreateUINT32();
        long result = streamService.CheckShare(pUint, QSStreamType.document);
        if (result == 0L) {
            long value = ReferenceHelper.Value4UINT32(pUint);
            return new ShareCheckBean(value, result);
        }
        return new ShareCheckBean(0, result);
    }

    public void clearDocumentCallBackList() {
        getDocumentCallBackList().clear();
    }

    /**
     * Logs the class name and native pointer in hex after super.delete().
     */
    @Override
    public synchronized void delete() {
        super.delete();
        TangLogUtil.w(String.format(Locale.getDefault(), "%s delete:ox%s", getClass().getSimpleName(), Long.toHexString(getCPtr(this))), true);
    }

    /**
     * Logs the same way when the object is finalized.
     */
    @Override
    protected void finalize() {
        super.finalize();
        TangLogUtil.w(String.format(Locale.getDefault(), "%s finalize:ox%s", getClass().getSimpleName(), Long.toHexString(getCPtr(this))), true);
    }

    /**
     * Returns the first document stream in the loaded stream list. Returns null when the service
     * is unset, the list is empty, no document stream exists, or the conversion yields null.
     */
    public StreamInfo getDocumentStream() {
        StreamInfo streamInfo = null;

        if (streamService != null) {
            IQSStreamVector iqsStreamVector = streamService.LoadStreamList();
            if (iqsStreamVector != null && iqsStreamVector.Count() > 0L) {
                for (int i = 0; i < iqsStreamVector.Count(); i++) {
                    IQSStream iqsStream = iqsStreamVector.GetAt(i);
                    if (iqsStream.GetStreamType() == QSStreamType.document) {
                        IQSDocumentStream iqsDocumentStream = IQSStreamHelper.convert2IQSDocumentStream(streamService.GetStream(iqsStream.GetStreamType(), iqsStream.GetStreamId()));
                        if (iqsDocumentStream != null) {
                            SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t mapT = iqsDocumentStream.GetAttrs();
                            Map<String, String> map = new HashMap<>();
                            SWIGTYPE_p_std__vectorT_std__string_t tStdString = String2Map.Keys(mapT);
                            SWIGTYPE_p_std__vectorT_std__string_t tStdStringValue = String2Map.Values(mapT);

                            for (int j = 0; j < String2Map.Size(mapT); j++) {
                                map.put(StringVector.Get(tStdString, j), StringVector.Get(tStdStringValue, j));
                            }
                            streamInfo = new StreamInfo();
                            streamInfo.setStreamType(iqsStream.GetStreamType());
                            streamInfo.setDocAttrs(map);
                            streamInfo.setDocExt(iqsDocumentStream.GetExt());
                            streamInfo.setDocId(iqsDocumentStream.GetId());
                            streamInfo.setDocName(iqsDocumentStream.GetName());
                            streamInfo.setStreamId(iqsDocumentStream.GetStreamId());
                            streamInfo.setSourceId(iqsDocumentStream.GetSourceId());
                        }
                        // The break sits inside the type check, so the first document stream ends
                        // the search even when its conversion returned null, and later document
                        // streams are never examined.
                        break;
                    }
                }
                // Destroy runs in both branches, so the native vector is freed whether or not it
                // held any entries.
                iqsStreamVector.Destroy();
            } else if (iqsStreamVector != null) {
                iqsStreamVector.Destroy();
            }
        }
        return streamInfo;
    }

    /**
     * Refetches the service from the stored meeting on every call and adds this object as the
     * document event sink again before returning it. Every outbound method goes through here, so
     * iMeeting must already be set by resetMeeting.
     */
    public IQSStreamService getStreamService() {
        streamService = iMeeting.GetStreamService();
        streamService.AddStreamEvent(QSStreamType.document, this);
        return streamService;
    }

    /**
     * Together with isMeetingRelated, reports that this manager follows a meeting and not a
     * meeting group; resetMeeting ignores its group argument.
     */
    @Override
    public boolean isMeetingGroupRelated() {
        return false;
    }

    @Override
    public boolean isMeetingRelated() {
        return true;
    }

    /**
     * Unregisters both sinks from the cached service and clears the listeners, but keeps the
     * streamService and iMeeting fields. Always returns true.
     */
    @Override
    public boolean releaseOnQuit() {
        if (streamService != null) {
            streamService.RemoveStreamEvent(QSStreamType.document, this);
            if (mQSShareEvent != null) {
                streamService.RemoveStreamEvent(QSStreamType.none, mQSShareEvent);
            }
        }
        clearDocumentCallBackList();
        TangLogUtil.d("DocumentManager releaseOnQuit", true);
        return true;
    }

    public void removeDocumentCallBackList(DocumentCallBack callBack) {
        // Removing a callback that was never registered does nothing.
        if (getDocumentCallBackList().contains(callBack)) getDocumentCallBackList().remove(callBack);
    }

    /**
     * Unregistering from the previous service first stops its events from reaching this object
     * after a switch. With a null meeting, the old registrations are still removed, nothing new is
     * registered, false is returned, and iMeeting and streamService keep their old values.
     */
    @Override
    public boolean resetMeeting(IMeetingGroup iMeetingGroup, IMeeting iMeeting) {
        if (streamService != null) {
            streamService.RemoveStreamEvent(QSStreamType.document, this);
            if (mQSShareEvent != null) {
                streamService.RemoveStreamEvent(QSStreamType.none, mQSShareEvent);

            }
        }
        if (iMeeting != null) {
            this.iMeeting = iMeeting;
            streamService = iMeeting.GetStreamService();
            streamService.AddStreamEvent(QSStreamType.document, this);
            streamService.AddStreamEvent(QSStreamType.none, mQSShareEvent);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Inner, non-static class, so it can reach the outer listener list. resetMeeting registers it
     * for stream type none, and it forwards OnRobShareStatus to the same listeners that receive
     * document events.
     */
    class QSShareEvent extends IQSShareEvent {
        @Override
        public void OnRobShareStatus(long isRobShare) {
            // 抢占共享状态 回调
            for (DocumentCallBack dc : getDocumentCallBackList()) {
                if (dc != null) {
                    dc.OnRobShareStatus(isRobShare);
                }
            }
        }
    }
}
