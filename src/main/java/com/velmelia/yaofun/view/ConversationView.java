/*
 * Declares no methods of its own, adding nothing beyond BaseView.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;

public interface ConversationView extends BaseView {
}
