// Stands in for Compose's ReusableGraphicsLayerScope: the layer properties a graphicsLayer block sets.
package graphics;

/**
 * Only alpha, scale and origin; Compose's scope has more properties.
 */
public final class LayerScopeImpl implements LayerScope {
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public long transformOrigin = OriginValue.center;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
