/*
 * Holds the options for one image load, set fluently through ConfigBuilder. into() stores the
 * target view, copies the builder's values into a LoaderConfig and calls show(). show() hands the
 * config to the loader returned by ImageLoader.getLoader(), such as GlideLoader, which reads it
 * only through the getters. Because into() starts the load, it must be the last call in a chain.
 */
package com.sellelor.imageloader;

import android.content.Context;
import android.widget.ImageView;

public class LoaderConfig {
    private Context context;
    private String url;
    private ImageView targetImgView;
    private boolean crossFade = false;//渐显过渡
    private boolean dontAnimate = false;//不需要过渡动画
    private boolean centerCrop = false;
    private boolean asBitmap = false;
    private int blurRadius = -1;//模糊半径
    private boolean circle = false;//圆形裁剪
    private int placeHolder;//资源未下载到时的占位符
    private int errorHolder = -1;//加载失败错误占位符
    /**
     * GlideLoader checks this before url: when it is positive, the resource is loaded instead of
     * the URL.
     */
    private int showResource;//显示资源本地ID
    private int fallbackHolder = -1;//请求参数为空占位符
    private LoaderListener loaderListener;//请求监听
    private boolean grayscaleTranform = false;//黑白图
    private int blurFilterColor = 0;//高斯模糊颜色过滤

    /**
     * Copies every builder field, so the initial values on the fields above, such as -1 for
     * errorHolder and fallbackHolder, are always replaced. The builder's own defaults decide, and
     * these leave both holders at 0.
     */
    public LoaderConfig(ConfigBuilder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.showResource = builder.showResource;
        this.targetImgView = builder.targetImgView;
        this.crossFade = builder.crossFade;
        this.dontAnimate = builder.dontAnimate;
        this.centerCrop = builder.centerCrop;
        this.asBitmap = builder.asBitmap;
        this.blurRadius = builder.blurRadius;
        this.circle = builder.circle;
        this.placeHolder = builder.placeHolder;
        this.errorHolder = builder.errorHolder;
        this.fallbackHolder = builder.fallbackHolder;
        this.loaderListener = builder.listener;
        this.grayscaleTranform = builder.grayscaleTranform;
        this.blurFilterColor = builder.blurFilterColor;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getTargetImgView() {
        return targetImgView;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isDontAnimate() {
        return dontAnimate;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isAsBitmap() {
        return asBitmap;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public boolean isCircle() {
        return circle;
    }

    public int getPlaceHolder() {
        return placeHolder;
    }

    public int getErrorHolder() {
        return errorHolder;
    }

    public int getFallbackHolder() {
        return fallbackHolder;
    }

    public int getShowResource() {
        return showResource;
    }

    public boolean isGrayscaleTranform() {
        return grayscaleTranform;
    }

    public LoaderListener getLoaderListener() {
        return loaderListener;
    }

    public int getBlurFilterColor() {
        return blurFilterColor;
    }

    /**
     * Each call starts a fresh request with the same settings.
     */
    public void show() {
        ImageLoader.getLoader().request(this);
    }

    /**
     * Starts from the context only. Options that are never set keep the defaults below, and a
     * setter called twice keeps its last value.
     */
    public static class ConfigBuilder {
        private Context context;
        private String url;
        private ImageView targetImgView;
        private boolean crossFade = false;
        private boolean dontAnimate = false;
        private boolean centerCrop = false;
        private boolean asBitmap = false;
        /**
         * -1 leaves blur off, since GlideLoader blurs only when this is positive and asBitmap is
         * set.
         */
        private int blurRadius = -1;
        private boolean circle = false;
        /**
         * Resource ids default to 0, which GlideLoader treats as not set.
         */
        private int placeHolder;
        private int errorHolder;
        private int showResource;
        private int fallbackHolder;
        private LoaderListener listener;
        private boolean grayscaleTranform = false;
        private int blurFilterColor = 0;


        public ConfigBuilder(Context context) {
            this.context = context;
        }

        /**
         * Setting both a URL and a resource id is allowed, but a positive resource id wins.
         */
        public ConfigBuilder load(String url) {
            this.url = url;
            return this;
        }

        public ConfigBuilder load(int showResource) {
            this.showResource = showResource;
            return this;
        }


        public ConfigBuilder placeHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        /**
         * Flag setters only switch options on; a builder offers no way to switch one off again.
         */
        public ConfigBuilder crossFade() {
            this.crossFade = true;
            return this;
        }

        public ConfigBuilder dontAnimate() {
            this.dontAnimate = true;
            return this;
        }

        /**
         * GlideLoader maps this flag to a CenterCrop transform.
         */
        public ConfigBuilder centerCrop() {
            this.centerCrop = true;
            return this;
        }

        public ConfigBuilder asBitmap() {
            this.asBitmap = true;
            return this;
        }

        public ConfigBuilder circleTransform() {
            this.circle = true;
            return this;
        }

        /**
         * Takes effect only together with asBitmap(), because the drawable path never reads it.
         */
        public ConfigBuilder blurRadius(int blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }

        public ConfigBuilder error(int errorResId) {
            this.errorHolder = errorResId;
            return this;
        }

        public ConfigBuilder fallback(int fallbackResId) {
            this.fallbackHolder = fallbackResId;
            return this;
        }

        public ConfigBuilder listener(LoaderListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfigBuilder grayscale() {
            this.grayscaleTranform = true;
            return this;
        }

        /**
         * Used as the colour of the filter drawn over the blurred bitmap, so it too applies only
         * with asBitmap() and a positive radius.
         */
        public ConfigBuilder blurFilterColor(int color) {
            this.blurFilterColor = color;
            return this;
        }


        /**
         * Returns nothing, so it ends a chain; calling it again on a kept builder loads the same
         * settings into another view.
         */
        public void into(ImageView targetImv) {
            this.targetImgView = targetImv;
            new LoaderConfig(this).show();
        }
    }
}
