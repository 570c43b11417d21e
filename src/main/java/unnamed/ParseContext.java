package unnamed;

import java.util.ArrayList;

/**
 * A group of the ad engine's elements: its offset and alpha apply to the elements in it. (The
 * protobuf readers take one along as their parse context.)
 */
public class ParseContext {
    public final BinderRegistry engine;
    public final ArrayList<Object> children = new ArrayList<>();
    public Object tag;
    public float offsetX;
    public float offsetY;
    public float alpha = 1f;

    public ParseContext(BinderRegistry engine) {
        this.engine = engine;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getAlpha() {
        return alpha;
    }

    public void addElement(Object element) {
        children.add(element);
    }
}
