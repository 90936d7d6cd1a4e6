/*
 * Callback for a MessageEntity lookup; GetTuiServices treats a null result as nothing to show.
 */
package com.qs.main.push;

import com.qs.base.entity.MessageEntity;

public interface OnMessageResult {
    void onMessageResultListener(MessageEntity result);
}
