// Stand-in for the Getui push SDK (com.igexin.sdk): a notification the SDK itself posted. This
// stand-in posts none, so none is ever delivered.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
