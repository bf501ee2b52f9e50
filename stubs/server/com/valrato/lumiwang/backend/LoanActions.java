/*
 * Part of the backend replacement (see Backend): loan detail and applications, customers, promotion, marketing material, customer service.
 */
package com.valrato.lumiwang.backend;

final class LoanActions {

    private LoanActions() {
    }

    static void register(Backend b) {
    }
}
