/*
 * Part of the backend replacement (see Backend): articles and their comments, the friends circle, the leaderboard and the team.
 */
package com.valrato.lumiwang.backend;

final class CircleActions {

    private CircleActions() {
    }

    static void register(Backend b) {
    }
}
