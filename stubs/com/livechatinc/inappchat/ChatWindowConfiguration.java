// Stand-in for LiveChat's ChatWindowConfiguration (not served by any registry): who the chat is
// with (licence, group) and who the visitor is (name, e-mail, custom details).
package com.livechatinc.inappchat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ChatWindowConfiguration {

    final String licenceNumber;
    final String groupId;
    final String visitorName;
    final String visitorEmail;
    final Map<String, String> customVariables;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName,
                                   String visitorEmail, HashMap<String, String> customVariables) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customVariables = customVariables == null
                ? new LinkedHashMap<String, String>() : new LinkedHashMap<>(customVariables);
    }
}
