/*
 * Keeps the parsed emoji packs in one shared instance and answers lookups against them. loadPacks
 * parses the assets on a background executor through EmojiParser and installs the list when the
 * task finishes. Until then packs is null, so lookups return null, an empty or null list, or the
 * fallback text. The lookups return the shared item objects and write pack details into them.
 */
package emoji4;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.util2.StringUtils2;

/**
 * 配置文件管理
 */
public class EmojiManager2
{
    // 单例对象
    private static EmojiManager2 instance;
    /**
     * Null until the first load completes; each completed load replaces the whole list.
     */
    private List<EmojiPack> packs;
    private String baseDir;

    /**
     * With zero core threads and at most one, queued load tasks run one at a time in order, and
     * the thread ends after ten idle seconds.
     */
    public static Executor executor = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue(10000));

    private EmojiManager2() {
    }

    public static EmojiManager2 getInstance()
    {
        if (instance == null) {
            instance = new EmojiManager2();
        }

        return instance;
    }

    public List<EmojiPack> getPacks() {
        return packs;
    }

    /**
     * Names are compared without case and results follow filterNames order, so a repeated name
     * adds its pack twice; a null or empty filter returns the packs list itself, possibly null.
     */
    public List<EmojiPack> filterPacks(List<String> filterNames) {
        List<EmojiPack> packList = new ArrayList();
        if (filterNames != null && filterNames.size() > 0) {
            if (packs == null) {
                return packList;
            }
            for (String name : filterNames) {
                for (EmojiPack pack : packs) {
                    if (pack.name.equalsIgnoreCase(name)) {
                        packList.add(pack);
                    }
                }
            }
        } else {
            packList = packs;
        }
        return packList;
    }

    public String getDisplayText(Context context, String packName, String fileName) {
        EmojiItem item = findEmoji(packName, fileName);

        String displayText = "";
        if (item != null) {
            // Example: on an English device an item whose englishDesc is "Smile" gives "[Smile]".
            displayText = "[" +
                    (
                            DeviceUtil.isEnglish(context) ? item.englishDesc : item.chineseDesc
                    )
                    + "]";
        }

        // Reached when no item matched, giving the localized dynamic_emoji text in brackets.
        if (TextUtils.isEmpty(displayText)) {
            displayText = "[" + context.getString(R.string.dynamic_emoji) + "]";
        }

        return displayText;
    }

    public String buildAssetPath(String packName, String fileName) {
        if (TextUtils.isEmpty(baseDir))
            return "";
        // Example: base dir "root", pack "cats", file "a.gif" gives "root/cats/a.gif"; before
        // setBaseDir the result is empty.
        return baseDir  + "/" + packName + "/" + fileName;
    }

    /**
     * Pack and file names must both match exactly, case included; packs without items are skipped
     * and the first hit gets its pack's local flag copied in.
     */
    public EmojiItem findEmoji(String packName, String fileName) {
        List<EmojiPack> packs = getPacks();
        if (packs == null) {
            return null;
        }

        for (int i = 0; i < packs.size(); i++) {
            EmojiPack pack = packs.get(i);
            if (!TextUtils.equals(pack.name, packName)) {
                continue;
            }

            if (pack.items == null) {
                continue;
            }

            for (int j = 0; j < pack.items.size(); j++) {
                EmojiItem item = pack.items.get(j);
                if (!TextUtils.equals(item.fileName, fileName)) {
                    continue;
                }

                item.packLocal = pack.local;
                return item;
            }
        }

        return null;
    }


    public void loadPacks(Context context) {
        // Returns at once; the packs become visible only when onPostExecute runs on the main
        // thread.
        new LoadPacksTask(context).executeOnExecutor(executor);
    }

    /**
     * Returns the first item, across all packs in order, whose English or Chinese description
     * equals desc ignoring case, and also stamps the pack name onto it.
     */
    public EmojiItem findEmojiByName(Context context, String desc) {
        if (TextUtils.isEmpty(desc))
            return null;

        List<EmojiPack> packs = getPacks();
        if (packs == null) {
            return null;
        }

        for (int i = 0; i < packs.size(); i++) {
            EmojiPack pack = packs.get(i);
            if (pack.items == null) {
                continue;
            }

            for (int j = 0; j < pack.items.size(); j++) {
                EmojiItem item = pack.items.get(j);
                if ((item.englishDesc != null && desc.compareToIgnoreCase(item.englishDesc) == 0)
                        || (item.chineseDesc != null && desc.compareToIgnoreCase(item.chineseDesc) == 0)) {
                        item.packLocal = pack.local;
                        item.packName = pack.name;
                        return item;
                }
            }
        }

        return null;
    }



    public void setBaseDir(String baseDir) {
        this.baseDir = baseDir;
    }


    class LoadPacksTask extends AsyncTask<Integer, Void, Object>
    {
        private Context context;

        public LoadPacksTask(Context context)
        {
            this.context = context;
        }

        @Override
        protected Object doInBackground(Integer... params)
        {
            return EmojiParser.parseLocalPacks(context);
        }

        @Override
        protected void onPostExecute(Object result)
        {
            // parseLocalPacks returns a list on every path, so after a load packs is non-null but
            // may be empty.
            EmojiManager2.this.packs = (List<EmojiPack>)result;
        }
    }
}
