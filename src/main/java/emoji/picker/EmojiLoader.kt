/*
 * Splits the emojis of each registered package loader into fixed-size pages. It keeps lookup
 * tables from a package id to its first page index and to its position. Loaders are added through
 * addLoader before load(). load() starts an AsyncTask, which clears state in onPreExecute, fills
 * the pages in doInBackground, and blocks on get() until the load is finished. pages hands out a
 * copy of the list.
 */
package emoji.picker

import android.os.AsyncTask
import android.util.Log
import com.sellelor.emoji.model.EmojiIcon
import com.sellelor.emoji.model.EmojiPackage
import emoji.panel.EmojiPanel2 as EmojiPackageLoader
import emoji2.EmojiPage
import java.util.concurrent.ExecutionException

class EmojiLoader {

    private var task: LoadTask? = null
    private val loaders = mutableListOf<EmojiPackageLoader>()
    private val packages = mutableListOf<EmojiPackage>()
    private val pageList = mutableListOf<EmojiPage>()
    private val firstPageIndexes = linkedMapOf<String, Int>()
    private val packagePositions = linkedMapOf<String, Int>()

    val pages: List<EmojiPage> get() = pageList.toList()

    private fun restartLoad(callback: LoadCallback? = null) {
        // A still-running load is cancelled before a new task replaces it.
        task?.cancel(true)
        task = LoadTask(this, callback)
    }

    private fun loadPages() {
        Log.i("EmojiLoader", "onLoadInBackground: ")
        var packagePosition = 0
        for (loader in loaders) {
            // The pre-increment makes positions start at 1, so getPackagePosition's 0 means the id
            // is unknown.
            packagePositions[loader.packageId] = ++packagePosition
            val ep = loader.emojiPackage()
            // A package's first page index is the number of pages already built for earlier
            // packages.
            firstPageIndexes[ep.id] = pageList.size
            val pageSpec = loader.generatePageInfo()
            // emojis per page, one slot less when the delete key is shown
            val pageCount = pageSpec.row * pageSpec.column - if (pageSpec.showDel) 1 else 0
            val emojis = ep.emojis
            // This is ceiling division. For example, 50 emojis on a 3x8 grid with delete give 23
            // per page, so 50/23 = 2 plus a remainder of 4, which makes 3 pages. An empty package
            // gets no pages.
            val sharedPageCount = ep.emojis.size / pageCount + if (ep.emojis.size % pageCount > 0) 1 else 0
            for (i in 0 until sharedPageCount) {
                pageList.add(pageSpec.copy().apply {
                    // Full pages take exactly pageCount emojis and the last page takes the rest.
                    // subList gives views into the package's list rather than copies.
                    this.emojis = if (i < sharedPageCount - 1) emojis.subList(i * pageCount, (i + 1) * pageCount) else emojis.subList(i * pageCount, emojis.size)
                })
            }
            packages.add(ep)
        }
    }

    private fun reset() {
        Log.i("EmojiLoader", "reset: ")
        packages.clear()
        pageList.clear()
        firstPageIndexes.clear()
    }

    fun getFirstPageIndex(packageId: String) = firstPageIndexes[packageId] ?: 0

    fun getPage(position: Int) = pageList[position]

    fun getPackagePosition(packageId: String) = packagePositions[packageId] ?: 0

    fun getLoader(packageId: String) = loaders.firstOrNull { it.packageId == packageId }
    /**
     * Builds a probe package with this id and an empty list, and looks it up by equality.
     */
    fun indexOfPackage(packageId: String) = packages.indexOf(EmojiPackage(packageId, mutableListOf<EmojiIcon>()))

    fun getLoaders() = loaders.toList()

    fun countPages(packageId: String): Int {
        return pageList.count { it.id == packageId }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun load() {
        restartLoad()
        // get() blocks the caller until the background load finishes, and it rethrows interruption
        // or failure.
        task?.execute()?.get()
    }

    class LoadTask(private val loader: EmojiLoader, callback: LoadCallback?) : AsyncTask<Void, Void, Void>() {

        override fun onPreExecute() {
            super.onPreExecute()
            loader.reset()
        }

        override fun doInBackground(vararg params: Void?): Void? {
            loader.loadPages()
            return null
        }

        override fun onPostExecute(result: Void?) {
        }
    }

    interface LoadCallback

    /**
     * Returns this so that several loaders can be chained before load().
     */
    fun addLoader(emojiPackageLoader: EmojiPackageLoader): EmojiLoader {
        loaders.add(emojiPackageLoader)
        return this
    }
}
