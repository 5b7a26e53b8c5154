/*
 * Names the listener that is told when consent gathering ends; ConsentManager.Callback is its
 * fullest form.
 */
package com.hanngu.q1;

public final class ResultNotifier {
    public interface Listener extends callback.ResultForwarder {
    }
}
