/*
 * A mutable width and height pair, reachable through public fields and through getters and
 * setters.
 */
package app.assist.sdk;

public class Size2 {
    public  int  width;
    public  int  height;
        public Size2(int width,int height){
            this.width=width;
            this.height=height;
        }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // The printed label is Size, not the class name.
        return "Size{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
