/*
 * Holds one emoji's file name, descriptions, asset paths and owning-pack details.
 */
package emoji4;

public class EmojiItem {
    public String fileName;
    public String chineseDesc;
    public String englishDesc;
    public String imagePath;
    public String gifPath;
    public boolean packLocal;
    public String packName;

}
