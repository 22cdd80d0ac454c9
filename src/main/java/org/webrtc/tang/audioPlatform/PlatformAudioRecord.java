package org.webrtc.tang.audioPlatform;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;
import android.os.Build;

import java.nio.ByteBuffer;

/**
 * 系统声音采集：通过 MediaProjection 录制其它应用播放的声音，每 10ms 回调一次 PCM 数据。
 */
public class PlatformAudioRecord {

    public enum AudioRecordStartErrorCode {
        AUDIO_RECORD_START_EXCEPTION,
        AUDIO_RECORD_START_STATE_MISMATCH,
    }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioRecordError(String errorMessage);
    }

    public static class AudioSamples {
        private final int audioFormat;
        private final int channelCount;
        private final int sampleRate;
        private final byte[] data;
        private final int arrayOffset;

        AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data, int arrayOffset) {
            this.audioFormat = audioFormat;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.data = data;
            this.arrayOffset = arrayOffset;
        }

        public int getAudioFormat() {
            return audioFormat;
        }

        public int getChannelCount() {
            return channelCount;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public byte[] getData() {
            return data;
        }

        public int getArrayOffset() {
            return arrayOffset;
        }
    }

    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
    }

    private static final int BITS_PER_SAMPLE = 16;
    private static final int BUFFERS_PER_SECOND = 100;

    private AudioRecord audioRecord;
    private ByteBuffer byteBuffer;
    private int sampleRate;
    private int channels;
    private volatile boolean keepAlive;
    private Thread recordThread;
    private AudioRecordErrorCallback errorCallback;
    private SamplesReadyCallback samplesReadyCallback;

    public void setCallback(AudioRecordErrorCallback errorCallback, SamplesReadyCallback samplesReadyCallback) {
        this.errorCallback = errorCallback;
        this.samplesReadyCallback = samplesReadyCallback;
    }

    /**
     * @return 每次回调的字节数，失败返回 -1
     */
    @SuppressLint("MissingPermission")
    public int initSysRecording(MediaProjection mediaProjection, int sampleRate, int channels) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || mediaProjection == null) {
            reportInitError("system audio capture needs a media projection on Android 10+");
            return -1;
        }
        this.sampleRate = sampleRate;
        this.channels = channels;
        int bytesPerFrame = channels * (BITS_PER_SAMPLE / 8);
        byteBuffer = ByteBuffer.allocateDirect(bytesPerFrame * (sampleRate / BUFFERS_PER_SECOND));
        int channelConfig = channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        if (minBufferSize <= 0) {
            reportInitError("AudioRecord.getMinBufferSize failed: " + minBufferSize);
            return -1;
        }
        try {
            AudioPlaybackCaptureConfiguration config = new AudioPlaybackCaptureConfiguration.Builder(mediaProjection)
                    .addMatchingUsage(android.media.AudioAttributes.USAGE_MEDIA)
                    .addMatchingUsage(android.media.AudioAttributes.USAGE_GAME)
                    .addMatchingUsage(android.media.AudioAttributes.USAGE_UNKNOWN)
                    .build();
            audioRecord = new AudioRecord.Builder()
                    .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(sampleRate).setChannelMask(channelConfig).build())
                    .setBufferSizeInBytes(Math.max(2 * minBufferSize, byteBuffer.capacity()))
                    .setAudioPlaybackCaptureConfig(config)
                    .build();
        } catch (RuntimeException e) {
            reportInitError(e.getMessage());
            releaseAudioResources();
            return -1;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            reportInitError("Failed to create a new AudioRecord instance");
            releaseAudioResources();
            return -1;
        }
        return byteBuffer.capacity();
    }

    public boolean startRecording() {
        if (audioRecord == null) {
            return false;
        }
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            reportStartError(AudioRecordStartErrorCode.AUDIO_RECORD_START_EXCEPTION, e.getMessage());
            return false;
        }
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            reportStartError(AudioRecordStartErrorCode.AUDIO_RECORD_START_STATE_MISMATCH,
                    "AudioRecord.startRecording failed - incorrect state :" + audioRecord.getRecordingState());
            return false;
        }
        keepAlive = true;
        recordThread = new Thread(this::readLoop, "PlatformAudioRecord");
        recordThread.start();
        return true;
    }

    private void readLoop() {
        byte[] chunk = new byte[byteBuffer.capacity()];
        while (keepAlive) {
            int bytesRead = audioRecord.read(chunk, 0, chunk.length);
            if (bytesRead == chunk.length) {
                if (samplesReadyCallback != null) {
                    samplesReadyCallback.onWebRtcAudioRecordSamplesReady(
                            new AudioSamples(BITS_PER_SAMPLE / 8 * channels, channels, sampleRate, chunk.clone(), 0));
                }
            } else if (bytesRead < 0) {
                keepAlive = false;
                if (errorCallback != null) {
                    errorCallback.onWebRtcAudioRecordError("AudioRecord.read failed: " + bytesRead);
                }
            }
        }
    }

    public boolean isRecording() {
        return keepAlive;
    }

    public boolean stopRecording() {
        keepAlive = false;
        if (recordThread != null) {
            try {
                recordThread.join(2000);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }
        releaseAudioResources();
        return true;
    }

    private void releaseAudioResources() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void reportInitError(String errorMessage) {
        if (errorCallback != null) {
            errorCallback.onWebRtcAudioRecordInitError(errorMessage);
        }
    }

    private void reportStartError(AudioRecordStartErrorCode errorCode, String errorMessage) {
        if (errorCallback != null) {
            errorCallback.onWebRtcAudioRecordStartError(errorCode, errorMessage);
        }
    }
}
