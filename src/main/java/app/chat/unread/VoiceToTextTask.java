/*
 * Converts a voice chat message to text in the background and shows the text on the message as it
 * arrives. onPreExecute marks the message as converting, and doInBackground picks a local file,
 * downloads the remote file first, or clears an earlier result. recognizeLocalVoice then decodes
 * AMR to PCM and feeds it in chunks to a cloud speech recognizer. Results, failures and download
 * errors all come back through publishProgress, so onProgressUpdate is where the UI and database
 * finally settle. The status codes are 0 idle, 1 converting, 2 done and 3 failed.
 */
package app.chat.unread;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.uc.base.file.FileTransportFS;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.adapter.MessageList;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.util2.AmrToPcmConverter;
import app.util2.ConfBroadcasts;
import app.util2.FileUtil2;
import app.util2.ViewUtil2;
import app.util2.VoiceUtil;

/**
 * 异步转换语音为文字
 */
public class VoiceToTextTask extends AsyncTask<Void, ReturnMessage2, ReturnMessage2> {

    private int mode; //0-转文字，1-重新转文字
    /**
     * Held weakly so a running recognition does not keep a closed Activity alive; a cleared
     * reference makes recognition fail early.
     */
    private WeakReference<Context> contextRef;
    private app.adapter.MessageList chatAdapter;
    /**
     * A new recognizer is created for each recognition and torn down by releaseRecognizer once a
     * final or failed result reaches onProgressUpdate.
     */
    private SpeechRecognizer recognizer;
    private AmrToPcmConverter amrConverter;
    private Message message;
    /**
     * Collects result segments keyed by their "sn" field, in the order they first arrive, so
     * partial results can be joined into the full text.
     */
    private HashMap<String, String> resultMap = new LinkedHashMap();

    /**
     * 构造器
     *
     * @param mode        模式，0-转换，1-重新转换
     * @param context     上下文
     * @param chatAdapter 适配器
     * @param message     消息
     */
    public VoiceToTextTask(int mode, Context context, app.adapter.MessageList chatAdapter,
                           Message message) {
        this.mode = mode;
        this.contextRef = new WeakReference<>(context);
        this.chatAdapter = chatAdapter;
        this.message = message;
    }

    @Override
    protected void onPreExecute() {
        // Runs before the null checks, so the speech utility is set up even when the task is
        // cancelled right after.
        SpeechUtility.createUtility(ChatSdk.getApp2(), "appid=" + "YOUR_XUNFEI_APP_ID");
        if (chatAdapter == null || message == null) {
            // Cancelling here stops doInBackground from doing any work on a missing adapter or
            // message.
            cancel(true);
            LogUtil.warnFormat("VoiceToTxtTask", "onPreExecute -> invalid adapter or msg");
            return;
        }

        // 设置进度状态
        if (mode == 0) {
            message.extStatus = 1; // 转文字中
            chatAdapter.update(message);
        } else if (mode == 1) {
            message.extStatus = 0; // 空闲
            chatAdapter.update(message);
        }
    }

    @Override
    protected ReturnMessage2 doInBackground(Void... params) {
        // Starts as success; the download and recognition branches return it unchanged, because
        // their real outcome arrives later through publishProgress.
        ReturnMessage2 returnMsg = new ReturnMessage2(0);
        if (message == null) {
            returnMsg.errorCode = -1;
            LogUtil.warnFormat("VoiceToTxtTask", "doInBackground -> msg is null");
            return returnMsg;
        }

        if (mode == 0) { // 转文字
            if (!TextUtils.isEmpty(message.extContent)) { // 已经转换过
                message.extStatus = 2; // 成功
                // A message that already has text is marked done at once and is not sent to the
                // recognizer again.
                DaoFactory.getMessageDAO().updateExtContent(message.seq, 2, null);
                return returnMsg;
            }
            // Persists the converting state before any slow download or recognition starts.
            DaoFactory.getMessageDAO().updateExtContent(message.seq, 1, null);

            Object content = message.getChatContent();
            if (content instanceof MediaContent) {
                MediaContent msgContent = (MediaContent) content;
                if (!TextUtils.isEmpty(msgContent.media_down_url)) {
                    String downUrl = msgContent.media_down_url;
                    if (TextUtils.isEmpty(downUrl)) {
                        LogUtil.warnFormat("VoiceToTxtTask", "doInBackground -> the downUrl is null");
                        returnMsg.errorCode = -1;
                        return returnMsg;
                    }

                    // A URL starting with "/" is treated as an absolute file path already on the
                    // device, so no download is needed.
                    if (downUrl.startsWith("/")) { // 本地文件转化
                        LogUtil.infoFormat("VoiceToTxtTask", "doInBackground -> the downUrl is exist in local: %s", downUrl);
                        recognizeLocalVoice(downUrl);
                        return returnMsg;
                    }

                    // 保存路径
                    String localPath = VoiceUtil.getVoiceLocalPath(downUrl);
                    // Downloads only when a cache path can be derived and no file is there yet;
                    // otherwise the path is handed to recognizeLocalVoice, which reports its own
                    // failure if the file is missing.
                    if (!TextUtils.isEmpty(localPath) && !FileUtil2.fileExists(localPath)) { // 本地不存在，需要下载
                        LogUtil.infoFormat("VoiceToTxtTask", "doInBackground -> the downUrl isn't exist in local, start load from server: %s", downUrl);
                        downloadVoice(message.getLocalKey(), downUrl, localPath);
                        return returnMsg;
                    }
                    recognizeLocalVoice(localPath);
                    return returnMsg;
                }
            }

            // Reached when the content is not media or has no download URL.
            returnMsg.errorCode = -1;
        } else if (mode == 1) { // 重新转文字
            message.extStatus = 0; // 清除状态
            // Re-convert clears the status in memory and in the database, and returns the database
            // call's own result.
            returnMsg = DaoFactory.getMessageDAO().updateExtContent(message.seq, 0, null);
        }

        return returnMsg;
    }

    @Override
    protected void onProgressUpdate(ReturnMessage2... values) {
        ReturnMessage2 returnMsg = (values != null && values.length > 0) ? values[0] : null;
        // Frees the recognizer on any failure, or when data is Boolean TRUE (the last segment).
        // Partial results carry FALSE and keep it alive.
        if (returnMsg != null && (!returnMsg.isSuccess() || Boolean.TRUE.equals(returnMsg.data))) {
            releaseRecognizer();
        }
        if (returnMsg == null || chatAdapter == null || message == null)
            return;

        // Re-reads the message from the adapter by seq, so updates land on the instance the list
        // currently shows.
        message = chatAdapter.findBySeq(message.seq);
        // A status of 0 means the conversion was reset meanwhile, so late results are dropped.
        if (message != null && message.extStatus != 0) {
            if (returnMsg.isSuccess() && returnMsg.body instanceof String &&
                    !TextUtils.isEmpty(returnMsg.body.toString())) {
                // Each partial result holds the whole text joined so far, so it replaces the old
                // text rather than adding to it.
                message.extContent = (String) returnMsg.body;
                if (returnMsg.data instanceof Boolean) {
                    boolean isLast = (boolean) returnMsg.data;
                    if (isLast) {
                        message.extStatus = 2; // 转文字成功
                    }
                }
            } else {
                // An empty or failed result clears the text, marks the message failed and saves
                // that state.
                message.extContent = "";
                message.extStatus = 3; // 转文字失败
                // update db
                DaoFactory.getMessageDAO().updateExtContent(message.seq, 3, message.extContent);
            }
            chatAdapter.update(message);
        }

        // With the screen gone, the broadcast lets other components pick up the new state.
        if (contextRef != null && ViewUtil2.isActivityDestroyed(contextRef.get())) {
            LogUtil.infoFormat("VoiceToTxtTask", "onProgressUpdate -> activity is destroyed");
            ConfBroadcasts.sendVoiceToText(message, true);
        }
    }

    /**
     * Releases the recognizer once recognition has ended.
     */
    private void releaseRecognizer() {
        // Does nothing if no recognizer was created, for example when the download failed.
        if (recognizer != null) {
            try {
                recognizer.cancel();
                recognizer.destroy();
            } catch (Exception e) {
                LogUtil.error("VoiceToTxtTask", "releaseRecognizer -> mIat destroy error", e);
            }
        }
    }

    @Override
    protected void onPostExecute(ReturnMessage2 returnMsg) {
        // Recognition may still be running here; the recognizer is released in onProgressUpdate
        // once the last result or a failure arrives.

        if (contextRef != null && ViewUtil2.isActivityDestroyed(contextRef.get())) {
            LogUtil.infoFormat("VoiceToTxtTask", "onPostExecute -> activity is destroyed");
            if (mode == 0) {
                // Only a failure already known at this point is persisted. Later asynchronous
                // results are saved by the listener and onProgressUpdate.
                if (returnMsg != null && !returnMsg.isSuccess() && message != null) {
                    message.extStatus = 3; // 转文字失败
                    DaoFactory.getMessageDAO().updateExtContent(message.seq, 3, null);
                }
            }
            ConfBroadcasts.sendVoiceToText(message, true);
        } else {
            if (chatAdapter != null && message != null) {
                Message msg = chatAdapter.findBySeq(message.seq);
                // Skips the refresh if the message was removed from the list or reset to idle.
                if (msg != null && msg.extStatus != 0) {
                    chatAdapter.update(message);
                }
            }
        }
    }

    /**
     * 下载语音文件
     */
    private void downloadVoice(long localId, String downUrl, String localPath) {
        FileTransportFS.FSDownloadCallBack callBack = new FileTransportFS.FSDownloadCallBack() {
            @Override
            public void callBack(long funId, String strFsKey, String fileLocalPath, int result, int process) {
                // A zero result with progress under 100 is an in-progress report and is ignored;
                // recognition starts only once progress reaches 100.
                if (result == 0) {
                    if (process >= 100) { // 下载完成
                        recognizeLocalVoice(fileLocalPath);
                        LogUtil.infoFormat("VoiceToTxtTask", "downloadVoice->callBack->localSavePath = %s", fileLocalPath);
                    }
                } else {
                    publishProgress(new ReturnMessage2(-1));
                    LogUtil.debugFormat("VoiceToTxtTask", "downloadVoice->callBack->download failed, result = %d", result);
                }
            }
        };
        FileTransportManagerX.instance().fsDownload(downUrl, null, localPath, localId, callBack);
    }

    /**
     * 语音转换为文字
     */
    private void recognizeLocalVoice(String localSavePath) {
        // Every failure path here publishes an error instead of returning it, because this method
        // is also called from the download callback, outside doInBackground's return value.
        if (TextUtils.isEmpty(localSavePath) || !FileUtil2.fileExists(localSavePath)) {
            LogUtil.warnFormat("VoiceToTxtTask", "voice2txt -> invalid param: localPath");
            publishProgress(new ReturnMessage2(-1));
            return;
        }
        if (contextRef == null || contextRef.get() == null) {
            LogUtil.warnFormat("VoiceToTxtTask", "voice2txt -> invalid contextRef context");
            publishProgress(new ReturnMessage2(-1));
            return;
        }

        // 创建SpeechRecognizer
        recognizer = SpeechRecognizer.createRecognizer(contextRef.get(), new InitListener() {
            @Override
            public void onInit(int code) {
                // A non-zero init code is treated as failure.
                if (code != 0) {
                    LogUtil.warnFormat("VoiceToTxtTask", "onPreExecute -> SpeechRecognizer init() failed");
                    publishProgress(new ReturnMessage2(-1));
                }
            }
        });
        if (recognizer == null) {
            publishProgress(new ReturnMessage2(-1));
            return;
        }

        // 可设置多参数
        configureRecognizer();

        // 结果
        resultMap.clear();

        recognizer.setParameter("asr_source_path", localSavePath);
        try {
            // Second existence check just before decoding; the earlier check may be some time back
            // when called after a download.
            File wavFile = new File(localSavePath);
            if (!wavFile.exists()) {
                LogUtil.warnFormat("VoiceToTxtTask", "file not exist, localPath = %s", localSavePath);
                publishProgress(new ReturnMessage2(-1));
                return;
            }

            long startTime = System.currentTimeMillis();
            amrConverter = new AmrToPcmConverter(localSavePath);
            // The callback runs once decoding finishes; listening starts only then, so no audio is
            // written before the recognizer is ready.
            amrConverter.convert(new AmrToPcmConverter.ConvertCallback() {
                @Override
                public void onConverted(ArrayList<byte[]> pcmDataList) {
                    LogUtil.infoFormat("VoiceToTxtTask", "convert amr to pcm took %d ms", (System.currentTimeMillis() - startTime));

                    // A non-zero status means listening did not start; the task fails and the
                    // decoder is released.
                    int status = recognizer.startListening(recognizerListener);
                    if (status != 0) {
                        publishProgress(new ReturnMessage2(-1));
                        amrConverter.release();
                        return;
                    }

                    if (pcmDataList != null) {
                        for (byte[] pcmData : pcmDataList) {
                            int length = pcmData.length;
                            // Despite its name, this is a chunk size in bytes: 16 * 300 = 4800. A
                            // 10000-byte PCM block is written as chunks of 4800, 4800 and 400.
                            int sampleRate = 16 * 300;
                            ArrayList<byte[]> listBuffer = splitPcm(pcmData, length, sampleRate);
                            for (byte[] pcmBuffer : listBuffer) {
                                if (pcmBuffer == null)
                                    continue;
                                recognizer.writeAudio(pcmBuffer, 0, pcmBuffer.length);
                            }
                        }
                        // Stopping after the last chunk signals the end of the audio so the
                        // recognizer can send its final result.
                        recognizer.stopListening();
                    } else {
                        // A null decode result cancels the session already started and reports
                        // failure.
                        recognizer.cancel();
                        publishProgress(new ReturnMessage2(-1));
                    }

                    amrConverter.release();
                    LogUtil.infoFormat("VoiceToTxtTask", "doInBackground -> convert amr to pcm complete");
                }
            });
            // Starts decoding only after the callback is registered above.
            amrConverter.start();
        } catch (Exception e) {
            LogUtil.error("VoiceToTxtTask", "doInBackground -> convert exception: ", e);
            publishProgress(new ReturnMessage2(-1));
        }
    }

    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
            // end callback in onResult()
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            // Returns all the text so far, not just this segment, so every progress update shows
            // the full text.
            String text = parseResult(result);
            ReturnMessage2 returnMsg = new ReturnMessage2(0);
            returnMsg.body = text;
            returnMsg.data = isLast; // 是否结束

            publishProgress(returnMsg);

            if (isLast) {
                LogUtil.infoFormat("VoiceToTxtTask", "onResult -> isLast");

                if (message == null) {
                    LogUtil.warnFormat("VoiceToTxtTask", "onResult -> msg is withdrew or deleted.");
                    return;
                }

                // Saves the final text with status done. Partial results are shown but never
                // saved.
                DaoFactory.getMessageDAO().updateExtContent(message.seq, 2, text);
            }
        }

        @Override
        public void onError(SpeechError error) {
            LogUtil.warnFormat("VoiceToTxtTask", "RecognizerListener -> onError: " + error);
            publishProgress(new ReturnMessage2(-1));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Takes text from the "sn" segment and replaces any earlier entry with the same key. Entries
     * keep their first position in the map, so joining them in key order rebuilds the sentence
     * even when a segment is revised.
     */
    private String parseResult(RecognizerResult results) {
        String segResult = extractText(results.getResultString());
        String sn = null;

        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If the JSON fails to parse, sn stays null and the segment is not stored, but the
            // text joined so far is still returned.
            sn = resultJson.optString("sn");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (sn != null) {
            resultMap.put(sn, segResult);
        }

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }

        LogUtil.infoFormat("VoiceToTxtTask", "parseResult -> %s", resultBuffer.toString());
        return resultBuffer.toString();
    }

    /**
     * 根据xf的json数据格式，解析出语音文件转换后的文字
     */
    public String extractText(String json) {
        StringBuffer text = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject obj = new JSONObject(tokener);
            JSONArray array = obj.getJSONArray("ws");

            for (int i = 0; i < array.length(); ++i) {
                JSONArray wsArray = array.getJSONObject(i).getJSONArray("cw");
                JSONObject wsObj = wsArray.getJSONObject(0);
                String str = wsObj.getString("w");
                text.append(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return text.toString();
    }

    public void configureRecognizer() {
        // Called only after createRecognizer succeeds; the guard just skips configuration without
        // a recognizer.
        if (recognizer == null)
            return;

        // 清空参数
        recognizer.setParameter("params", null);

        // 设置云端引擎
        recognizer.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        recognizer.setParameter("result_type", "json");

        // 设置语言
        recognizer.setParameter("language", "zh_cn");
        // 设置语言区域
        recognizer.setParameter("accent", "mandarin");

        // 设置语音前端点:录音模式等待时间，单位：ms
        recognizer.setParameter("vad_bos", "10000");
        // 设置语音后端点:后端点静音检测时间，单位：ms
        recognizer.setParameter("vad_eos", "10000");

        recognizer.setParameter("asr_ptt", "1");
        recognizer.setParameter("audio_source", "-1");
        recognizer.setParameter("sample_rate", "8000"); // AMR的采样率
    }

    /**
     * Copies buffer[0, size) into chunks of at most splitSize bytes, with only the last chunk
     * shorter. Invalid arguments, or a buffer shorter than size, give an empty list, so nothing is
     * written for that block.
     */
    public ArrayList<byte[]> splitPcm(byte[] buffer, int size, int splitSize) {
        ArrayList<byte[]> listBuffer = new ArrayList<byte[]>();
        if(splitSize <= 0 || size <= 0 || buffer == null || buffer.length < size) {
            return listBuffer;
        }

        int position = 0;
        while(position < size) {
            int copyLength = 0;
            // When the bytes left exceed splitSize a full chunk is taken; otherwise the remainder
            // is taken, which ends the loop.
            if(splitSize < size - position) {
                copyLength = splitSize;
            } else {
                copyLength = size - position;
            }
            byte[] newBuffer = new byte[copyLength];
            System.arraycopy(buffer, position, newBuffer, 0, newBuffer.length);
            listBuffer.add(newBuffer);
            position += copyLength;
        }

        return listBuffer;
    }
}
