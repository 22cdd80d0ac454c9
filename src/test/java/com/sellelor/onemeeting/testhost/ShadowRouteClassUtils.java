// Host part for ARouter's ClassUtils: under Robolectric the app is not a dex file, so the route
// tables of a package are listed from the test class path instead of from the APK's dex entries.
package com.sellelor.onemeeting.testhost;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowRouteClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws IOException, URISyntaxException {
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> dirs = ShadowRouteClassUtils.class.getClassLoader()
                .getResources(packageName.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            if (!"file".equals(dir.getProtocol())) {
                continue;
            }
            File[] files = new File(dir.toURI()).listFiles();
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(".class")) {
                    classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                }
            }
        }
        return classNames;
    }
}
