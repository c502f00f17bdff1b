// Stand-in for a missing part of the OpenInstall SDK (not served by any registry): a logger
// named after the class that uses it.
package com.fm.openinstall.log;

public class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName());
    }
}
