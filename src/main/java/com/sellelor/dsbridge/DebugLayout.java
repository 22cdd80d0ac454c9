/*
 * Transparent LinearLayout that adds a small "debug" button on attach, lets the user drag it, and
 * snaps it to the nearer side edge on release. onInterceptTouchEvent decides on each press whether
 * it landed on the button. onTouchEvent then feeds the gesture to a ViewDragHelper and times it. A
 * press shorter than 80 ms counts as a tap and opens a dialog showing the web view's original URL,
 * and a non-empty edited URL is passed to the registered listener. setWebView must be called
 * before any tap, because the dialog reads the URL from that view.
 */
package com.sellelor.dsbridge;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.customview.widget.ViewDragHelper;

import com.sellelor.dsbridge.webview.DWebView;

public class DebugLayout extends LinearLayout {

  private Boolean isCaptureView = false;
  private Button debugButton = null;
  private Dialog debugDialog = null;
  private DWebView dWebView;
  private long actionDownTime = 0;

  /**
   * Uses the system display density and rounds half up; at density 2.75, 5 dp gives 13.75 + 0.5 =
   * 14.25, which becomes 14 px.
   */
  private static int dp2px(float dpValue) {
    final float scale = Resources.getSystem().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  public interface OnUrlChangedListener {
    void changed(String url);
  }

  private OnUrlChangedListener onUrlChangedListener;

  private void showDebugDialog(Context context) {
    // Returns early if a dialog is already showing, so repeated taps never stack dialogs.
    if (debugDialog != null && debugDialog.isShowing()) {
      return;
    }
    debugDialog = new Dialog(context, android.R.style.Theme_Material_Dialog_NoActionBar);
    View view = View.inflate(context, R.layout.dialog_debug, null);
    debugDialog.setContentView(view, new ViewGroup.LayoutParams(dp2px(300), dp2px(250)));

    AppCompatEditText editText = (AppCompatEditText) view.findViewById(R.id.edit);
    AppCompatButton button = (AppCompatButton) view.findViewById(R.id.button);

    editText.setText(dWebView.getOriginalUrl());
    button.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        String url = editText.getText().toString().trim();
        // Blank input, or having no listener, leaves the dialog open; only a passed-on URL
        // dismisses it.
        if (onUrlChangedListener != null && !url.isEmpty()) {
          onUrlChangedListener.changed(url);
          debugDialog.dismiss();
        }
      }
    });
    debugDialog.setCancelable(true);
    debugDialog.setCanceledOnTouchOutside(true);
    debugDialog.show();
  }

  /**
   * The callback accepts any child. The clamp methods record the position without limiting it, so
   * the button can move freely until release.
   */
  private ViewDragHelper mViewDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {

    private int mLeft;
    private int mTop;
    private int mCurLeft;
    private int mCurTop;

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
      return true;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
      mCurLeft = left;
      return left;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
      mCurTop = top;
      return top;
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
      super.onViewCaptured(capturedChild, activePointerId);
      mLeft = capturedChild.getLeft();
      mTop = capturedChild.getTop();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
      super.onViewReleased(releasedChild, xvel, yvel);
      // Snaps to whichever half the button was dropped in, 5 dp from that edge. Example: width
      // 1080, button 165 and 14 px for 5 dp; a drop at left 600 is past 540, so left becomes 1080
      // - 165 - 14 = 901.
      if (mCurLeft > getWidth() / 2) {
        mCurLeft = getWidth() - releasedChild.getWidth() - dp2px(5);
      } else {
        mCurLeft = dp2px(5);
      }
      // Keeps the top at least 5 dp inside the top and bottom edges.
      if (mCurTop > getHeight() - releasedChild.getHeight() - dp2px(5)) {
        mCurTop = getHeight() - releasedChild.getHeight() - dp2px(5);
      } else if (mCurTop < dp2px(5)) {
        mCurTop = dp2px(5);
      }
      // This starts the settle animation, and computeScroll then advances it one frame at a time.
      mViewDragHelper.settleCapturedViewAt(mCurLeft, mCurTop);
      invalidate();
    }

  });

  public DebugLayout(Context context) {
    this(context, null);
  }

  public DebugLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DebugLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Called on each redraw while the settle started in onViewReleased runs.
   */
  @Override
  public void computeScroll() {
    if (mViewDragHelper != null && mViewDragHelper.continueSettling(true))   //如果这里返回是true，就会接着计算滑动
    {
      invalidate();     //刷新下一帧
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    this.setBackgroundColor(Color.parseColor("#00000000"));

    // Adds the button on the first attach, or again once the earlier one is no longer a child here.
    if (debugButton == null || debugButton.getParent() != this) {
      // Copies this layout's params as a starting point, then overrides size, gravity and margins
      // below.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.getLayoutParams());
      debugButton = new Button(getContext());

      debugButton.setText("debug");
      debugButton.setTextSize(COMPLEX_UNIT_SP, 12);
      debugButton.setTextColor(Color.parseColor("#FFFFFF"));
      debugButton.setBackground(
          ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.debug_button_bug,
              null));
      debugButton.setPadding(dp2px(5), dp2px(5), dp2px(5), dp2px(5));
      debugButton.setGravity(Gravity.CENTER);

      // The button is 60 by 30 dp, placed at the top end with 5 dp margins.
      params.width = dp2px(60);
      params.height = dp2px(30);
      params.gravity = Gravity.TOP | Gravity.END;
      params.topMargin = dp2px(5);
      params.rightMargin = dp2px(5);
      addView(debugButton, params);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Dismisses a showing dialog on detach so it does not outlive the window.
    if (debugDialog != null && debugDialog.isShowing()) {
      debugDialog.dismiss();
      debugDialog = null;
    }
    super.onDetachedFromWindow();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent motion) {
    // Treats child 0 as the button and hit-tests the press against its bounds, with edges excluded
    // because the comparisons are strict.
    View debugButton = this.getChildAt(0);
    if (motion.getAction() == MotionEvent.ACTION_DOWN) {
      isCaptureView =
          motion.getX() > debugButton.getX() && motion.getX() < debugButton.getX() + debugButton
              .getWidth()
              && motion.getY() > debugButton.getY()
              && motion.getY() < debugButton.getY() + debugButton.getHeight();
    } else if (motion.getAction() == MotionEvent.ACTION_UP
        || motion.getAction() == MotionEvent.ACTION_CANCEL) {
      isCaptureView = false;
    }
    if (isCaptureView) {
      // While captured, every event except UP is intercepted, so the whole gesture goes to
      // onTouchEvent instead of children.
      if (motion.getAction() != MotionEvent.ACTION_UP) {
        return true;
      } else {
        return mViewDragHelper.shouldInterceptTouchEvent(motion);
      }
    }
    return mViewDragHelper.shouldInterceptTouchEvent(motion);
  }

  @Override
  public boolean onTouchEvent(MotionEvent motion) {
    // Touches that did not start on the button return false and are left unconsumed.
    if (isCaptureView) {
      if (motion.getAction() == MotionEvent.ACTION_DOWN) {
        actionDownTime = System.currentTimeMillis();
      }
      mViewDragHelper.processTouchEvent(motion);
      if (motion.getAction() == MotionEvent.ACTION_UP) {
        // Under 80 ms from down to up counts as a tap. A 50 ms press opens the dialog, while a 200
        // ms drag only moves the button.
        if (System.currentTimeMillis() - actionDownTime < 80) {
          showDebugDialog(getContext());
        }
        actionDownTime = 0;
      }
      return true;
    }
    return false;
  }

  /**
   * The listener receives the URL confirmed in the dialog, not the button click itself.
   */
  public void setOnDebugButtonClick(OnUrlChangedListener listener) {
    this.onUrlChangedListener = listener;
  }

  public void setWebView(DWebView webView) {
    this.dWebView = webView;
  }
}
