/*
 * Lets a context opt in to skinned resources, and SkinManager checks isSkinSupportable before it
 * uses them.
 */
package skin

/**
 * 支持动态换肤接口，如果想要处理动态换肤的资源，即资源文件中的资源，则需要实现此接口
 */
interface SkinSupportable : skin.support.widget.SkinCompatSupportable {
    fun isSkinSupportable(): Boolean
}
