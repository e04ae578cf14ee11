package com.nordador.kaminshenghuo.huanxin.conversation;

/**
 * Conversation model that holds no resources; onDestroy does nothing.
 */
public class ConversationModel implements ConversationContract.Model {
    @Override
    public void onDestroy() {
    }

}
