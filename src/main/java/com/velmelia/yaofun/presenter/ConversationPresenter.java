/*
 * Holds no state or requests; it only binds ConversationView to a base-package presenter that is
 * built without a view argument.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.view.ConversationView;

public class ConversationPresenter extends BasePresenter<ConversationView> {
    public ConversationPresenter() {
    }
}
