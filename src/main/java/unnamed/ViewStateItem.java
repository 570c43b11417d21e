/*
 * A rectangular, touchable layout element described in XML. parseElement reads its name and its x,
 * y, w, h and visibility attributes into AlphaTransform objects that have this item as their
 * listener, then reads child Trigger, Normal and Pressed elements. Touch callbacks fire the
 * triggers whose action matches the gesture and switch between the normal and pressed state
 * objects. hitTest relies on bounds, which onAttributeChanged recomputes, and an optional parent
 * group shifts the bounds and affects visibility.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Represents an ui state subview
 *
 */
public class ViewStateItem implements AlphaTransform.AttributeListener,
        TouchHandler, StateCallback
{

    /**
     * The hit area: x, y, x+w, y+h, shifted by the parent group's offset when updateBounds runs.
     */
    public RectF bounds;
    public BinderRegistry context;
    public AlphaTransform xAttr;
    public AlphaTransform yAttr;
    public AlphaTransform wAttr;
    public AlphaTransform heightAttr;
    public AlphaTransform visibilityAttr;
    /**
     * Set by the visibility attribute and by setVisibility. isInvisible also consults the parent
     * group.
     */
    public boolean hidden;
    /**
     * Each gesture callback fires the entries whose action is "click", "double", "down" or "up",
     * compared case-sensitively.
     */
    public ArrayList<ItemEntry> triggers;
    public ReachedStateParser normalState;
    public ReachedStateParser pressedState;
    public String name;
    /**
     * When present, this supplies the bounds offset and the alpha used by isInvisible, and it
     * receives this item in its children once parsing succeeds.
     */
    public ParseContext parentGroup;

    /**
     * Does nothing until all four geometry attributes exist. Example: x=10, y=20, w=100, h=50
     * gives (10,20,110,70), and a parent offset of (5,5) moves it to (15,25,115,75).
     */
    public void updateBounds()
    {
        if (xAttr == null || yAttr == null
                || wAttr == null || heightAttr == null)
        {
            return;
        }
        bounds.set(xAttr.value, yAttr.value,
                xAttr.value + wAttr.value,
                yAttr.value + heightAttr.value);
        if (parentGroup != null)
        {
            bounds.offset(parentGroup.getOffsetX(),
                    parentGroup.getOffsetY());
        }
    }

    /**
     * Only the context, bounds and trigger list are set here. Geometry and states stay null until
     * parseElement runs.
     */
    public ViewStateItem(BinderRegistry pWidgetContext)
    {
        context = pWidgetContext;
        bounds = new RectF();
        triggers = new ArrayList<>();
    }

    @Override
    public void onEvent(String arg)
    {

    }

    @Override
    public void onClick()
    {
        for (ItemEntry e : triggers)
        {
            if (e.action != null)
            {
                if (e.action.equals("click"))
                {
                    e.fire();
                }
            }
        }
        // After a click the pressed state gets setActive(true) and the normal state is applied,
        // the same pairing onRelease uses.
        if (pressedState != null)
        {
            pressedState.setActive(true);
        }
        if (normalState != null)
        {
            normalState.apply();
        }
    }

    @Override
    public void onDoubleClick()
    {
        for (ItemEntry e : triggers)
        {
            if (e.action != null)
            {
                if (e.action.equals("double"))
                {
                    e.fire();
                }
            }
        }
    }

    @Override
    public void onPressDown(final float X, final float Y)
    {
        for (ItemEntry e : triggers)
        {
            if (e.action != null)
            {
                if (e.action.equals("down"))
                {
                    e.fire();

                }
            }
        }
        // Pressing down reverses the pairing: the pressed state is applied and the normal state
        // gets setActive(true).
        if (pressedState != null)
        {
            pressedState.apply();
        }
        if (normalState != null)
        {
            normalState.setActive(true);
        }
    }

    @Override
    public void onDrag(float X, float Y)
    {

    }


    @Override
    public void onHold(float X, float Y)
    {

    }

    @Override
    public void onRelease(float X, float Y)
    {
        for (ItemEntry e : triggers)
        {
            if (e.action != null)
            {
                if (e.action.equals("up"))
                {
                    e.fire();
                }
            }
        }
        if (pressedState != null)
        {

            pressedState.setActive(true);

        }
        if (normalState != null)
        {
            normalState.apply();
        }
    }

    /**
     * RectF.contains includes the left and top edges but excludes the right and bottom ones, and
     * it is false for an empty rect. A zero width or height therefore never hits.
     */
    @Override
    public boolean hitTest(float X, float Y)
    {
        return bounds.contains(X, Y);
    }

    /**
     * Returns true only when the end tag named pEndTag is reached. Reaching the end of the
     * document returns false, and any Throwable is printed and also gives false. Only a successful
     * parse sets the initial states and adds the item to the parent group.
     */
    public boolean parseElement(XmlPullParser parser, String pEndTag)
    {
        try
        {
            name = parser.getAttributeValue(null, "name");
            xAttr = new AlphaTransform(context, null, parser.getAttributeValue(null, "x"),
                    0f, this, true);
            yAttr = new AlphaTransform(context, null, parser.getAttributeValue(null, "y"),
                    0f, this, true);
            wAttr = new AlphaTransform(context, null, parser.getAttributeValue(null, "w"),
                    0f, this, true);
            heightAttr = new AlphaTransform(context, null, parser.getAttributeValue(null, "h"),
                    0f, this, true);

            visibilityAttr = new AlphaTransform(context, "visibility", parser.getAttributeValue(null, "visibility"), 1f, this, false);
            // Bounds are set directly here rather than through updateBounds, so no parent offset
            // is applied at this point.
            bounds.set(xAttr.value, yAttr.value,
                    xAttr.value + wAttr.value,
                    yAttr.value + heightAttr.value);

            while (true)
            {
                int type = parser.next();
                if (type == XmlPullParser.END_DOCUMENT)
                {
                    return false;
                }
                // Text and end tags other than pEndTag are skipped. Start tags parseChild does not
                // recognize are left for the loop to step through.
                if (type != XmlPullParser.START_TAG)
                {
                    if (type == XmlPullParser.END_TAG && parser.getName().equals(pEndTag))
                    {
                        break;
                    }
                    else
                    {
                        continue;
                    }
                }
                parseChild(parser);
            }
            // After parsing, the normal state is applied and the pressed state is marked active,
            // the same resting pair onRelease produces.
            if (normalState != null)
            {
                normalState.apply();
            }
            if (pressedState != null)
            {
                pressedState.setActive(true);
            }
            if (parentGroup != null)
            {
                parentGroup.children.add(this);
            }
            return true;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A Trigger that fails to parse is dropped. A failing Normal or Pressed sets that state to
     * null, and a repeated element replaces the earlier one.
     */
    public final void parseChild(XmlPullParser parser)
    {
        if ("Trigger".equals(parser.getName()))
        {
            ItemEntry e = new ItemEntry(context);
            if (e.parse(parser, "Trigger"))
            {
                triggers.add(e);
            }
        }
        else if (parser.getName().equals("Normal"))
        {
            normalState = new ReachedStateParser(context);
            normalState.parent = parentGroup;
            if (!normalState.parse(parser, "Normal"))
            {
                normalState = null;
            }
        }
        else if (parser.getName().equals("Pressed"))
        {
            pressedState = new ReachedStateParser(context);
            pressedState.parent = parentGroup;
            if (!pressedState.parse(parser, "Pressed"))
            {
                pressedState = null;
            }
        }
    }


    @Override
    public String getName()
    {
        return name;
    }

    /**
     * The name is compared with visibilityAttr's attrName, or with "visibility" before that
     * attribute exists. For visibility, only values above 0 show the item: 0.5 is visible, while
     * 0, negatives and NaN are hidden. Any other name, including null, recomputes the bounds.
     */
    @Override
    public void onAttributeChanged(String pName, float pValue)
    {
        if (pName != null && pName.equals(visibilityAttr != null ?
                visibilityAttr.attrName : "visibility"))
        {
            hidden = !(pValue > 0);
        }
        else
        {
            updateBounds();
        }
    }

    @Override
    public void setVisible(String value)
    {
        setVisibility(value);
    }

    /**
     * Only "true", "false" and "toggle" change the flag; other strings are ignored, and a null
     * value throws NullPointerException.
     */
    @Override
    public void setVisibility(String value)
    {
        if (value.equals("true"))
        {
            hidden = false;
        }
        else if (value.equals("false"))
        {
            hidden = true;
        }
        else if (value.equals("toggle"))
        {
            hidden = !hidden;
        }
    }

    /**
     * The parent's alpha must be exactly 1, so a parent at 0.99 already counts as invisible.
     */
    @Override
    public boolean isInvisible()
    {
        if (hidden)
        {
            return true;
        }
        else if (parentGroup != null)
        {
            return (parentGroup.getAlpha() != 1);
        }
        return false;
    }


}
