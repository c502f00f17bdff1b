// Stand-in for a missing part of the OpenInstall SDK (not served by any registry): what the
// install-attribution service knows of this install (its channel and the data passed with it).
package com.fm.openinstall.model;

public class AppData {

    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    /** The data passed with the install link (JSON), "" when there is none. */
    public String getData() {
        return data;
    }
}
