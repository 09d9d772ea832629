package org.andengine.entity.scene;

import android.graphics.Canvas;
import java.util.ArrayList;
import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's Scene (the engine can't be had here): the root entity with a
 * background. A touch goes first to the touch areas under it, topmost (last registered) first,
 * and, with binding on, the area that took the press gets the rest of the gesture; what no area
 * handles goes to the scene touch listener.
 */
public class Scene extends Entity {
    private Background background;
    private final ArrayList<Sprite> touchAreas = new ArrayList<Sprite>();
    private IOnSceneTouchListener touchListener;
    private boolean bindOnDown;
    private Sprite boundArea;
    private Engine engine;

    public void setBackground(Background background) {
        this.background = background;
    }

    public void registerTouchArea(Sprite area) {
        touchAreas.add(area);
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) {
        bindOnDown = enabled;
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener listener) {
        touchListener = listener;
    }

    public Engine getEngine() {
        return engine;
    }

    public void setEngine(Engine engine) {
        this.engine = engine;
    }

    public boolean onSceneTouchEvent(TouchEvent event) {
        float x = event.getX(), y = event.getY();
        int action = event.getAction();
        if (boundArea != null && action != TouchEvent.ACTION_DOWN) {
            Sprite area = boundArea;
            if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
                boundArea = null;
            }
            if (area.onAreaTouched(event, x - area.getSceneX(), y - area.getSceneY())) {
                return true;
            }
        } else {
            for (int i = touchAreas.size() - 1; i >= 0; i--) {
                Sprite area = touchAreas.get(i);
                if (area.contains(x, y) && area.onAreaTouched(event, x - area.getSceneX(), y - area.getSceneY())) {
                    if (bindOnDown && action == TouchEvent.ACTION_DOWN) {
                        boundArea = area;
                    }
                    return true;
                }
            }
        }
        return touchListener != null && touchListener.onSceneTouchEvent(this, event);
    }

    public void drawScene(Canvas canvas, float width, float height) {
        if (background != null) {
            background.draw(canvas, width, height);
        }
        draw(canvas);
    }
}
