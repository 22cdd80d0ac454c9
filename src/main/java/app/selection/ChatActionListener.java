package app.selection;

import android.text.Spannable;
import android.widget.TextView;

/**
 * The menu shown over a text selection: placed over the selected range, told the selected text,
 * and asked to mark icon spans inside the selection.
 */
public interface ChatActionListener {
    void showAtRange(TextView textView, int start, int end);

    void clearIconSpans(Spannable spannable);

    void replaceIconSpans(Spannable spannable, int start, int end, int state);

    void openLink(TextView textView);

    void setContent(CharSequence content);

    void dismissPopup();
}
