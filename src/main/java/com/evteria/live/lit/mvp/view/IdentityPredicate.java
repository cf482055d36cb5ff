/*
 * RxJava predicate that matches only the exact object it was built with, comparing references, not
 * equals.
 */
package com.evteria.live.lit.mvp.view;

import io.reactivex.functions.Predicate;

/**
 * predicator
 */
final class IdentityPredicate implements Predicate {
    final Object target;

    IdentityPredicate(Object target) {
        this.target = target;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return o == target;
    }
}
