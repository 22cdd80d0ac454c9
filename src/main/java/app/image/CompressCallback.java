package app.image;

public interface CompressCallback {
}
