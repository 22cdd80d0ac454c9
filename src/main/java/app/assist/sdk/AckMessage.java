/*
 * Holds an acknowledgement count, which can be changed after construction, and a fixed message.
 */
package app.assist.sdk;

public class AckMessage {
    private int count;
    private String msg;

    public AckMessage(int count, String msg) {
        this.count = count;
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public String getMsg() {
        return msg;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // The printed label is AckVdm, not the class name, so log searches must use that text.
        return "AckVdm{" +
                "count=" + count +
                ", msg='" + msg + '\'' +
                '}';
    }
}
