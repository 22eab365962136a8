/*
 * Side of the arcade video a seat sits on.
 */
package app.module.api.seat.view.type;

public enum SeatDirection {
    DOWN, RIGHT, UP, LEFT
}
