// Stand-in for io.github.idisfkj:android-startup (AndroidStartup), which the registry does not serve.
package com.rousetime.android_startup;

import java.util.List;

public abstract class AndroidStartup<T> implements Startup<T> {
    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        return null;
    }
}
