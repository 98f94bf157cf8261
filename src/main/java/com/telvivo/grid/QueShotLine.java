/*
 * Contract for a horizontal or vertical line with two endpoints, linked next and previous
 * neighbours, a parent, min and max bounds and an offset, plus hit tests on the line itself and
 * within a pointer diameter of it.
 */
package com.telvivo.grid;

import android.graphics.PointF;

public interface QueShotLine {
    enum Direction {
        HORIZONTAL, VERTICAL
    }

    boolean containsPoint(float x, float y);
    boolean containsPointOnLine(float x, float y, float pointerDiameter);

    QueShotLine getOpposite();
    float   getStart();

    PointF      getSecondPoint();
    PointF      getFirstPoint();

    float   getMaxBound();
    float   getMinBound();

    void            setNext(QueShotLine neighbour);
    void            setPrevious(QueShotLine neighbour);
    QueShotLine        getNext();
    QueShotLine        getPrevious();
    float   getOffset();
    float   getPosition();

    QueShotLine        getParent();
    QueShotLine.Direction    getDirection();
    float   getLength();

    void    setOffset(float bottomLeftBound, float topRightBound);
    void    update();
}
