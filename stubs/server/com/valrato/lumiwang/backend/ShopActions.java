/*
 * Part of the backend replacement (see Backend): the shop, orders and their payment, VIP purchase.
 */
package com.valrato.lumiwang.backend;

final class ShopActions {

    private ShopActions() {
    }

    static void register(Backend b) {
    }
}
