package com.galtedex.clothing.utils.update.listener;

/**
 * Told of errors met while reading the server's update answer.
 */
public interface ExceptionHandler {
    /**
     * Called before noNewApp, only for exceptions thrown by parseJson.
     */
    void onException(Exception e);
}
