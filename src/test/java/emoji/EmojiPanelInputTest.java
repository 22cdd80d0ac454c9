package emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.emoji.view.EmojiIconEditText;
import com.sellelor.emoji.view.EmojiPageView;
import com.sellelor.emoji.view.EmojiPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import emoji.panel.DefaultEmojiPanel;
import emoji.picker.EditTextEmojiListener;
import emoji.picker.EmojiLoader;
import gesture.EmojiSpan;

/**
 * The emoji panel as the hand-up and chat input bars wire it: the default package loaded into the
 * panel and bound to an emoji edit text. Tapping an emoji inserts it as an emoji image; the delete
 * key removes the whole emoji.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiPanelInputTest {

    @Test
    public void tappingAnEmojiInsertsItAsAnImageAndDeleteRemovesIt() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        EmojiIconEditText input = new EmojiIconEditText(activity);
        EmojiPanel panel = new EmojiPanel(activity);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);

        EmojiLoader loader = new EmojiLoader().addLoader(new DefaultEmojiPanel("emoji"));
        loader.load();
        panel.initLoader(loader);
        new EditTextEmojiListener(panel, input).attach();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = findPageGrid(panel);
        assertNotNull("the first emoji page is shown", grid);
        // 3 x 7 cells, the last one the delete key
        assertEquals(21, grid.getAdapter().getItemCount());

        tap(grid, grid.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Editable text = input.getText();
        assertEquals(EmojiParser.getEmojiName(EmojiCodeTable.emojiCodes[0]), text.toString());
        assertEquals("\uD83D\uDE04", text.toString());
        EmojiSpan[] spans = text.getSpans(0, text.length(), EmojiSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(2, text.getSpanEnd(spans[0]));

        input.setSelection(text.length());
        tap(grid, grid.getChildAt(20));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aRedrawnPageKeepsOneEmojiViewInEachCell() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EmojiPanel panel = new EmojiPanel(activity);
        activity.setContentView(panel);
        EmojiLoader loader = new EmojiLoader().addLoader(new DefaultEmojiPanel("emoji"));
        loader.load();
        panel.initLoader(loader);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = findPageGrid(panel);
        grid.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(21, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup cell = grid.getChildAt(i).findViewById(com.sellelor.emoji.R.id.emoji_item_container);
            assertEquals(1, cell.getChildCount());
        }
    }

    private static RecyclerView findPageGrid(View view) {
        if (view instanceof EmojiPageView) {
            return (RecyclerView) ((ViewGroup) view).getChildAt(0);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findPageGrid(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(RecyclerView grid, View cell) {
        assertTrue(cell.getWidth() > 0);
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        grid.dispatchTouchEvent(down);
        grid.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
