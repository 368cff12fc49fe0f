// Stand-in for com.just.agentweb (not served): how links to other apps are opened, only the constant the app uses.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** ask the user before leaving for another app */
        ASK
    }
}
