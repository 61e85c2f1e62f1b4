package com.bravilor.smarttown.customerview;

/**
 * One petal of a FlowerView: a line from its outer point to its inner point.
 */
public class PetalLine {
    public final int startX;
    public final int startY;
    public final int endX;
    public final int endY;

    public PetalLine(int startX, int startY, int endX, int endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
