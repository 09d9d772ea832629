package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's PathModifier (the engine can't be had here): moves the entity along the
 * path's points at an even speed, telling its path listener when it starts, reaches each point and
 * finishes.
 */
public class PathModifier extends EntityModifier {
    public interface IPathModifierListener {
        void onPathStarted(PathModifier modifier, IEntity item);

        void onPathWaypointStarted(PathModifier modifier, IEntity item, int waypointIndex);

        void onPathWaypointFinished(PathModifier modifier, IEntity item, int waypointIndex);

        void onPathFinished(PathModifier modifier, IEntity item);
    }

    public static class Path {
        private final float[] xs, ys;
        private int count;

        public Path(int capacity) {
            xs = new float[capacity];
            ys = new float[capacity];
        }

        public Path to(float x, float y) {
            xs[count] = x;
            ys[count] = y;
            count++;
            return this;
        }

        float segmentLength(int i) {
            return (float) Math.hypot(xs[i + 1] - xs[i], ys[i + 1] - ys[i]);
        }
    }

    private final Path path;
    private final IPathModifierListener pathListener;
    private int segment;

    public PathModifier(float duration, Path path) {
        this(duration, path, null);
    }

    /**
     * Paths under two points are accepted here. AndEngine throws IllegalArgumentException for
     * them. The path is also read afresh on every frame, so points added later change this move.
     * AndEngine builds its moves once, when the modifier is made.
     */
    public PathModifier(float duration, Path path, IPathModifierListener pathListener) {
        super(duration, null);
        this.path = path;
        this.pathListener = pathListener;
    }

    @Override
    public void reset() {
        super.reset();
        segment = 0;
    }

    @Override
    protected void onStarted(IEntity item) {
        super.onStarted(item);
        if (pathListener != null) {
            pathListener.onPathStarted(this, item);
            pathListener.onPathWaypointStarted(this, item, 0);
        }
    }

    @Override
    protected void onFinished(IEntity item) {
        if (pathListener != null) {
            pathListener.onPathWaypointFinished(this, item, Math.max(0, path.count - 2));
            pathListener.onPathFinished(this, item);
        }
        super.onFinished(item);
    }

    @Override
    protected void onSetValue(IEntity item, float percentage) {
        int segments = path.count - 1;
        if (segments < 1) {
            if (path.count == 1) {
                item.setPosition(path.xs[0], path.ys[0]);
            }
            return;
        }
        float total = 0;
        for (int i = 0; i < segments; i++) {
            total += path.segmentLength(i);
        }
        float distance = total * percentage;
        int i = 0;
        float part = 1;
        if (total > 0) {
            while (i < segments - 1 && distance > path.segmentLength(i)) {
                distance -= path.segmentLength(i);
                i++;
            }
            part = path.segmentLength(i) > 0 ? Math.min(1, distance / path.segmentLength(i)) : 1;
        } else {
            i = (int) Math.min(segments - 1, percentage * segments);
        }
        while (segment < i) {
            if (pathListener != null) {
                pathListener.onPathWaypointFinished(this, item, segment);
                pathListener.onPathWaypointStarted(this, item, segment + 1);
            }
            segment++;
        }
        item.setPosition(path.xs[i] + (path.xs[i + 1] - path.xs[i]) * part,
                path.ys[i] + (path.ys[i + 1] - path.ys[i]) * part);
    }
}
