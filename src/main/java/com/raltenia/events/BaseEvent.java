/*
 * Carries a request's raw reply text or its failure; NetManager sets both fields on a fresh
 * instance of the chosen subclass.
 */
package com.raltenia.events;

/**
 * 网络请求结果事件：data 为返回的原始文本，error 为失败原因
 */
public class BaseEvent {

    /** The reply code of a successful request. */
    public static final int SUCCESS = 200;

    private String data;
    private Exception error;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    /**
     * Looks only at the error, so an event with neither field set counts as a success.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
