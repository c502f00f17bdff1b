// Stand-in for LiveChat's NewMessageModel (not served by any registry): a chat message that
// arrived. The stand-in chat window receives no messages, so nothing of it is read.
package com.livechatinc.inappchat.models;

public class NewMessageModel {
}
