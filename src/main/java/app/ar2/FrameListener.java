package app.ar2;

/**
 * Listener the camera renderer registers on the draw controller once its textures are set up.
 */
public interface FrameListener {
}
