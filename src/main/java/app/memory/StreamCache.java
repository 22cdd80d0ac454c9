/*
 * Process-wide cache of opened content streams keyed by URI string, plus a source of reusable byte
 * arrays. getStream rewinds a cached stream to its mark; on a miss or a failed rewind it opens,
 * marks and caches a new stream. The LruCache keeps at most 20 streams and closes any stream it
 * evicts or replaces, and clearCache closes every tracked stream and empties bytePool.
 */
package app.memory;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.LruCache;

import com.luck.picture.lib.io.BufferedInputStreamWrap;

import java.io.InputStream;
import java.util.HashSet;

import app.util.StreamUtil;

public class StreamCache {
    private static final StreamCache instance;

    public static StreamCache getInstance() {
        return instance;
    }

    private final HashSet<String> uriKeys = new HashSet<>();
    private final LruCache<String, BufferedInputStreamWrap> streams = new LruCache<String, BufferedInputStreamWrap>(20) {
        @Override
        protected void entryRemoved(boolean evicted, String key, BufferedInputStreamWrap oldValue, BufferedInputStreamWrap newValue) {
            if (oldValue != newValue)
                StreamUtil.closeQuietly(oldValue);
        }
    };
    private final AlbumsFolderAdapter bytePool = new AlbumsFolderAdapter(4194304);

    static {
        instance = new StreamCache();
    }

    private BufferedInputStreamWrap openStream(ContentResolver cr, Uri uri) {
        BufferedInputStreamWrap result = null;
        try {
            result = new BufferedInputStreamWrap(cr.openInputStream(uri));
            // The mark limit is the byte count reported as available, or 5242880 (5 MiB) when none
            // is reported, so a later reset can rewind after up to that many bytes are read.
            int available = result.available();
            if (available <= 0)
                result.mark(5242880);
            else
                result.mark(available);

            // Putting a stream under an existing key replaces the old stream, which entryRemoved
            // then closes.
            streams.put(uri.toString(), result);
            uriKeys.add(uri.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when opening the URI failed.
        return result;
    }

    public void clearCache() {
        for (String key : uriKeys) {
            StreamUtil.closeQuietly(streams.get(key));
            streams.remove(key);
        }
        uriKeys.clear();
        bytePool.clearMemory();
    }

    public byte[] getBytes(int size) {
        return bytePool.get(size, byte[].class);
    }

    public InputStream getStream(ContentResolver cr, Uri uri) {
        BufferedInputStreamWrap s;
        try {
            s = streams.get(uri.toString());
            if (s != null) {
                // A failed reset throws into the catch, which reopens the URI in place of the
                // cached stream.
                s.reset();
            } else {
                s = openStream(cr, uri);
            }
        } catch (Exception e) {
            s = openStream(cr, uri);
        }
        return s;
    }

    public void releaseBytes(byte[] buf) {
        bytePool.put(buf);
    }
}
