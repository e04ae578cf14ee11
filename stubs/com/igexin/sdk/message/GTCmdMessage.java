// Stand-in for Getui push (not served by any registry): the result of a push command (its content is not read by the app).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
