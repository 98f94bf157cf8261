package com.telvivo.grid;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import layouts.CollageLayout;
import layouts.CollageLayoutInfo;

/**
 * Stand-in for the collage grid-layout library (not served): four-cornered areas, each split by a line that joins
 * two opposite sides at ratios of their length (straight when both ratios are equal). Areas are kept in reading
 * order (top to bottom, then left to right), and a step names the area it splits by that position. Each area's path is
 * inset by the layout's padding on every side, and no area is filled, so a preview shows the lines between them.
 */
public abstract class GridCollageLayout implements CollageLayout {
    public static class Step {
        public int type, position, direction, horizontalSize, verticalSize, part, lineCount;
        public float horizontalRatio = .5f, verticalRatio = .5f;

        /** 0 is horizontal, any other value vertical. */
        public QueShotLine.Direction lineDirection() {
            return direction == 0 ? QueShotLine.Direction.HORIZONTAL : QueShotLine.Direction.VERTICAL;
        }
    }

    public static class LineRatio {
        public float start = .5f, end = .5f;

        public float startRatio() {
            return start;
        }

        public float endRatio() {
            return end;
        }
    }

    public static class LinePoints {
        public float startX, startY, endX, endY;
    }

    public static class Info implements CollageLayoutInfo {
        public String id = "";
        public int type, color, backgroundColor;
        public float left, top, right, bottom, padding, radian;
        public List<Step> steps = new ArrayList<>();
        public List<LineRatio> lines = new ArrayList<>();
        public List<LinePoints> lineInfos = new ArrayList<>();
    }

    /** Corners are shared with the lines that made them, so moving a line's end moves the areas on it. */
    public static class Area {
        final PointF lt, lb, rt, rb;
        private final Path areaPath = new Path();

        Area(PointF lt, PointF lb, PointF rt, PointF rb) {
            this.lt = lt;
            this.lb = lb;
            this.rt = rt;
            this.rb = rb;
        }

        public boolean isFilled() {
            return false;
        }

        public Path getAreaPath() {
            return areaPath;
        }

        void rebuild(float padding) {
            areaPath.reset();
            areaPath.moveTo(lt.x + padding, lt.y + padding);
            areaPath.lineTo(rt.x - padding, rt.y + padding);
            areaPath.lineTo(rb.x - padding, rb.y - padding);
            areaPath.lineTo(lb.x + padding, lb.y - padding);
            areaPath.close();
        }
    }

    static class Line implements QueShotLine {
        private final PointF first, second;
        private final Direction direction;
        private QueShotLine next, previous;
        private float offset;

        Line(PointF first, PointF second, Direction direction) {
            this.first = first;
            this.second = second;
            this.direction = direction;
        }

        public boolean containsPoint(float x, float y) {
            return containsPointOnLine(x, y, 2f);
        }

        public boolean containsPointOnLine(float x, float y, float pointerDiameter) {
            float dx = second.x - first.x, dy = second.y - first.y, length = getLength();
            if (length == 0f) return false;
            float t = ((x - first.x) * dx + (y - first.y) * dy) / (length * length);
            float distance = Math.abs((x - first.x) * dy - (y - first.y) * dx) / length;
            return t >= 0f && t <= 1f && distance <= pointerDiameter / 2f;
        }

        public QueShotLine getOpposite() {
            return null;
        }

        public float getStart() {
            return direction == Direction.HORIZONTAL ? first.x : first.y;
        }

        public PointF getSecondPoint() {
            return second;
        }

        public PointF getFirstPoint() {
            return first;
        }

        public float getMaxBound() {
            return direction == Direction.HORIZONTAL ? Math.max(first.y, second.y) : Math.max(first.x, second.x);
        }

        public float getMinBound() {
            return direction == Direction.HORIZONTAL ? Math.min(first.y, second.y) : Math.min(first.x, second.x);
        }

        public void setNext(QueShotLine neighbour) {
            next = neighbour;
        }

        public void setPrevious(QueShotLine neighbour) {
            previous = neighbour;
        }

        public QueShotLine getNext() {
            return next;
        }

        public QueShotLine getPrevious() {
            return previous;
        }

        public float getOffset() {
            return offset;
        }

        public float getPosition() {
            return direction == Direction.HORIZONTAL ? (first.y + second.y) / 2f : (first.x + second.x) / 2f;
        }

        public QueShotLine getParent() {
            return null;
        }

        public Direction getDirection() {
            return direction;
        }

        public float getLength() {
            return (float) Math.hypot(second.x - first.x, second.y - first.y);
        }

        public void setOffset(float bottomLeftBound, float topRightBound) {
            offset = topRightBound - bottomLeftBound;
        }

        public void update() {
        }
    }

    private final RectF bounds = new RectF();
    private final List<Area> areas = new ArrayList<>();
    private final List<QueShotLine> lines = new ArrayList<>();
    private int color, backgroundColor;
    private float padding, radian;

    protected abstract void buildLines();

    public void setOuterBounds(RectF rect) {
        bounds.set(rect);
    }

    public void layout(Context context) {
        areas.clear();
        lines.clear();
        areas.add(new Area(new PointF(bounds.left, bounds.top), new PointF(bounds.left, bounds.bottom),
                new PointF(bounds.right, bounds.top), new PointF(bounds.right, bounds.bottom)));
        buildLines();
        rebuildAreas();
    }

    @Override
    public void initialize(Context context) {
        layout(context);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setPadding(float padding) {
        this.padding = padding;
        rebuildAreas();
    }

    public void setRadian(float radian) {
        this.radian = radian;
    }

    public List<QueShotLine> getLines() {
        return lines;
    }

    public int getAreaCount() {
        return areas.size();
    }

    public Area getArea(int position) {
        return areas.get(position);
    }

    public void rebuildAreas() {
        for (Area area : areas) area.rebuild(padding);
    }

    public void update() {
        rebuildAreas();
    }

    private static PointF along(PointF from, PointF to, float ratio) {
        return new PointF(from.x + (to.x - from.x) * ratio, from.y + (to.y - from.y) * ratio);
    }

    /** Splits area into [top, bottom] or [left, right]; the line runs from startRatio on one side to endRatio on the other. */
    private Area[] split(Area area, QueShotLine.Direction direction, float startRatio, float endRatio) {
        if (direction == QueShotLine.Direction.HORIZONTAL) {
            PointF start = along(area.lt, area.lb, startRatio), end = along(area.rt, area.rb, endRatio);
            lines.add(new Line(start, end, direction));
            return new Area[]{new Area(area.lt, start, area.rt, end), new Area(start, area.lb, end, area.rb)};
        }
        PointF start = along(area.lt, area.rt, startRatio), end = along(area.lb, area.rb, endRatio);
        lines.add(new Line(start, end, direction));
        return new Area[]{new Area(area.lt, area.lb, start, end), new Area(start, end, area.rt, area.rb)};
    }

    /** Cuts area into parts equal pieces along direction. */
    private List<Area> cut(Area area, QueShotLine.Direction direction, int parts) {
        List<Area> result = new ArrayList<>();
        for (int left = parts; left > 1; left--) {
            Area[] pair = split(area, direction, 1f / left, 1f / left);
            result.add(pair[0]);
            area = pair[1];
        }
        result.add(area);
        return result;
    }

    private void replace(int position, List<Area> pieces) {
        areas.remove(position);
        areas.addAll(pieces);
        areas.sort((a, b) -> {
            float ay = (a.lt.y + a.rt.y) / 2f, by = (b.lt.y + b.rt.y) / 2f;
            return ay != by ? Float.compare(ay, by) : Float.compare(a.lt.x, b.lt.x);
        });
    }

    protected void addLine(int position, QueShotLine.Direction direction, float ratio) {
        addLine(position, direction, ratio, ratio);
    }

    protected void addLine(int position, QueShotLine.Direction direction, float startRatio, float endRatio) {
        replace(position, java.util.Arrays.asList(split(areas.get(position), direction, startRatio, endRatio)));
    }

    protected void addStraightLine(int position, QueShotLine.Direction direction, float ratio) {
        addLine(position, direction, ratio, ratio);
    }

    protected void addCross(int position, float horizontalRatio, float verticalRatio) {
        addCross(position, horizontalRatio, horizontalRatio, verticalRatio, verticalRatio);
    }

    /** A horizontal line from startRatio1 to endRatio1, then a vertical one from startRatio2 to endRatio2 across both halves. */
    protected void addCross(int position, float startRatio1, float endRatio1, float startRatio2, float endRatio2) {
        Area[] halves = split(areas.get(position), QueShotLine.Direction.HORIZONTAL, startRatio1, endRatio1);
        float middle = startRatio2 + (endRatio2 - startRatio2) * startRatio1;
        List<Area> pieces = new ArrayList<>(java.util.Arrays.asList(split(halves[0], QueShotLine.Direction.VERTICAL, startRatio2, middle)));
        pieces.addAll(java.util.Arrays.asList(split(halves[1], QueShotLine.Direction.VERTICAL, middle, endRatio2)));
        replace(position, pieces);
    }

    /** horizontalSize horizontal and verticalSize vertical lines at equal steps. */
    protected void cutAreaEqualPart(int position, int horizontalSize, int verticalSize) {
        List<Area> pieces = new ArrayList<>();
        for (Area row : cut(areas.get(position), QueShotLine.Direction.HORIZONTAL, horizontalSize + 1)) {
            pieces.addAll(cut(row, QueShotLine.Direction.VERTICAL, verticalSize + 1));
        }
        replace(position, pieces);
    }

    protected void cutAreaEqualPartInDirection(int position, int part, QueShotLine.Direction direction) {
        replace(position, cut(areas.get(position), direction, part));
    }

    /** Five pieces winding inwards: a top third, a right third of the rest, a bottom half of the rest, then left and centre. */
    protected void cutSpiral(int position) {
        Area[] top = split(areas.get(position), QueShotLine.Direction.HORIZONTAL, 1f / 3, 1f / 3);
        Area[] right = split(top[1], QueShotLine.Direction.VERTICAL, 2f / 3, 2f / 3);
        Area[] bottom = split(right[0], QueShotLine.Direction.HORIZONTAL, .5f, .5f);
        Area[] centre = split(bottom[0], QueShotLine.Direction.VERTICAL, .5f, .5f);
        replace(position, java.util.Arrays.asList(top[0], right[1], bottom[1], centre[0], centre[1]));
    }
}
