/*
 * Contract for an animated element bound to the engine. Setters adjust transform, size, pivot,
 * alpha, visibility and source, start and stop control playback, and release frees it.
 */
package unnamed;

public interface AnimatedView {

    BinderRegistry getEngineUtil();

    void release();

    void setActive(float value);

    void setExtraAlpha(float value);

    void setExtraRotation(float value);

    void setExtraRotationX(float value);

    void setExtraRotationY(float value);

    void setPivot(float x, float y);

    void setSize(float width, float height);

    void setSource(String source);

    void setTranslation(float x, float y);

    void setVisibility(float value);

    void start();

    void stop();
}
