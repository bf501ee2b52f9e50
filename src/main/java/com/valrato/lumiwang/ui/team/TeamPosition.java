package com.valrato.lumiwang.ui.team;

/**
 * Centre point of a team member's avatar in the team view, in pixels.
 */
public class TeamPosition {

    private int x;
    private int y;

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
