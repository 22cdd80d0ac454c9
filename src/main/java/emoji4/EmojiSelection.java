/*
 * Records the selected emoji pack together with a position and offset.
 */
package emoji4;

/**
 * 表情模块选中状态对象
 */
public class EmojiSelection
{
    public EmojiPack pack;
    public int position;
    public int offset;
}
