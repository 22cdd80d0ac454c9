/*
 * Copies the five fields of a ConfUploadContent (operator id, document name, download url, size
 * and content id) one to one into a new DocumentContent.
 */
package app.chat.config;

import com.sellelor.imlib.thrift.ConfUploadContent;
import com.sellelor.imlib.thrift.DocumentContent;

public class DocumentContentConverter {
    public static DocumentContent toDocumentContent(ConfUploadContent document) {
        DocumentContent content = new DocumentContent();
        content.setOperatorid(document.operatorid);
        content.setDoc_name(document.doc_name);
        content.setDown_url(document.down_url);
        content.setSize(document.size);
        content.setContentId(document.contentId);
        return content;
    }
}
