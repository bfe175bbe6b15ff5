/*
 * Picks the text to show when a server result is refused: null for a successful model, otherwise
 * the model's single message if it is not blank, then the first non-blank entry of its message
 * list, and finally the caller's fallback. A null model skips both lookups and returns the
 * fallback.
 */
package com.zalvovel.data.common.utils;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class ResultMessageModelKt {
    public static final String refusalMessage(ResultMessageModel model, String fallback) {
        Object msg = null;
        if (model != null && model.isSucceed()) {
            return null;
        } else {
            Object candidate;
            if (model != null) {
                String message = model.getMessage();
                if (message != null) {
                    candidate = StringsKt.isBlank((CharSequence)message) ^ true ? message : null;
                    if (candidate != null) {
                        return (String)candidate;
                    }
                }
            }

            if (model != null) {
                candidate = model.getMessages();
                if (candidate != null) {
                    Iterable messages = (Iterable)candidate;
                    Iterator iterator = messages.iterator();

                    Object element;
                    while(true) {
                        String it;
                        // Reaching the end sets element to null, so an empty list or one holding
                        // only blank strings falls back too; e.g. [" ", "Out of stock"] yields
                        // "Out of stock".
                        if (!iterator.hasNext()) {
                            element = null;
                            break;
                        }

                        element = iterator.next();
                        it = (String)element;
                        if (!StringsKt.isBlank((CharSequence)it)) {
                            break;
                        }
                    }

                    msg = element;
                }
            }

            return msg != null ? (String)msg : fallback;
        }
    }
}
