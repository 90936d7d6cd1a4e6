// Stand-in for the Getui push SDK (com.igexin.sdk): the answer to a command sent to the push
// server. No server is reached here, so none is ever delivered.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
