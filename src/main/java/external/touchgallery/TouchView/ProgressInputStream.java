package external.touchgallery.TouchView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Progress input stream with listener to track bytes being read.
 */
public class ProgressInputStream extends BufferedInputStream
{
    /** Simple interface for callback progress */
    public interface ProgressListener
    {
        /**
         * Callback for notifying progress
         * @param progressPercentage bytes read / total bytes length
         * @param bytesRead number of bytes read
         * @param totalBytesLength total bytes length
         */
        void onProgress(float progressPercentage, long bytesRead, long totalBytesLength);
    }

    protected long totalLength;
    protected long bytesRead;
    protected ProgressListener progressListener;

    /**
     * Create an input stream with provided buffer size.
     * @param inputStream inputStream
     * @param bufferSize max buffer size
     * @param totalLength total length of the file
     */
    public ProgressInputStream(InputStream inputStream, int bufferSize, long totalLength)
    {
        super(inputStream, bufferSize);
        this.totalLength = totalLength;
        bytesRead = 0;
    }

    /**
     * Set progress listener to notify when bytes are being read
     * @param listener ProgressListener
     */
    public void setProgressListener(ProgressListener listener)
    {
        progressListener = listener;
    }

    /**
     * bytesRead grows by the count actually returned by the read, so the reported fraction tracks
     * the bytes consumed from the stream.
     */
    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException
    {
        int count = super.read(buffer, byteOffset, byteCount);
        if (count > 0)
        {
            bytesRead += count;
        }
        if (progressListener != null)
        {
            // This is float division, so a totalLength of 0 reports Infinity rather than throwing.
            progressListener.onProgress((bytesRead * 1.0f / totalLength), bytesRead, totalLength);
        }
        return count;
    }
}
