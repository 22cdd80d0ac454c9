/*
 * Converts a MIME string into a list of chat content objects using mime4j's streaming parser.
 * parseMime encodes the string as UTF-8 bytes and drives a MimeContentHandler, which receives
 * callbacks in document order. startMessage creates the parts list and header map, field records
 * each header, body turns text parts into TextContent and image parts into MediaContent, and
 * endMessage drops the headers. The caller then reads the parts list, which keeps only text and
 * image content.
 */
package app.util2;

import android.text.TextUtils;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.james.mime4j.MimeException;
import org.apache.james.mime4j.parser.AbstractContentHandler;
import org.apache.james.mime4j.parser.MimeStreamParser;
import org.apache.james.mime4j.stream.BodyDescriptor;
import org.apache.james.mime4j.stream.Field;

public class MimeParser {
	public static final String TAG = "b0";

    /**
     * 解析MIME类型数据
     */
    public static List<Object> parseMime(String mime) throws Exception{
        // mime4j reads bytes, so the string is encoded as UTF-8 first.
        InputStream is = new ByteArrayInputStream(mime.getBytes("UTF-8"));

        MimeStreamParser parser = new MimeStreamParser();
        MimeContentHandler dumper = new MimeContentHandler();

        parser.setContentHandler(dumper);
        // Parsing runs the handler callbacks synchronously, so the parts list is complete when
        // this call returns; it is null if startMessage never fired.
        parser.parse(is);

        return dumper.getParts();
    }

    /**
     * Keeps parsing state across callbacks, so startMessage must run before field or body, since
     * it creates both collections.
     */
    static class MimeContentHandler extends AbstractContentHandler {
        /**
         * Content objects in document order, and it outlives the parse so parseMime can return it.
         */
        private List<Object> parts;

        /**
         * Headers of the current part, keyed by name, case-sensitively; a repeated header name
         * keeps the last value, and the map is cleared at each body-part boundary.
         */
        private Map<String, String> headers;

        /**
         * Copies the whole stream through a 256-byte buffer; on an IOException it returns null
         * rather than partial bytes.
         */
        private byte[] readStreamBytes(InputStream ins) {
            byte[] bytes = null;
            ByteArrayOutputStream bos = null;
            try {
                bos = new ByteArrayOutputStream();

                byte[] buffer = new byte[256];
                int idx = -1;
                while ((idx = ins.read(buffer)) != -1) {
                    bos.write(buffer, 0, idx);
                }

                bytes = bos.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (Exception e) {
                    }
                }
            }
            return bytes;
        }

        /**
         * Falls back to UTF-8 when the named charset is not supported, and returns null if
         * decoding still fails.
         */
        private String decodeText(byte[] data, String charset) {
            String result = null;

            if (!Charset.isSupported(charset)) {
                charset = "UTF-8";
            }

            try {
                result = new String(data, charset);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return result;
        }

        /**
         * Returns the most recently added part, or null when there are none yet.
         */
        private Object lastPart() {
            Object result = null;

            if (parts != null && parts.size() > 0) {
                result = parts.get(parts.size() - 1);
            }

            return result;
        }

        public List<Object> getParts() {
            return parts;
        }

        @Override
        public void body(BodyDescriptor bd, InputStream in) throws MimeException, IOException {
            System.out.println("Body detected, contents = " + in + ", header data = " + bd);

            // Uses the declared charset only when it is non-blank and supported, otherwise UTF-8;
            // an illegal charset name makes isSupported throw, which is caught and also falls back
            // to UTF-8.
            String charset;
            try {
                if (!StringUtils2.isNullOrBlank(bd.getCharset()) && Charset.isSupported(bd.getCharset())) {
                    charset = bd.getCharset();
                } else {
                    charset = "UTF-8";
                }
            } catch (IllegalCharsetNameException e) {
                LogUtil.infoFormat(MimeParser.TAG, "body->unsupport charset %s", bd.getCharset());
                charset = "UTF-8";
            }

            // Text parts are always decoded as UTF-8, so the charset chosen above applies only to
            // image thumbnails.
            if ("text".equals(bd.getMediaType())) {
                String part = decodeText(readStreamBytes(in), "UTF-8");

                // Empty text is skipped. Consecutive text parts are merged into the previous
                // TextContent, so "Hello " followed by "world" yields one part "Hello world".
                if (!TextUtils.isEmpty(part)) {
                    Object last = lastPart();
                    if (last instanceof TextContent) {
                        TextContent tc = (TextContent) last;
                        tc.text = tc.text + part;
                    } else {
                        TextContent tc = new TextContent((byte)TextContentType.PlainText.getValue(), part);
                        parts.add(tc);
                    }
                }
            } else if ("image".equals(bd.getMediaType())) {
				// Any media type other than text or image is ignored. For images, the thumbnail is
				// filled only when the transfer encoding is base64, and it is stored as the base64
				// text, not decoded bytes.
				MediaContent mediaContent = new MediaContent();

				if ("base64".equals(bd.getTransferEncoding())) {
                    mediaContent.media_thumb = decodeText(readStreamBytes(in), charset);
				}

                // The long content length is narrowed to int, and the size is flagged as set.
                mediaContent.media_filesize = (int) bd.getContentLength();
                mediaContent.setMedia_filesizeIsSet(true);

                mediaContent.media_type = ChatMediaType.MediaTypeImage;

                // The download URL comes from this part's "url" header, matched exactly, and is
                // null when that header is absent.
                mediaContent.media_down_url = headers.get("url");

                parts.add(mediaContent);
            }
        }

        @Override
        public void endBodyPart() throws MimeException {
            System.out.println("endBodyPart");
            // Clearing here and again in startBodyPart keeps one part's headers out of the next
            // part.
            headers.clear();

            super.endBodyPart();
        }

        @Override
        public void endMessage() throws MimeException {
            System.out.println("endMessage");
            // Only the headers are dropped; parts stays so getParts still works after parsing.
            headers = null;

            super.endMessage();
        }

        @Override
        public void endMultipart() throws MimeException {
            System.out.println("endMultipart");

            super.endMultipart();
        }

        @Override
        public void field(Field field) throws MimeException {
            System.out.println("field");

            // Stored under the header name, so a later field with the same name replaces the
            // earlier value.
            headers.put(field.getName(), field.getBody());

            super.field(field);
        }

        @Override
        public void startBodyPart() throws MimeException {
            System.out.println("startBodyPart");

            headers.clear();

            super.startBodyPart();
        }

        @Override
        public void startMessage() throws MimeException {
            System.out.println("startMessage");

            // Fresh collections per message, so a handler reused for another parse starts empty.
            parts = new ArrayList<Object>();
            headers = new HashMap<String, String>();

            super.startMessage();
        }

        @Override
        public void startMultipart(BodyDescriptor bd) throws MimeException {
            System.out.println("Multipart message detexted, header data = " + bd);
        }
    }
}
