package com.garderio.jianhebao.network.Exception;

/**
 * A failed request: the server's code and message, or a client-side code from CustomException.
 */
public class NetException extends RuntimeException {

    private final int code;
    private final String displayMessage;

    public NetException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
