/*
 * Extends EditText with the Done IME action. Its input connection turns single-character backspace
 * deletes into DEL key events and reports each DEL press to an OnDelClickListener. It also moves
 * the cursor past a ContactSpan when the selection lands one char before that span's end, and
 * collects its ContactSpans as ExternalContact objects. The delete-mode flag and the
 * update-listener setter only store or accept values here.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.sellelor.confchat.App;
import com.sellelor.confchat.base.util.ContactUtil;
import com.sellelor.confchat.base.util.DimenUtil;
import com.sellelor.confchat.biz.contact.ExternalContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持email输入的EditText
 * 
 */
public class EmailEditText extends EditText {
	private OnDelClickListener keyEventListener;
	private boolean lastSpanDeleteMode;
	
	public EmailEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		new Paint();
		new Rect();
		init();
	}
	
	public EmailEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		new Paint();
		new Rect();
		init();
	}
	
	public EmailEditText(Context context) {
		super(context);
		new Paint();
		new Rect();
		init();
	}
	
	private void init(){		
		DimenUtil.setDefaultDimen(8);
		
		setImeOptions(EditorInfo.IME_ACTION_DONE);
	}
	
	/**
	 * 获取所有选中的联系人
	 * @return
	 */
	public List<ExternalContact> getAllExternalContactList(){
		List<ExternalContact> emailAddressList = new ArrayList<ExternalContact>();
		// Walks every ContactSpan in getSpans order. An entry is null whenever toExternalContact
		// returns null.
		ContactSpan[] spans = getText().getSpans(0, getText().length(), ContactSpan.class);
		for(ContactSpan span : spans) {
			emailAddressList.add(span.toExternalContact());
		}
		return emailAddressList;
	}
	
	/**
	 * 设置账号变化监听器（当前不做处理）
	 */
	public void setExternalsUpdateListener(ExternalsUpdateListener listener) {
	}
	
	public boolean getLastSpanDeleteMode() {
		return lastSpanDeleteMode;
	}
	
	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
		// Every IME connection is wrapped, so the delete and key overrides below see IME calls
		// before the real connection does.
		return new DelKeyInputConnection(inputConnection, true); //处理input method delete key event
	}
	
	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		Editable text = getText();
		int length = getText().length();
		ContactSpan[] spans = text.getSpans(0, length, ContactSpan.class);
		int lastEndIndex = -1;
		for(ContactSpan span : spans) {//遍历所有的ContactSpan，判断当前的切换位置是不是在ImageSpan的尾部
			int endIndex = getText().getSpanEnd(span);
			// Snaps the cursor to a span end when it sits one char before it. For a span over
			// 0..5, selStart 4 calls setSelection(5). That call re-enters here with 5, which does
			// not match this span again, so it passes through. Only the first matching span
			// counts.
			if((endIndex - 1) == selStart) {
				lastEndIndex = endIndex;
				break;
			}
		}
		
		if(lastEndIndex != -1) {
			selStart = lastEndIndex;
			setSelection(lastEndIndex);
		}
		
		// Passes the adjusted start with the original selEnd.
		super.onSelectionChanged(selStart, selEnd);
	}
	
	/**
	 * 设置最后一个账号的删除模式
	 */
	public void setLastSpanDeleteMode(boolean restore) {
		lastSpanDeleteMode = restore;
	}
	
	/**
	 * 账号变化监听器
	 */
	public interface ExternalsUpdateListener {
	}
	
	/**
	 * 设置删除键监听器
	 * @param listener
	 */
	public void setOnKeyEventListener(OnDelClickListener listener) {
		keyEventListener = listener;
	}
	
	/**
	 * 删除键监听器，只监听输入法发出的删除键事件
	 */
	public interface OnDelClickListener {
		void onDelClick();
	}
	
	private class DelKeyInputConnection extends InputConnectionWrapper {

		public DelKeyInputConnection(InputConnection target, boolean mutable) {
			super(target, mutable);
		}
		
		/**
		 * 将删除一个字符的请求转换为删除键事件
		 */
		@Override
		public boolean deleteSurroundingText(int beforeLength, int afterLength) {
			// Other lengths pass through unchanged. Down and up go through this wrapper's
			// sendKeyEvent so the listener fires, and the up event is not sent if the down send
			// fails.
			if (beforeLength == 1 && afterLength == 0) {
				return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
						&& sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
			}

			return super.deleteSurroundingText(beforeLength, afterLength);
		}
		
		@Override
		public boolean sendKeyEvent(KeyEvent event) {
			// DEL down notifies the listener and is then passed on like any other key.
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
				// A missing listener is skipped, and the event is still forwarded.
				if (keyEventListener != null) keyEventListener.onDelClick();
				return super.sendKeyEvent(event);
			}

			return super.sendKeyEvent(event);
		}
		
	}
	
	/**
	 * 由联系人生成的span
	 */
	private class ContactSpan extends ImageSpan {

		protected ContactSpan() {
			super((Bitmap)null);
		}
		
		/**
		 * 转换为账号
		 * @return
		 */
		public ExternalContact toExternalContact() {
			Context context = App.getAppContext();
			// Builds a contact with type byte 2 only when ContactUtil.queryContact returns 0. Any
			// other result yields null.
			if(ContactUtil.queryContact(context, email) == 0) {
				return new ExternalContact((byte) 2, email);
			}
			
			return null;
		}
		
		/**
		 * 联系人email
		 */
		private String email;
	}
}
