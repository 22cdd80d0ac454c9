package app.skin;

/**
 * For views that reload their skinned resources when applySkin is called.
 */
public interface SkinSupportable {

    /**
     * Apply the skin to this view.
     */
    void applySkin();
}
