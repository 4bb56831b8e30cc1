package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v3.ResponseMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The envelope of every service response: {"data": ..., "messages": [...]}. data is null when the
 * server sends none; messages starts empty, so it is never null unless the payload says so.
 */
public class Wrapper<T> implements Serializable {

    private T data;
    private List<ResponseMessage> messages = new ArrayList<>();

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean hasData() {
        return data != null;
    }

    public List<ResponseMessage> getMessages() {
        return messages;
    }
}
