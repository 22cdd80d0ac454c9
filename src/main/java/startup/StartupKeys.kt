/*
 * Builds startup initializer keys by prefixing a class name; keyForClass matches keyForName when
 * both get the same fully qualified name.
 */
package startup

import com.rousetime.android_startup.Startup as Initializer

/**
 * <p> 将初始化类转换为key
 */
fun Class<out Initializer<*>>.keyForClass(): String {
    return "com.rousetime.android_startup.defaultKey:" + name
}

/**
 * <p> 将初始化类名转换为key
 */
fun String.keyForName(): String {
    return "com.rousetime.android_startup.defaultKey:" + this
}
