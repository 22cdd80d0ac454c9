/*
 * Builds emoji packs from the assets folder. parseLocalPacks reads emoji/config.json, a JSON array
 * of pack names, and for each calls parsePack, which opens that pack's own config.json and passes
 * the reader to parsePackConfig to turn its entries into items with derived asset paths. Errors
 * are logged instead of thrown: an unreadable pack is left out, and a failure in the top-level
 * file ends the loop keeping the packs gathered so far.
 */
package emoji4;

import android.content.Context;
import android.content.res.AssetManager;

import com.sellelor.confchat.base.log.LogUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 表情解析类，解析assets中的表情配置文件，返回表情分类及其表情资源对象
 */
public class EmojiParser
{
    /**
     * 解析指定的表情
     *
     * @param assetManager 资源管理器
     * @param packName 表情分类名
     */
    public static EmojiPack parsePack(AssetManager assetManager, String packName)
    {
        InputStreamReader configIn = null;
        EmojiPack pack = null;
        try {
            String packDir = "emoji/" + packName;
            String configPath = packDir + "/config.json";
            configIn = new InputStreamReader(assetManager.open(configPath));
            pack = parsePackConfig(configIn, packName);
            // If parsePackConfig returned null this line throws, the catch logs it and pack stays
            // null, so the caller drops that pack.
            pack.local = true;
        } catch (Exception ex) {
            LogUtil.debugFormat("DynamicEmojiParser", "parseLocalEmojis Exception:" + ex.getMessage());
        } finally {
            // The reader is closed here rather than in parsePackConfig, on success and failure
            // alike.
            try {
                if (configIn != null) {
                    configIn.close();
                }
            } catch (Exception ex) {
                LogUtil.debugFormat("DynamicEmojiParser", "parseLocalEmojis close Exception:" + ex.getMessage());
            }
        }

        return pack;
    }


    /**
     * 解析本地预定义的表情
     *
     * @param context 上下文
     */
    public static List<EmojiPack> parseLocalPacks(Context context)
    {
        List<EmojiPack> packList = new ArrayList<EmojiPack>();

        // A null context or asset manager yields an empty list rather than null, since the loader
        // stores the result directly.
        if (context == null) {
            LogUtil.debugFormat("DynamicEmojiParser", "parseLocalEmojis param error");
            return packList;
        }

        AssetManager assetManager = context.getAssets();
        if (assetManager == null) {
            LogUtil.debugFormat("DynamicEmojiParser", "parseLocalEmojis getAssets error");
            return packList;
        }

        InputStreamReader configIn = null;
        BufferedReader buf = null;

        try {
            configIn = new InputStreamReader(assetManager.open("emoji/config.json"));
            StringBuilder builder = new StringBuilder();
            buf = new BufferedReader(configIn);
            String line = "";
            // Lines are joined without separators; JSON treats newlines only as whitespace, so the
            // parse is unchanged.
            while (null != (line = buf.readLine())) {
                builder.append(line);
            }
            String defineResult = builder.toString();
            JSONArray packNames = new JSONArray(defineResult);


            // Packs keep the order their names have in the file.
            for (int i = 0; i < packNames.length(); i++) {
                String packName = packNames.getString(i);
                EmojiPack pack = parsePack(assetManager, packName);
                if (pack != null) {
                    packList.add(pack);
                }
            }

        } catch (Exception ex) {
            LogUtil.debugFormat("DynamicEmojiParser", "parseLocalEmojis Exception:" + ex.getMessage());
        } finally {
            try {
                // Closing the BufferedReader also closes configIn; the second close matters when
                // the BufferedReader was never created.
                if (buf != null) {
                    buf.close();
                }

                if (configIn != null) {
                    configIn.close();
                }
            } catch (Exception ex) {
                LogUtil.debugFormat("DynamicEmojiParser", "parseLocalEmojis close Exception:" + ex.getMessage());
            }
        }

        return packList;
    }

    /**
     * Expects a JSON array of objects with file, des_zh and des_en. Returns null if reading or the
     * array parse fails; a malformed entry makes getString throw, and the pack comes back holding
     * only the entries before it.
     */
    public static EmojiPack parsePackConfig(InputStreamReader in, String packName) {

        EmojiPack pack = null;
        try {
            StringBuilder builder = new StringBuilder();
            BufferedReader buf = new BufferedReader(in);
            String line = "";
            while (null != (line = buf.readLine())) {
                builder.append(line);
            }
            String defineResult = builder.toString();
            JSONArray emojiArray = new JSONArray(defineResult);
            pack = new EmojiPack();
            pack.name = packName;
            // Example: pack "cats" with file "smile" gives thumbnail emoji/cats/main.png, image
            // emoji/cats/smile.png and gif emoji/cats/smile.gif.
            pack.thumbnailPath = "emoji/" + packName + "/main.png";
            pack.items = new ArrayList();

            for (int j = 0; j < emojiArray.length(); j++) {
                JSONObject obj = emojiArray.getJSONObject(j);
                EmojiItem item = new EmojiItem();
                item.fileName = obj.getString("file");
                item.chineseDesc = obj.getString("des_zh");
                item.englishDesc = obj.getString("des_en");
                item.imagePath = "emoji/" + packName + "/" + item.fileName + ".png";
                item.gifPath = "emoji/" + packName + "/" + item.fileName + ".gif";
                pack.items.add(item);
            }
        } catch (Exception e) {
            LogUtil.debugFormat("DynamicEmojiParser", "parseLocalEmojis Exception:" + e.getMessage());
        }

        return pack;
    }
}
