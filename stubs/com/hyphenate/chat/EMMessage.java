// Stand-in for the Hyphenate chat SDK (the served io.hyphenate:hyphenate-chat needs Android native libraries and fails
// on the JVM): a chat message; the chat server is not rebuilt, so no message is ever produced here.
package com.hyphenate.chat;

public class EMMessage {
}
