// Stand-in for skin-support (widget.SkinCompatSupportable), which the registry does not serve.
package skin.support.widget;

/** A view or screen that reloads its skinned resources when the skin changes. */
public interface SkinCompatSupportable {
    void applySkin();
}
