// Stand-in for androidx.percentlayout:percentlayout (PercentLayoutHelper), which the registry does not serve.
package androidx.percentlayout.widget;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes and margins given as fractions of the parent (layout_widthPercent="50%" ... in XML, or the
 * fields of PercentLayoutInfo) are turned into pixels before each measure, and put back after.
 */
public class PercentLayoutHelper {
    private final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        public float leftMarginPercent = -1f;
        public float topMarginPercent = -1f;
        public float rightMarginPercent = -1f;
        public float bottomMarginPercent = -1f;

        private int width;
        private int height;
        private int leftMargin;
        private int topMargin;
        private int rightMargin;
        private int bottomMargin;
        private boolean saved;

        void apply(ViewGroup.LayoutParams params, int parentWidth, int parentHeight) {
            if (!saved) {
                width = params.width;
                height = params.height;
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                    leftMargin = m.leftMargin;
                    topMargin = m.topMargin;
                    rightMargin = m.rightMargin;
                    bottomMargin = m.bottomMargin;
                }
                saved = true;
            }
            if (widthPercent >= 0) {
                params.width = Math.round(parentWidth * widthPercent);
            }
            if (heightPercent >= 0) {
                params.height = Math.round(parentHeight * heightPercent);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                if (leftMarginPercent >= 0) {
                    m.leftMargin = Math.round(parentWidth * leftMarginPercent);
                }
                if (topMarginPercent >= 0) {
                    m.topMargin = Math.round(parentHeight * topMarginPercent);
                }
                if (rightMarginPercent >= 0) {
                    m.rightMargin = Math.round(parentWidth * rightMarginPercent);
                }
                if (bottomMarginPercent >= 0) {
                    m.bottomMargin = Math.round(parentHeight * bottomMarginPercent);
                }
            }
        }

        void restore(ViewGroup.LayoutParams params) {
            if (!saved) {
                return;
            }
            params.width = width;
            params.height = height;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                m.leftMargin = leftMargin;
                m.topMargin = topMargin;
                m.rightMargin = rightMargin;
                m.bottomMargin = bottomMargin;
            }
            saved = false;
        }
    }

    /** Reads layout_*Percent attributes ("50%" or a fraction) from a child's XML. */
    public static PercentLayoutInfo getPercentLayoutInfo(AttributeSet attrs) {
        PercentLayoutInfo info = new PercentLayoutInfo();
        if (attrs == null) {
            return info;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null || !name.endsWith("Percent")) {
                continue;
            }
            float value = parsePercent(attrs.getAttributeValue(i));
            switch (name) {
                case "layout_widthPercent": info.widthPercent = value; break;
                case "layout_heightPercent": info.heightPercent = value; break;
                case "layout_marginLeftPercent": info.leftMarginPercent = value; break;
                case "layout_marginTopPercent": info.topMarginPercent = value; break;
                case "layout_marginRightPercent": info.rightMarginPercent = value; break;
                case "layout_marginBottomPercent": info.bottomMarginPercent = value; break;
                case "layout_marginPercent":
                    info.leftMarginPercent = info.topMarginPercent = value;
                    info.rightMarginPercent = info.bottomMarginPercent = value;
                    break;
                default: break;
            }
        }
        return info;
    }

    private static float parsePercent(String value) {
        if (value == null) {
            return -1f;
        }
        String v = value.trim();
        if (v.endsWith("%p")) {
            v = v.substring(0, v.length() - 2);
        }
        if (v.endsWith("%")) {
            return Float.parseFloat(v.substring(0, v.length() - 1)) / 100f;
        }
        return Float.parseFloat(v);
    }

    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightMeasureSpec) - host.getPaddingTop() - host.getPaddingBottom();
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null) {
                    info.apply(params, width, height);
                }
            }
        }
    }

    public void restoreOriginalParams() {
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null) {
                    info.restore(params);
                }
            }
        }
    }
}
