package app.crypto;

import android.os.AsyncTask;

import app.common2.ReturnMessage2;
import app.im.api.ImApiClient;
import callback.ResultCallback;

/**
 * Asks the server for a shared document by its content id; the result (error 4002 when the
 * document was deleted) goes to the callback on the main thread.
 */
public class DocumentStatusTask extends AsyncTask<Void, Void, ReturnMessage2> {

    private final long contentId;
    private final ResultCallback<ReturnMessage2> callback;

    public DocumentStatusTask(long contentId, ResultCallback<ReturnMessage2> callback) {
        this.contentId = contentId;
        this.callback = callback;
    }

    @Override
    protected ReturnMessage2 doInBackground(Void... voids) {
        return ImApiClient.getInstance().requestDocumentInfo(contentId, 0, null, 0);
    }

    @Override
    protected void onPostExecute(ReturnMessage2 result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
