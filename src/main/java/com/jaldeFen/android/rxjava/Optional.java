/*
 * Immutable holder for a value that may be null. Call isNotNull before get, because get throws
 * NoSuchElementException when the value is empty.
 */
package com.jaldeFen.android.rxjava;

import java.util.NoSuchElementException;

public class Optional<T> {

    private final T optional;

    public Optional(T optional){
        this.optional = optional;
    }

    public boolean isNotNull(){
        return optional != null;
    }

    public T get() {
        if(optional == null){
            throw new NoSuchElementException("No value present");
        }

        return optional;
    }
}
