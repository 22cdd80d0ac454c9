/*
 * Text view that passes every non-empty text set on it through EmojiParser, with the emoji size,
 * alignment and range values read from XML attributes. An optional workaround in onDraw cuts text
 * that reaches the maximum line count and appends its own "...". It then sets that shorter text,
 * which runs back through the span-adding setText override.
 */
package com.sellelor.emoji.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import emoji.EmojiParser;

import com.sellelor.emoji.R;

public class EmojiTextView extends AppCompatTextView {

	private int emojiSize;
	private int emojiAlignment;
	private int textSize;
	/**
	 * textStart and textLength are forwarded unchanged to EmojiParser.addSpans; without attributes
	 * they stay 0 and -1.
	 */
	private int textStart = 0;
	private int textLength = -1;

	private boolean useSystemDefault = false;

	private static final int ELLIPSIS_LENGTH = "...".length();
	// buffer for the manual ellipsize workaround
	private SpannableStringBuilder ellipsisBuffer;


	/**
	 * volatile, so a change made from another thread is seen by the next onDraw.
	 */
	private volatile boolean ellipsizeWorkaround = false;

	public EmojiTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public EmojiTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	public EmojiTextView(Context context) {
		super(context);
		init(null);
	}

	private void init(AttributeSet attrs) {
		textSize = (int) getTextSize();
		if (attrs == null) {
			emojiSize = (int) getTextSize();
		} else {
			TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.GNet_EmojiIcon);
			emojiSize = (int) array.getDimension(R.styleable.GNet_EmojiIcon_emojiSize, getTextSize());
			emojiAlignment = array.getInt(R.styleable.GNet_EmojiIcon_emojiAlignment, 1);
			textStart = array.getInteger(R.styleable.GNet_EmojiIcon_emojiTextStart, 0);
			textLength = array.getInteger(R.styleable.GNet_EmojiIcon_emojiTextLength, -1);
			useSystemDefault = array.getBoolean(R.styleable.GNet_EmojiIcon_emojiUseSystemDefault, false);

			array.recycle();
		}

		// setText already ran inside the superclass constructor, before these fields held their
		// attribute values, so the text is set again to build spans with them.
		setText(getText());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (! ellipsizeWorkaround) {
			super.onDraw(canvas); return;
		}

		Layout layout = getLayout();
		// Fewer lines than the limit means nothing is cut off, so the normal draw is used.
		if (layout.getLineCount() < getMaxLines()) {
			super.onDraw(canvas); return;
		}

		CharSequence text = getText();
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		// off is the character offset at the right edge of the last allowed line.
		int off = layout.getOffsetForHorizontal(getMaxLines() - 1, width);
		int ellipsisChars = ELLIPSIS_LENGTH;
		if (off >= ellipsisChars && text.length() > off) {
			if (ellipsisBuffer == null) {
				ellipsisBuffer = new SpannableStringBuilder();
			}
			else {
				ellipsisBuffer.clear();
			}
			String tmpTxt;
			if (text instanceof String) {
				tmpTxt = ((String) text).substring(0, off);
			} else {
				tmpTxt = text.toString().substring(0, off);
			}
			if (tmpTxt.contains("\n")) {
				ellipsisBuffer.append(text.subSequence(0, off));
			} else {
				// Keeps off minus four characters and adds "...", so the result is shorter than
				// off; for example, off 20 keeps 16 characters and gives length 19. If the visible
				// part already holds a line break, the text is only cut at off.
				ellipsisBuffer.append(text.subSequence(0, Math.max(0, off - ellipsisChars - 1))).append("...");
			}
			setText(ellipsisBuffer);
		}

		super.onDraw(canvas);
	}

	public void setEnableEllipsizeWorkaround(boolean enable) {
		ellipsizeWorkaround = enable;
	}

	public void setEmojiIconSize(int emojiSize) {
		this.emojiSize = emojiSize;
		// TextView.setText(CharSequence) delegates to the overridden two-argument setText, so the
		// spans are rebuilt with the new size.
		super.setText(getText());
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		// Null or empty text is passed on without spans.
		if (! TextUtils.isEmpty(text)) {
			SpannableStringBuilder ssb = new SpannableStringBuilder(text);
			EmojiParser.addSpans(getContext(), ssb, emojiSize, emojiAlignment, textSize, textStart, textLength);
			text = ssb;
		}
		super.setText(text, type);
	}

	public void setUseSystemDefault(boolean useSystemDefault) {
		this.useSystemDefault = useSystemDefault;
	}

}
