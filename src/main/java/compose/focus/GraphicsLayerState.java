/*
 * Mutable set of layer transform values, preset to identity: scale 1, no rotation or translation,
 * camera distance 8, origin at the centre.
 */
package compose.focus;

import androidx.compose.ui.graphics.TransformOriginKt;

public final class GraphicsLayerState {
    public float scaleX = 1.0f;


    public float scaleY = 1.0f;


    public float cameraDistance = 8f;


    public long transformOrigin = TransformOriginKt.TransformOrigin(0.5f, 0.5f);

    // Rotations

    public float rotationZ;
    public float rotationX;
    public float rotationY;

    // Translations
    public float translationX;
    public float translationY;
}
