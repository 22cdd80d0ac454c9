package com.sellelor.common.widget.view.sharpview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws the bubble background of a sharp view: a rounded box in the view's background colour with
 * an arrow on one side, at a relative position (0..1) along that side.
 */
public class SharpViewRenderProxy {
    private final View view;
    private final float density;
    private SharpView.ArrowDirection arrowDirection = SharpView.ArrowDirection.LEFT;
    private float relativePosition = 0.5f;
    private int backgroundColor = 0xFFFFFFFF;

    SharpViewRenderProxy(View view) {
        this.view = view;
        this.density = view.getResources().getDisplayMetrics().density;
        if (view.getBackground() instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) view.getBackground()).getColor();
        }
        view.setBackground(new BubbleDrawable());
    }

    public void setArrowDirection(SharpView.ArrowDirection arrowDirection) {
        this.arrowDirection = arrowDirection;
        view.invalidate();
    }

    public void setRelativePosition(float relativePosition) {
        this.relativePosition = relativePosition;
        view.invalidate();
    }

    private class BubbleDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private int alpha = 255;

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float arrow = 8 * density;
            float radius = 6 * density;
            RectF box = new RectF(b);
            switch (arrowDirection) {
                case LEFT: box.left += arrow; break;
                case TOP: box.top += arrow; break;
                case RIGHT: box.right -= arrow; break;
                default: box.bottom -= arrow; break;
            }
            path.reset();
            path.addRoundRect(box, radius, radius, Path.Direction.CW);
            boolean vertical = arrowDirection == SharpView.ArrowDirection.LEFT || arrowDirection == SharpView.ArrowDirection.RIGHT;
            float at = vertical ? box.top + box.height() * relativePosition : box.left + box.width() * relativePosition;
            Path tip = new Path();
            switch (arrowDirection) {
                case LEFT: tip.moveTo(box.left, at - arrow); tip.lineTo(b.left, at); tip.lineTo(box.left, at + arrow); break;
                case TOP: tip.moveTo(at - arrow, box.top); tip.lineTo(at, b.top); tip.lineTo(at + arrow, box.top); break;
                case RIGHT: tip.moveTo(box.right, at - arrow); tip.lineTo(b.right, at); tip.lineTo(box.right, at + arrow); break;
                default: tip.moveTo(at - arrow, box.bottom); tip.lineTo(at, b.bottom); tip.lineTo(at + arrow, box.bottom); break;
            }
            tip.close();
            path.addPath(tip);
            paint.setColor(backgroundColor);
            paint.setAlpha((backgroundColor >>> 24) * alpha / 255);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
