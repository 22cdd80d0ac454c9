/*
 * Floats emoji up the layout along random curves and removes each one when its animation ends.
 * Other users' emoji are ImageViews placed at the bottom centre: they fade and grow in, then
 * follow a cubic curve to the top while fading and shrinking. A self-sent emoji is an EmojiView
 * carrying the user name and avatar: it rises to a point in the lower half, holds, then fades out
 * on a cubic curve to the top. init loads the emoji set, sizes the views from key "1" and starts a
 * background download of the avatar. onMeasure caches the layout size that the curve points are
 * drawn from.
 */
package com.cydelix.barrage.emoji;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellelor.common.utils.DensityUtils;
import com.sellelor.common.baselib.util.LogUtil;
import com.cydelix.service.ConfigService;
import com.cydelix.service.bean.GNetUser;

import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 飘心动画
 */
public class PeriscopeLayout extends RelativeLayout {
    /**
     * Size of emoji "1" scaled to 27/35 of its intrinsic size, used by lp and the curve start
     * point; a 70 px drawable gives 54 px.
     */
    private int dHeight;
    private int dWidth;
    private EmojiType emojiType;
    /**
     * Measured size cached by onMeasure; it stays 0 until the first measure pass, which is why
     * getPointF guards its bounds.
     */
    private int mHeight;
    private int mWidth;
    /**
     * One params object shared by every ImageView from the non-self path, pinning it to the bottom
     * centre before setX/setY move it.
     */
    private RelativeLayout.LayoutParams lp;
    /**
     * Filled in init with the four interpolators below; getAnimator picks one at random per emoji.
     */
    private Interpolator[] interpolators;
    private Drawable[] drawables;

    // 设置4个不同类型的差值器
    private Interpolator line = new LinearInterpolator();
    private Interpolator acc = new AccelerateInterpolator();
    private Interpolator dce = new DecelerateInterpolator();
    private Interpolator accdec = new AccelerateDecelerateInterpolator();
    private Random random = new Random();

    public PeriscopeLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Builds the non-self animation: the 500 ms enter set, then the 3000 ms curve.
     */
    private Animator getAnimator(View target) {
        AnimatorSet enter = getEnterAnimtor(target);
        ValueAnimator bezierValueAnimator = getBezierValueAnimator(target);
        AnimatorSet finalSet = new AnimatorSet();
        finalSet.playSequentially(enter);
        finalSet.playSequentially(enter, bezierValueAnimator);
        // AnimatorSet applies this to every child, so it also replaces the linear interpolator on
        // the enter set.
        finalSet.setInterpolator(interpolators[random.nextInt(4)]);
        finalSet.setTarget(target);
        return finalSet;
    }

    private ValueAnimator getBezierValueAnimator(View target) {
        // 初始化一个贝塞尔估值器
        ThirdOrderBezierEvaluator evaluator = new ThirdOrderBezierEvaluator(getPointF(2), getPointF(1));
        // Starts at the bottom centre and ends at a random x in [0, width] at y 0; with mWidth 600
        // and dWidth 54 the start x is 273.
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, new PointF((mWidth - dWidth) / 2, mHeight - dHeight), new PointF(random.nextInt(getWidth() + 1), 0));
        // Alpha and scale both follow 1 - fraction, so the emoji fades and shrinks as it climbs.
        animator.addUpdateListener(new BezierListenr(target,true,true));
        animator.setTarget(target);
        animator.setDuration(3000);
        return animator;
    }

    /**
     * Alpha and both scales run together from 0.2 to 1 over 500 ms.
     */
    private AnimatorSet getEnterAnimtor(View target) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.2f, 1f);
        AnimatorSet enter = new AnimatorSet();
        enter.setDuration(500);
        enter.setInterpolator(new LinearInterpolator());
        enter.playTogether(alpha, scaleX, scaleY);
        enter.setTarget(target);
        return enter;
    }

    /**
     * 获取中间的两个点
     */
    private PointF getPointF(int scareFactor) {
        PointF pointF = new PointF();
        pointF.x = random.nextInt(Math.max(mWidth - 100, 1));
        pointF.y = random.nextInt(Math.max(mHeight - 100, 1)) / scareFactor;
        return pointF;
    }

    //自定义点赞的动画效果
    private Animator getSelfAnimator(View target) {
        AnimatorSet enter = new AnimatorSet();
        // The 54 dp margin keeps the view inside the layout; maxY is at least 2 so maxY / 2 is a
        // valid nextInt bound.
        int maxX = Math.max(1, getWidth() - DensityUtils.dp2px(getContext(), 54));
        int maxY = Math.max(2, getHeight() - DensityUtils.dp2px(getContext(), 54));

        PointF start = new PointF(random.nextInt(maxX), maxY);
        // p1's y is the middle plus up to half of maxY, capped at maxY; with height 1000 and maxY
        // 838, y falls between 500 and 838.
        PointF p1 = new PointF(random.nextInt(maxX), Math.min(maxY, getHeight() / 2 + random.nextInt(maxY / 2)));
        // The control point shares p1's height and takes the larger x of start and p1.
        PointF p2 = new PointF();
        p2.x = p1.x > start.x ? p1.x : start.x;
        p2.y = p1.y;

        SecondOrderBezierEvaluator evaluator1 = new SecondOrderBezierEvaluator(p2);
        ValueAnimator animator1 = ValueAnimator.ofObject(evaluator1, start, p1);
        // No alpha or scale change while rising.
        animator1.addUpdateListener(new BezierListenr(target, false,false));
        animator1.setTarget(target);
        animator1.setDuration(500);

        // Animates nothing; its 2500 ms only holds the emoji in place between the two moves.
        ValueAnimator animator2 = ValueAnimator.ofInt(1, 1);
        animator2.setDuration(2500);

        PointF p3 = new PointF(random.nextInt(maxX), 0);
        // Control points at one third and two thirds of p1's height.
        float p4y = p1.y / 3f;
        PointF p4 = new PointF(random.nextInt(maxX), p4y);
        PointF p5 = new PointF(random.nextInt(maxX), p4y * 2);
        ThirdOrderBezierEvaluator evaluator2 = new ThirdOrderBezierEvaluator(p5, p4);
        ValueAnimator animator3 = ValueAnimator.ofObject(evaluator2, p1, p3);
        animator3.setDuration(2000);
        // Fades on the final climb but keeps full scale.
        animator3.addUpdateListener(new BezierListenr(target, true,false));
        animator1.setTarget(target);
        enter.playSequentially(animator1, animator2, animator3);
        enter.setTarget(target);
        return enter;
    }

    /**
     * 进行一些初始化操作
     */
    private void init() {
        emojiType = new EmojiType();
        emojiType.init(getContext());
        // Emoji "1" only fixes the view size, so it must resolve to a drawable here.
        Drawable drawable = emojiType.getEmojiByKey("1");

        dHeight = drawable.getIntrinsicHeight() * 27 / 35;
        dWidth = drawable.getIntrinsicWidth() * 27 / 35;
        lp = new RelativeLayout.LayoutParams(dWidth, dHeight);
        // -1 is the value RelativeLayout uses for true in verb rules.
        lp.addRule(CENTER_HORIZONTAL, -1);
        lp.addRule(ALIGN_PARENT_BOTTOM, -1);

        interpolators = new Interpolator[4];
        interpolators[0] = line;
        interpolators[1] = acc;
        interpolators[2] = dce;
        interpolators[3] = accdec;
        // The download runs in the background, so avatar may still be null when addHeart first
        // runs.
        initAvatarBitmap();
    }

    //获取用户头像信息
    private volatile Bitmap avatar;

    /**
     * Each call starts its own thread and makes a blocking OkHttp request. With no user or an
     * empty URL, avatar is left as it was. A failed response or any exception sets it to null, and
     * the response is closed in finally.
     */
    private void initAvatarBitmap() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                GNetUser self = ConfigService.INSTANCE.getSelf();
                if (self == null) {
                    LogUtil.i("emoji", "self user is null");
                    return;
                }
                String avatarUrl = self.getImagePath();
                if (TextUtils.isEmpty(avatarUrl)) {
                    LogUtil.i("emoji", "avatar url is invalid");
                    return;
                }
                Response response = null;
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().get().url(avatarUrl).build();
                    response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        avatar = BitmapFactory.decodeStream(response.body().byteStream());
                    } else {
                        avatar = null;
                        LogUtil.i("emoji", "failed to download avatar");
                    }
                } catch (Exception ex) {
                    avatar = null;
                    LogUtil.i("emoji", "exception occurred, failed to download avatar");
                } finally {
                    if (response != null) {
                        response.close();
                    }
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 添加点赞的效果
     */
    public synchronized void addHeart(String key, boolean isSelfSend) {
        if (isSelfSend) {
            Bitmap bitmap = emojiType.getEmojiBitmapByKey(key);
            if (bitmap == null) {
                return;
            }
            GNetUser self = ConfigService.INSTANCE.getSelf();
            if(self == null){
                return;
            }
            String userName = self.getUserName();
            if (userName == null) {
                LogUtil.i("emoji", "userName is null");
                // A missing name is shown as "_".
                userName = "_";
            }
            EmojiView emojiView = new EmojiView(getContext(), bitmap, userName, avatar);
            addView(emojiView);
            Animator animator = getSelfAnimator(emojiView);
            // Removes the view once the whole set ends, so finished emoji do not pile up.
            animator.addListener(new AnimEndListener(emojiView));
            animator.start();
        } else {
            ImageView iv = new ImageView(getContext());
            iv.setImageDrawable(emojiType.getEmojiByKey(key));
            // Shares lp, so each ImageView starts laid out at the bottom centre.
            iv.setLayoutParams(lp);
            addView(iv);
            Animator finalSet = getAnimator(iv);
            finalSet.addListener(new AnimEndListener(iv));
            finalSet.start();
        }
    }

    /**
     * 动画结束后,需要删除已经执行完成的爱心
     */
    private class AnimEndListener extends AnimatorListenerAdapter {

        private View target;

        public AnimEndListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Removes the view from the enclosing layout.
            removeView(target);
        }
    }

    /**
     * 贝塞尔曲线动画的更新监听
     * 这个主要用于爱心移动时候的位置
     */
    private class BezierListenr implements ValueAnimator.AnimatorUpdateListener {

        private View target;
        private boolean isSetAlpha;
        private boolean isSetScale;

        public BezierListenr(View target, boolean isSetAlpha, boolean isSetScale) {
            this.target = target;
            this.isSetAlpha = isSetAlpha;
            this.isSetScale = isSetScale;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // 这里获取到贝塞尔曲线计算出来的的x y值 赋值给view 这样就能让爱心随着曲线走啦
            PointF pointF = (PointF) animation.getAnimatedValue();
            target.setX(pointF.x);
            target.setY(pointF.y);
            // 这里顺便做一个alpah动画
            if (isSetAlpha) {
                target.setAlpha(1 - animation.getAnimatedFraction());
            }

            if(isSetScale){
                target.setScaleX(1 - animation.getAnimatedFraction());
                target.setScaleY(1 - animation.getAnimatedFraction());
            }
        }
    }

    /**
     * 获取view的尺寸,然后后面贝塞尔曲线会用到
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    /**
     * Every constructor runs init, so the emoji set and lp are ready before addHeart.
     */
    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
}
