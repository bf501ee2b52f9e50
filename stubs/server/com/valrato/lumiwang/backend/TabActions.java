/*
 * Part of the backend replacement (see Backend): the main screen's tabs (loan, card, forum lists), search and WeChat log-in.
 */
package com.valrato.lumiwang.backend;

final class TabActions {

    private TabActions() {
    }

    static void register(Backend b) {
    }
}
