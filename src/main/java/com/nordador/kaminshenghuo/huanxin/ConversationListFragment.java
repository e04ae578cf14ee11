package com.nordador.kaminshenghuo.huanxin;

import com.hyphenate.easeui.ui.EaseConversationListFragment;

/**
 * 环信会话列表
 */
public class ConversationListFragment extends EaseConversationListFragment {

}
