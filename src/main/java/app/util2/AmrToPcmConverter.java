package app.util2;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Decodes a recorded voice file (AMR) to 16-bit PCM with the platform decoder; start() decodes
 * the whole file on the calling thread and hands the PCM chunks to the callback.
 */
public class AmrToPcmConverter {

    public interface ConvertCallback {
        void onConverted(ArrayList<byte[]> pcmDataList);
    }

    private final String path;
    private ConvertCallback callback;
    private MediaExtractor extractor;
    private MediaCodec codec;

    public AmrToPcmConverter(String path) {
        this.path = path;
    }

    public void convert(ConvertCallback callback) {
        this.callback = callback;
    }

    public void start() throws Exception {
        extractor = new MediaExtractor();
        extractor.setDataSource(path);
        MediaFormat format = extractor.getTrackFormat(0);
        extractor.selectTrack(0);
        codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        codec.configure(format, null, null, 0);
        codec.start();
        ArrayList<byte[]> pcm = new ArrayList<>();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        while (true) {
            if (!inputDone) {
                int in = codec.dequeueInputBuffer(10000);
                if (in >= 0) {
                    ByteBuffer buffer = codec.getInputBuffer(in);
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) {
                        codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            int out = codec.dequeueOutputBuffer(info, 10000);
            if (out >= 0) {
                ByteBuffer buffer = codec.getOutputBuffer(out);
                byte[] chunk = new byte[info.size];
                buffer.get(chunk);
                if (chunk.length > 0) {
                    pcm.add(chunk);
                }
                codec.releaseOutputBuffer(out, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        }
        if (callback != null) {
            callback.onConverted(pcm);
        }
    }

    public void release() {
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
    }
}
