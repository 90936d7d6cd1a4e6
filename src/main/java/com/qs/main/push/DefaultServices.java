/*
 * Adds nothing to the Getui SDK's PushService; all behaviour is inherited.
 */
package com.qs.main.push;

import com.igexin.sdk.PushService;

public class DefaultServices extends PushService {
}
