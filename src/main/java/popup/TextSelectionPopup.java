package popup;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.selection.ChatActionListener;
import app.selection.ChatMenuHelper;

/**
 * Text selection over a message's text view: the whole text is selected (highlighted) and the
 * attached menu shown over it; a touch outside the text, or a menu choice, ends the selection.
 */
public class TextSelectionPopup implements ChatMenuHelper {

    private static final int SELECTION_COLOR = 0x663F88F5;

    private final TextView textView;
    private final float padding;
    private View arrowView;
    private ChatActionListener menu;
    private BackgroundColorSpan selectionSpan;

    private TextSelectionPopup(Builder builder) {
        this.textView = builder.textView;
        this.padding = builder.padding;
    }

    public void setArrowView(View arrowView) {
        this.arrowView = arrowView;
    }

    /**
     * Selects the whole text and shows the menu over it.
     */
    @Override
    public void attachMenu(ChatActionListener menu) {
        this.menu = menu;
        CharSequence text = textView.getText();
        if (!(text instanceof Spannable)) {
            text = new SpannableString(text);
            textView.setText(text);
        }
        Spannable spannable = (Spannable) textView.getText();
        selectionSpan = new BackgroundColorSpan(SELECTION_COLOR);
        spannable.setSpan(selectionSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        menu.replaceIconSpans(spannable, 0, spannable.length(), 1);
        menu.setContent(spannable.toString());
        menu.showAtRange(textView, 0, spannable.length());
    }

    @Override
    public void onMenuDismissed() {
        clearSelection();
    }

    /**
     * A touch down outside the text view (by more than the padding) ends the selection;
     * answers whether it ended.
     */
    public boolean handleTouchEvent(MotionEvent ev) {
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        float pad = padding * textView.getResources().getDisplayMetrics().density;
        boolean inside = ev.getRawX() >= location[0] - pad && ev.getRawX() <= location[0] + textView.getWidth() + pad
                && ev.getRawY() >= location[1] - pad && ev.getRawY() <= location[1] + textView.getHeight() + pad;
        if (inside) {
            return false;
        }
        release();
        return true;
    }

    public void release() {
        if (menu != null) {
            menu.dismissPopup();
        }
        clearSelection();
    }

    private void clearSelection() {
        if (selectionSpan != null && textView.getText() instanceof Spannable) {
            Spannable spannable = (Spannable) textView.getText();
            spannable.removeSpan(selectionSpan);
            if (menu != null) {
                menu.clearIconSpans(spannable);
            }
        }
        selectionSpan = null;
    }

    public static class Builder {
        private final TextView textView;
        private float padding;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setPadding(float padding) {
            this.padding = padding;
            return this;
        }

        public TextSelectionPopup build() {
            return new TextSelectionPopup(this);
        }
    }
}
