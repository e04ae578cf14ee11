// Stand-in for EaseUI (not served by any registry): provider of custom chat rows (the app provides none).
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
