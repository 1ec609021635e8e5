/*
 * A lazily made static instance, created under a class lock, is handed to every caller.
 */
package com.gardetia.cloud.utils;

import androidx.lifecycle.MutableLiveData;

/**
 * One LiveData shared by every view model that asks for it, so they all see the same value (the
 * unread-message flag).
 */
public class SingleSourceLiveData<T> extends MutableLiveData<T> {

    private static SingleSourceLiveData<?> instance;

    @SuppressWarnings("unchecked")
    public static synchronized <T> SingleSourceLiveData<T> getInstance() {
        if (instance == null) {
            instance = new SingleSourceLiveData<>();
        }
        // The cast is unchecked: every caller gets the same object whatever T it asks for, so all
        // callers must agree on one type.
        return (SingleSourceLiveData<T>) instance;
    }
}
