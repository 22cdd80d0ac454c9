package app.display;

/**
 * Maps the camera image onto the view: the quad's texture coordinates are cropped so the image
 * fills the view with its aspect kept. Also holds the point buffers of the pillar-line builder.
 */
public class DisplayMapper {
    public int pointCount;
    public float[] rawBuffer;
    public float[] outBuffer;
    public int step;

    /**
     * quad holds four (x, y, u, v) records; the image is taken as imageWidth x imageHeight.
     */
    public void computeCamera2Display(float imageWidth, float imageHeight, float cameraWidth, float cameraHeight,
                                      float viewWidth, float viewHeight, int mode, float[] quad) {
        if (viewWidth <= 0 || viewHeight <= 0 || imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        float imageAspect = imageWidth / imageHeight;
        float viewAspect = viewWidth / viewHeight;
        float uMin = 0f, uMax = 1f, vMin = 0f, vMax = 1f;
        if (imageAspect > viewAspect) {
            float visible = viewAspect / imageAspect;
            uMin = (1f - visible) / 2f;
            uMax = (1f + visible) / 2f;
        } else {
            float visible = imageAspect / viewAspect;
            vMin = (1f - visible) / 2f;
            vMax = (1f + visible) / 2f;
        }
        for (int i = 0; i + 3 < quad.length; i += 4) {
            quad[i + 2] = quad[i + 2] < 0.5f ? uMin : uMax;
            quad[i + 3] = quad[i + 3] < 0.5f ? vMin : vMax;
        }
    }
}
