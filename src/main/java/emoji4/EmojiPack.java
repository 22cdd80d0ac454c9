/*
 * Named group of emoji items with thumbnail path and local flag.
 */
package emoji4;

import java.util.List;

public class EmojiPack {
    public String name;
    public String thumbnailPath;
    public boolean local;

    public List<EmojiItem> items;

}
