/*
 * Holds the settings of a crop window: an aspect ratio, a width, a height and a scale mode.
 * Instances are made through the nested builder. Its constructor takes the ratio and width, its
 * setters chain height and scale mode, and build checks the ratio before calling the
 * package-private constructor. The built object has getters but no setters.
 */
package camera.core;

import android.util.Rational;

import app.util.Preconditions;

/**
 * Crop configuration
 *
 * Immutable object of crop configuration.
 *
 */
public final class CropConfig {

    private Rational aspectRatio;
    private int width;
    private int height;
    private int scaleMode;


    CropConfig(int scaleMode, Rational aspectRatio, int width, int height) {
        this.scaleMode = scaleMode;
        this.aspectRatio = aspectRatio;
        this.width = width;
        this.height = height;
    }

    /**
     * Gets the aspect ratio of the cropping window.
     */
    public Rational getAspectRatio() {
        return aspectRatio;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    /**
     * Builder for a {@link CropConfig}
     *
     */
    public final static class CropConfigBuilder {

        private final Rational aspectRatio;
        private final int width;
        /**
         * Unless set, height stays 0 and scale mode stays 1 in the built config.
         */
        private int height = 0;
        private int scaleMode = 1;

        /**
         *
         * @param aspectRatio aspect ratio of the cropping window
         * @param resolution the width
         */
        public CropConfigBuilder(Rational aspectRatio, int resolution) {
            this.aspectRatio = aspectRatio;
            this.width = resolution;
        }


        public CropConfig build(){
            // A null ratio passed to the builder fails here, at build time, not when the builder
            // is created.
            Preconditions.checkNotNull(aspectRatio, "The crop aspect ratio must be set.");
            return new CropConfig(scaleMode, aspectRatio, width, height);
        }


        public CropConfigBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public CropConfigBuilder setScaleMode(int scaleMode) {
            this.scaleMode = scaleMode;
            return this;
        }
    }
}
