package com.sellelor.network;

import com.google.gson.Gson;

import java.lang.reflect.Type;

//自定义Converter适配器
public abstract class ConverterAdapter<T> {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_JOIN_CONF_GSON = 1;
    public static final int TYPE_STRING = 2;

    /**
     * Only TYPE_JOIN_CONF_GSON makes the helper call convert(). TYPE_STRING ignores it. Any other
     * value falls back to plain Gson.
     */
    public int converterType = TYPE_DEFAULT;

    /**
     * 用户需要重写该方法，并调用gson的fromJson方法，将json解析为相应实体
     *
     * @param gson gson对象
     * @param type 泛型参数
     * @param json Response body 的string形式
     *
     * @return 泛型实例
     */
    public abstract T convert(Gson gson, Type type, String json);

    public int getConverterType() {
        return converterType;
    }

    /**
     * @param converterType Converter类型，见TYPE_*常量
     */
    public void setConverterType(int converterType) {
        this.converterType = converterType;
    }
}
