/*
 * Gives emoji panels shared grid and indicator behaviour, leaving subclasses to supply package
 * data, item layout and item binding. A page's size comes from row and column, which default to 3
 * by 7. Item offsets are computed from the two spacings that getSpacing returns. The package tab
 * inflates a shared layout and lets setPackageLogo fill its icon.
 */
package emoji.panel

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.sellelor.emoji.R
import emoji2.EmojiPage

abstract class EmojiPanelBase @JvmOverloads constructor(override val packageId:String, val row: Int = 3, val column: Int = 7 ) : EmojiPanel2 {

    override fun generatePageInfo(): EmojiPage {
        return EmojiPage(packageId, row, column)
    }

    /**
     * For spanCount 7 and a horizontal spacing of 14, column 0 gets left 0 and right 12, column 1
     * gets left 2 and right 10, and column 6 gets left 12 and right 0. Each gap between columns
     * comes to 14, and the outer edges get none. Integer division can round other values.
     */
    override fun getItemOffsets(view: View, spanCount: Int, position: Int): Rect {
        val offsets = this.getSpacing(view)
        val horizontalSpacing = offsets[0]
        val verticalSpacing = offsets[1]
        val column = position % spanCount
        val outRect = Rect()
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // Only the first row gets top spacing. Every row gets bottom spacing, so the space between
        // rows is counted once.
        if (position < spanCount) {
            outRect.top = verticalSpacing
        }
        outRect.bottom = verticalSpacing
        return outRect
    }

    /**
     * 获取排版间距，0表示水平间距，1表示垂直行距
     */
    open fun getSpacing(view: View): IntArray {
        // Returns zeros, so no offsets are added unless a subclass overrides this.
        return IntArray(2)
    }

    override fun packageIndicator(container: ViewGroup): View {
        val indicatorView = LayoutInflater.from(container.context).inflate(R.layout.gnet_emoji_tab_indicator, container, false)
        val iconIv = indicatorView.findViewById<ImageView>(R.id.tab_indicator_icon)
        setPackageLogo(iconIv)
        return indicatorView
    }

    override fun pageIndicator(container: ViewGroup): View {
        val iconIv = ImageView(container.context)
        // LayoutParams sizes and margins are raw pixels, not dp, so the dot's size varies with
        // screen density.
        val layoutParams = LinearLayout.LayoutParams(20, 20)
        layoutParams.setMargins(11, 11, 11, 11)
        iconIv.layoutParams = layoutParams
        iconIv.scaleType = ImageView.ScaleType.MATRIX
        iconIv.setBackgroundResource(R.drawable.gnet_emoji_page_indicator_bg)
        return iconIv
    }

    /**
     * Has an empty default, so the tab icon from packageIndicator stays blank unless a subclass
     * sets it.
     */
    open fun setPackageLogo(logoIv:ImageView) {

    }

}
