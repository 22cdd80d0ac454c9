/*
 * Provides the entry points for forwarding chat content. Each public method reduces its input to a
 * content object and hands it to forwardContent. forwardContent acts only on ConfUploadContent: it
 * checks the document's status off the UI thread with DocumentStatusTask, on
 * ThreadPools.defaultExecutor, and shows a toast when the document has been deleted.
 */
package app.chat.config;

import android.content.Context;

import app.common2.ReturnMessage2;
import app.util2.ThreadPools;
import app.util2.ToastUtil2;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.DocumentInfo;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ConfUploadContent;
import app.crypto.DocumentStatusTask;
import callback.ResultCallback;

import java.io.Serializable;

public class ForwardHelper {
    public static void forwardContent(final Context context, final Object content) {
        // Content of any other type is ignored.
        if (content instanceof ConfUploadContent) {
            new DocumentStatusTask(((ConfUploadContent) content).contentId, new ResultCallback<ReturnMessage2>() {
                @Override
                public void onResult(ReturnMessage2 result) {
                    // A null result is handled the same way as a document that still exists.
                    if (null != result && result.errorCode == 4002) { // 文档已被删除
                        ToastUtil2.show(context.getString(R.string.document_deleted_msg), context, true);
                    } else {
                        // 文档未被删除
                        DocumentContentConverter.toDocumentContent((ConfUploadContent) content);
                    }
                }
            }).executeOnExecutor(ThreadPools.defaultExecutor);
        }
    }

    public static void forwardDocument(Context context, DocumentInfo docInfo) {
        // Null input is logged and dropped rather than thrown.
        if (docInfo == null || context == null) {
            LogUtil.infoFormat("ForwardMsgHelper", "sendForwardDocument->Invalid param of docInfo null");
            return;
        }
        Serializable content = docInfo.toMsgContent();
        if (content == null) {
            LogUtil.infoFormat("ForwardMsgHelper", "sendForwardDocument->content null");
            return;
        }
        forwardContent(context, content);
    }

    public static void forwardMessage(Context context, Message message) {
        // message must be non-null; its chat content is forwarded unchanged.
        forwardContent(context, message.getChatContent());
    }

    public static void forwardObject(Context context, Object object) {
        forwardContent(context, object);
    }
}
