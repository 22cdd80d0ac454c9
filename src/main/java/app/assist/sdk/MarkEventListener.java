package app.assist.sdk;

/***
 * 标注回调适配
 */
public abstract class MarkEventListener {

    public void onIdentifPlane(boolean identif) {

    }

    public void onCreate(Result2 result) {

    }
}
