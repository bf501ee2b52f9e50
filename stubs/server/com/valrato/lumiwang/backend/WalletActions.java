/*
 * Part of the backend replacement (see Backend): profit share, withdrawals and their records, bank cards.
 */
package com.valrato.lumiwang.backend;

final class WalletActions {

    private WalletActions() {
    }

    static void register(Backend b) {
    }
}
