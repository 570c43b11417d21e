package com.zk.adengine.lk_view;

import unnamed.AlphaTransform;
import unnamed.BinderRegistry;

/**
 * Stand-in for the ZK ad engine's particle element: the area and the steps a particle animator
 * reads. The engine isn't had, so nothing draws the particles.
 */
public class ParticleView extends ComponentElement {
    public int areaSize;
    public AlphaTransform spreadDivisor;
    public AlphaTransform timeStep;
    public AlphaTransform shrinkStep;

    public ParticleView(BinderRegistry registry) {
        super(registry);
    }
}
