package update

/**
 * APP更新回调
 *
 */
interface UpdateListener {
    /**
     * 检查最新版完成
     * @param newVersion 是否为新版本
     */
    fun onVersionChecked(newVersion: Boolean)
}
